/*
 * Shows a logout confirmation dialog on the shared alert layout. Confirming removes the push
 * user_id tag, cancels all WorkManager work and clears the stored session. It then clears saved
 * networks on a worker thread, stops the data monitoring and auto-connection services, opens the
 * splash route and finishes the host activity. Cancel only dismisses the dialog.
 */
package com.draroro.app.android.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.draroro.module_wifi.service.DataMonitoringService;
import com.onesignal.OneSignal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogoutDialogFragment extends DialogFragment {
    public static LogoutDialogFragment newInstance() {
        return new LogoutDialogFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the window is null-checked, so this relies on getDialog() returning a dialog. That
        // holds when the fragment is shown as a dialog, and the transparent background lets the
        // layout's own shape show.
        if (getDialog().getWindow() != null) { getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); }
        View rootView = inflater.inflate(R.layout.layout_alert_dialog, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title=view.findViewById(R.id.tv_title);
        TextView content=view.findViewById(R.id.tv_content);
        Button confrim=view.findViewById(R.id.btn_positive);
        Button cancle=view.findViewById(R.id.btn_negative);
        title.setText(R.string.dialog_logout_title);
        content.setText(R.string.dialog_logout);
        confrim.setText(com.draroro.app.android.wifipass.R.string.confrim);
        cancle.setText(com.draroro.app.android.wifipass.R.string.cancle);

        confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag, the scheduled work and the session are cleared on the main thread
                // before any services are stopped.
                OneSignal.deleteTag("user_id");
                WorkManager.getInstance().cancelAllWork();
                AppPreferencesHelper.getInstance().clearSession();
                // The network clearing runs off the click thread. Calling shutdown right after
                // execute still lets the queued task finish and then frees the pool's threads.
                ExecutorService dbExecutor=Executors.newFixedThreadPool(3);
                dbExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // getContext() is evaluated when the task runs on the worker thread, not
                        // at click time.
                        WiFiManager.getInstance(getContext()).clearSavedNetworks();
                    }
                });
                dbExecutor.shutdown();
                // Both services are stopped through the application context with explicit intents;
                // stopService simply returns false for a service that is not running.
                Intent dataMonitoringIntent = new Intent(getActivity(), DataMonitoringService.class);
                BaseApp.getAppContext().stopService(dataMonitoringIntent);
                Intent autoConnectionIntent = new Intent(getActivity(), AutoConnectionService.class);
                BaseApp.getAppContext().stopService(autoConnectionIntent);
                // The splash screen is launched before the host activity finishes. Finishing the
                // host also tears down this dialog, so the confirm path never calls dismiss.
                RouterUtils.openSplash();
                if(getActivity()!=null)
                getActivity().finish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
