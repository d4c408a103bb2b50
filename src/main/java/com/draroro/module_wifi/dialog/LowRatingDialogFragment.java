/*
 * Collects why a user rated a network low and reports it with the network's SSID and MAC and the
 * current user's name and email. Three checkbox reasons and free text are merged into one string.
 * If the repository call fails, the same values go to a WorkManager job that waits for
 * connectivity. Either way the dialog closes and the app returns to the home screen. The submit
 * button is disabled on tap and re-enabled only when the user chose nothing.
 */
package com.draroro.module_wifi.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.model.report.ReportNetwork;
import com.zenmemex.android.module_base.model.report.ReportNetworkDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRepository;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.worker.ReportUploadWorker;

public class LowRatingDialogFragment extends DialogFragment {

    /**
     * Copied from the arguments in onCreate, so both are set before any click handler runs.
     */
    private String ssid;
    private String mac;

    /**
     * The framework recreates fragments through this no-argument constructor; the values come back
     * through the arguments, not constructor parameters.
     */
    public LowRatingDialogFragment() {
    }

    /**
     * Values go into the arguments rather than fields so they survive recreation through the
     * no-argument constructor.
     */
    public LowRatingDialogFragment(String ssid, String mac){
        Bundle args = new Bundle();
        args.putString("ssid", ssid);
        args.putString("mac", mac);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ssid = getArguments().getString("ssid");
        mac = getArguments().getString("mac");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_low_rating, container);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CheckBox reason1 = view.findViewById(R.id.cb_reason_1);
        CheckBox reason2 = view.findViewById(R.id.cb_reason_2);
        CheckBox reason3 = view.findViewById(R.id.cb_reason_3);
        EditText reasonOthers = view.findViewById(R.id.et_reason_others);
        Button lowRatingBtn = view.findViewById(R.id.btn_low_rating_submit);
        lowRatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling first stops repeated taps from sending duplicate reports while the
                // request is in flight.
                lowRatingBtn.setEnabled(false);
                lowRatingBtn.setBackground(getResources().getDrawable(R.drawable.selector_round_btn_grey));
                boolean reason_1_state = reason1.isChecked();
                boolean reason_2_state = reason2.isChecked();
                boolean reason_3_state = reason3.isChecked();
                String name = AppPreferencesHelper.getInstance().getCurrentUserName();
                String email = AppPreferencesHelper.getInstance().getCurrentUserEmail();
                String others = reasonOthers.getText().toString();
                String content = "";
                // Nothing checked and no text typed: the user gets a hint and the button works
                // again. No report is sent.
                if (!reason_1_state && !reason_2_state && !reason_3_state && (others == null || others.equals(""))) {
                    ToastUtils.showResourceShort(R.string.connection_low_rating_no_content);
                    lowRatingBtn.setEnabled(true);
                } else {
                    // Each checked reason adds its text plus ", ", and typed text adds itself plus
                    // ".". With reasons 1 and 3 checked and "slow" typed, the result is "<r1>,
                    // <r3>, slow.". With only checkboxes, the trailing ", " stays.
                    if (reason_1_state) content += getString(R.string.connection_report_reason_1) + ", ";
                    if (reason_2_state) content += getString(R.string.connection_report_reason_2) + ", ";
                    if (reason_3_state) content += getString(R.string.connection_report_reason_3) + ", ";
                    if (others != null && !others.equals("")) content += others + ".";

                    // Empty values become the literal "not provided", both in the direct report
                    // and in the queued job.
                    if (TextUtils.isEmpty(email)) email = "not provided";
                    if (TextUtils.isEmpty(name)) name = "not provided";

                    // Final copies are needed because name, email and content are reassigned
                    // above, and the anonymous callback may only capture effectively final locals.
                    String finalName = name;
                    String finalEmail = email;
                    String finalContent = content;
                    ReportNetworkRepository.getInstance(ReportNetworkRemoteDataSource.getInstance())
                            .reportNetwork(ssid,
                                    mac,
                                    name,
                                    email,
                                    content,
                                    new ReportNetworkDataSource.LoadReportNetworkDataCallback() {
                                        @Override
                                        public void onReportNetworkLoaded(ReportNetwork reportNetwork) {
                                            // The context comes from the clicked view captured by
                                            // the click handler.
                                            ToastUtils.showLong(view.getContext().getString(R.string.connection_report_submit_success));
                                            // The reply can arrive after the fragment has been
                                            // removed; dismiss is only called while it is still
                                            // attached.
                                            if (isAdded()) dismiss();
                                            RouterUtils.openHomeAsRoot();
                                        }

                                        // Queues the upload as background work instead of failing
                                        // outright. The user is told the report will be sent
                                        // later.
                                        @Override
                                        public void onDataNotAvailable() {
                                            // Retry the report once a network connection is available
                                            Data inputData = new Data.Builder()
                                                    .putString("ssid", ssid)
                                                    .putString("mac", mac)
                                                    .putString("name", finalName)
                                                    .putString("email", finalEmail)
                                                    .putString("content", finalContent)
                                                    .build();
                                            // The CONNECTED constraint keeps the job from running
                                            // until some network is available.
                                            Constraints constraints = new Constraints.Builder()
                                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                                    .build();
                                            // The job carries the five values under the keys
                                            // "ssid", "mac", "name", "email" and "content".
                                            OneTimeWorkRequest uploadWorkRequest =
                                                    new OneTimeWorkRequest.Builder(ReportUploadWorker.class)
                                                            .setInputData(inputData)
                                                            .setConstraints(constraints)
                                                            .build();
                                            WorkManager.getInstance().enqueue(uploadWorkRequest);
                                            if (isAdded()) dismiss();
                                            ToastUtils.showLong(view.getContext().getString(R.string.connection_report_submit_later));
                                            RouterUtils.openHomeAsRoot();
                                        }
                                    });
                }
            }
        });
    }

    /**
     * Wraps the two-argument constructor, so the SSID and MAC land in the arguments.
     */
    public static LowRatingDialogFragment newInstance(String ssid, String mac) {
        return new LowRatingDialogFragment(ssid, mac);
    }
}
