/*
 * Shows Wi-Fi and cellular data usage on a two-value meter and lets the user set a monthly limit,
 * unit, reset day and alert flag for each network. initView checks usage-access permission: with
 * it, updateRunnable is posted on a Handler and reruns every 5 seconds, reading TrafficManager and
 * turning bytes into meter percentages and text. Without it, a permission dialog leads to the
 * usage-access settings screen, and the result in onActivityResult starts the same loop. The two
 * alert dialogs write to AppPreferencesHelper and then call updateLimits, which recomputes the
 * static byte limits and daily averages that updateRunnable divides by. A single unique periodic
 * WorkManager job runs UsageAlertWorker while either alert is on.
 */
package com.draroro.android.module_report.usage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ImageLoader;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MeasureUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.TrafficManager;
import com.draroro.android.module_report.databinding.FragmentUsageBinding;
import com.draroro.android.module_report.dialog.UsageDialogFragment;
import com.draroro.android.module_report.worker.UsageAlertWorker;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class UsageFragment extends BaseFragment<FragmentUsageBinding, UsageViewModel> implements UsageNavigator {
    /**
     * Bytes per day that today's usage is measured against in the daily view. It is 500 MB until
     * updateLimits replaces it with the monthly limit divided by the cycle month's length. It is
     * static, so every instance shares and overwrites it.
     */
    public static float cellularCycleAverage = (float) 500.0 * 1024 * 1024;
    public static float wifiCycleAverage = (float) 500.0 * 1024 * 1024;
    /**
     * Full cycle limits in bytes for the cycle view. They are 10 GB until updateLimits converts
     * the stored limit and unit.
     */
    public static float cellularLimit = (float)10.0 * 1024 * 1024 * 1024;
    public static float wifiLimit = (float)10.0 * 1024 * 1024 * 1024;
    /**
     * Mirrors the switch: true compares today's usage with the daily average, and false compares
     * cycle usage with the full limit.
     */
    private boolean useCycleReset = true;
    private UsageHandler handler;
    private UsageDialogFragment dialogFragment;
    private AppPreferencesHelper preferences;
    /**
     * Time the last alert dialog was opened, on the elapsedRealtime clock. Both dialogs share it,
     * so opening either one blocks both for one second.
     */
    private long lastClickTime = 0L;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_usage;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Loads the avatar and name, computes the limits, and creates the Handler before the
     * permission check so that later posts and onDestroy find it. The switch is wired and the
     * refresh loop started only when usage access is granted. Without it, the permission dialog
     * opens on Lollipop or newer, and on older versions the meter is left as it is.
     */
    @Override
    public void initView() {
        getBinding().headerView.setVisibility(View.GONE);
        preferences = AppPreferencesHelper.getInstance();
        updateLimits();
        updateResetDateText();
        ImageLoader.load(getActivity(), AppPreferencesHelper.getInstance().getCurrentUserAvatar(), getBinding().ivAvatar);
        getBinding().usageMeter.setHint(AppPreferencesHelper.getInstance().getCurrentUserName());
        handler = new UsageHandler(getActivity());

        if (TrafficManager.getInstance(getActivity()).hasUsagePermission()) {
            getBinding().switchCycle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Flipping the switch reposts updateRunnable at once, so the meter changes
                    // view without waiting up to 5 seconds.
                    useCycleReset = b;
                    getBinding().usageMeter.postInvalidate();
                    if (handler != null) {
                        handler.post(updateRunnable);
                    }
                }
            });
            if(handler != null) {
                handler.post(updateRunnable);
            }
        } else {
            LogUtil.info("Create Dialog", "create....");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void showWifiAlert() {
        // Ignores a second open within 1000 ms of the last one, which stops a double tap from
        // stacking two dialogs.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_usage_alert_wifi, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        Spinner beginsSpinner = dialogView.findViewById(R.id.sp_wifi_begins);
        EditText  limitInput = dialogView.findViewById(R.id.et_wifi_limits);
        Spinner unitSpinner = dialogView.findViewById(R.id.sp_wifi_unit);
        CheckBox alertCheckBox = dialogView.findViewById(R.id.cb_wifi_alert);
        Button   saveButton = dialogView.findViewById(R.id.btn_wifi_save);

        AlertDialog dialog = builder.show();

        // The begins spinner lists days from position 0, so stored day d maps to position d - 1
        // and is saved back as position + 1; day 1 is position 0.
        beginsSpinner.setSelection(preferences.getWifiLimitationDate() - 1);

        // Unit position 0 means GB and position 1 means MB, matching the true/false flag that
        // updateLimits multiplies by 1024^3 or 1024^2.
        if (preferences.isWifiLimitationUnit()) {
            unitSpinner.setSelection(0);
        } else {
            unitSpinner.setSelection(1);
        }
        limitInput.setText(Float.toString(preferences.getWifiLimitation()));
        alertCheckBox.setChecked(preferences.isWifiLimitationAlert());

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects an empty field and a lone dot before Float.parseFloat. Zero and negative
                // values are rejected after parsing.
                if (limitInput.getText().toString().equals(".") || limitInput.getText().toString().equals("")) {
                    ToastUtils.showLong("Invalid input");
                    return;
                }
                int begins = beginsSpinner.getSelectedItemPosition() + 1;
                float limit = Float.parseFloat(limitInput.getText().toString());
                if (limit <= 0.0f) {
                    ToastUtils.showLong("The data limitation should larger than 0.");
                    return;
                }
                boolean alert = alertCheckBox.isChecked();
                boolean isGig = (unitSpinner.getSelectedItemPosition() == 0);

                preferences.setWifiLimitationDate(begins);
                preferences.setWifiLimitation(limit);
                preferences.setWifiLimitationUnit(isGig);
                preferences.setWifiLimitationAlert(alert);
                // Both networks share one alert job, so it stays scheduled while either alert is
                // on and is cancelled only when both are off.
                if (alert || preferences.isCellularLimitationAlert()) {
                    scheduleAlertWorker();
                } else {
                    cancelAlertWorker();
                }

                ToastUtils.showLong("Wifi alert preference saved.");

                // Recomputing the static limits here lets the next run of updateRunnable, within 5
                // seconds, draw against the new limit.
                updateLimits();
                updateResetDateText();
                dialog.dismiss();
            }
        });
    }



    /**
     * Same flow as showWifiAlert, reading and writing the cellular preferences and views and
     * sharing the same one-second guard.
     */
    @Override
    public void showCellularAlert() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_usage_alert_cellular, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        Spinner beginsSpinner = dialogView.findViewById(R.id.sp_cellular_begins);
        EditText  limitInput = dialogView.findViewById(R.id.et_cellular_limits);
        Spinner unitSpinner = dialogView.findViewById(R.id.sp_cellular_unit);
        CheckBox alertCheckBox = dialogView.findViewById(R.id.cb_cellular_alert);
        Button   saveButton = dialogView.findViewById(R.id.btn_cellular_save);

        AlertDialog dialog = builder.show();

        beginsSpinner.setSelection(preferences.getCellularLimitationDate() - 1);

        if (preferences.isCellularUnit()) {
            unitSpinner.setSelection(0);
        } else {
            unitSpinner.setSelection(1);
        }
        limitInput.setText(Float.toString(preferences.getCellularLimitation()));
        alertCheckBox.setChecked(preferences.isCellularLimitationAlert());

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (limitInput.getText().toString().equals(".") || limitInput.getText().toString().equals("")) {
                    ToastUtils.showLong("Invalid input");
                    return;
                }
                int begins = beginsSpinner.getSelectedItemPosition() + 1;
                float limit = Float.parseFloat(limitInput.getText().toString());
                boolean alert = alertCheckBox.isChecked();
                if (limit <= 0.0f) {
                    ToastUtils.showLong("The data limitation should larger than 0.");
                    return;
                }
                boolean isGig = (unitSpinner.getSelectedItemPosition() == 0);

                preferences.setCellularLimitationDate(begins);
                preferences.setCellularLimitation(limit);
                preferences.setCellularUnit(isGig);
                preferences.setCellularLimitationAlert(alert);
                // Checks the Wi-Fi flag too, so saving a disabled cellular alert keeps the job
                // running for an enabled Wi-Fi alert.
                if (alert || preferences.isWifiLimitationAlert()) {
                    scheduleAlertWorker();
                } else {
                    cancelAlertWorker();
                }

                ToastUtils.showLong("Cellular alert preference saved");

                updateLimits();
                updateResetDateText();
                dialog.dismiss();
            }
        });
    }

    @Override
    public UsageViewModel createViewModel() {
        // Returns null when detached. Otherwise the view model gets this fragment as its
        // navigator, so its click handlers call the dialog methods here.
        if (isDetached()) {
            return null;
        }
        UsageViewModel viewModel = new UsageViewModel();
        viewModel.setData(this);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored limits and reset dates each time the fragment resumes.
        updateLimits();
        updateResetDateText();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again; hiding it does nothing here.
        if (hidden == false) {
            updateLimits();
            updateResetDateText();
        }
    }

    // Refreshes the meter and usage texts, then reschedules itself every 5 seconds
    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            TrafficManager manager = TrafficManager.getInstance(getActivity());
            // Both maxima are 100, so values are percentages. For example, 250 MB used today
            // against a 500 MB daily average gives 250 / 500 * 100 = 50. Values above 100 are
            // passed on unchanged.
            getBinding().usageMeter.setMaxValue(100.0f);
            getBinding().usageMeter.setMaxValue2(100.0f);
            if (useCycleReset) {
                long wifiUsage = manager.getTodayWifiUsage();
                long cellularUsage = manager.getTodayCellularUsage();

                float wifiCal = ((float) wifiUsage) / wifiCycleAverage * 100.0f;
                float cellularCal = ((float) cellularUsage) / cellularCycleAverage * 100.0f;
                // Negative results are raised to 0 before they reach the meter.
                if (wifiCal < 0) wifiCal = 0;
                if (cellularCal < 0) cellularCal = 0;

                getBinding().usageMeter.setValue(wifiCal);
                getBinding().usageMeter.setValue2(cellularCal);
                setUsageText(wifiUsage, (long) wifiCycleAverage, getBinding().tvWifiUsage);
                setUsageText(cellularUsage, (long) cellularCycleAverage, getBinding().tvCellularUsage);
            } else {
                long wifiUsage = manager.getCycleWifiUsage();
                long cellularUsage = manager.getCycleCellularUsage();

                float wifiCal = ((float) wifiUsage / wifiLimit * 100.0f);
                float cellularCal = ((float) cellularUsage / cellularLimit * 100.0f);
                if (wifiCal < 0) wifiCal = 0;
                if (cellularCal < 0) cellularCal = 0;
                getBinding().usageMeter.setValue(wifiCal);
                getBinding().usageMeter.setValue2(cellularCal);
                setUsageTextSecondary(wifiUsage, (long) wifiLimit, getBinding().tvWifiUsage);
                setUsageTextSecondary(cellularUsage, (long) cellularLimit, getBinding().tvCellularUsage);
            }
            getBinding().tvWifiUsage.postInvalidate();
            getBinding().tvCellularUsage.postInvalidate();
            // Reposts itself 5 seconds later through the handler; the loop ends only when its
            // callbacks are removed.
            updateResetDateText();

            if (handler != null) {
                handler.postDelayed(updateRunnable, 5000L);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending runs so the 5-second loop stops along with the fragment.
        handler.removeCallbacks(updateRunnable);
    }

    // Converts the stored limits to bytes and derives the per-day averages
    private void updateLimits() {
        boolean cgUnit = AppPreferencesHelper.getInstance().isCellularUnit();
        boolean wgUnit = AppPreferencesHelper.getInstance().isWifiLimitationUnit();
        float cellularLimitation = AppPreferencesHelper.getInstance().getCellularLimitation();
        float wifiLimitation = AppPreferencesHelper.getInstance().getWifiLimitation();

        // A unit flag of true means GB (1024^3 bytes) and false means MB (1024^2 bytes). For
        // example, 10 with the GB flag gives 10737418240 bytes.
        if (cgUnit) {
            cellularLimit = cellularLimitation * 1024.0f * 1024.0f * 1024.0f;
        } else {
            cellularLimit = cellularLimitation * 1024.0f * 1024.0f;
        }

        if (wgUnit) {
            wifiLimit = wifiLimitation * 1024.0f * 1024.0f * 1024.0f;
        } else {
            wifiLimit = wifiLimitation * 1024.0f * 1024.0f;
        }

        // Before the reset day, the running cycle began last month, so that month's length is
        // used; on or after the reset day, the current month's length is used. For example, on the
        // 5th with reset day 10, after a 30-day month, a 10 GB limit gives 10737418240 / 30 ≈
        // 341.33 MB per day.
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DATE);
        int wifiResetDate     = preferences.getWifiLimitationDate();
        int cellularResetDate = preferences.getCellularLimitationDate();
        if (today < wifiResetDate) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, 0);
        }
        int wifiMax = calendar.getActualMaximum(Calendar.DATE);
        // A fresh Calendar is needed because the first one may have been moved back a month.
        calendar = Calendar.getInstance();
        if (today < cellularResetDate) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, 0);
        }

        int cellularMax = calendar.getActualMaximum(Calendar.DATE);
        cellularCycleAverage = cellularLimit / cellularMax;
        wifiCycleAverage = wifiLimit / wifiMax;
    }

    /**
     * Writes each network's reset day with an English ordinal suffix. It is called from setup,
     * resume, both dialogs and every refresh.
     */
    private void updateResetDateText() {
        int wifiResetDate     = preferences.getWifiLimitationDate();
        int cellularResetDate = preferences.getCellularLimitationDate();
        TextView wifiDateTextView = getBinding().tvWifiResetDate;
        TextView cellularDateTextView = getBinding().tvCellularResetDate;

        String wifiText = "Reset Date " + Integer.toString(wifiResetDate);
        String cellularText = "Reset Date " + Integer.toString(cellularResetDate);

        // The ordinal suffix is chosen from the last digit, except for 11 to 13, which take "th".
        int wifiMod = (wifiResetDate / 10 == 1) ? 0 : wifiResetDate % 10;
        // For example, 12 gives 12 / 10 == 1, so mod 0 and "12th"; 22 gives mod 2 and "22nd"; 31
        // gives mod 1 and "31st".
        int cellularMod = (cellularResetDate / 10 == 1) ? 0 : cellularResetDate % 10;
        if (wifiMod == 1) {
            wifiText += "st";
        } else if (wifiMod == 2) {
            wifiText += "nd";
        } else if (wifiMod == 3) {
            wifiText += "rd";
        } else {
            wifiText += "th";
        }
        if (cellularMod == 1) {
            cellularText += " st";
        } else if (cellularMod == 2) {
            cellularText += " nd";
        } else if (cellularMod == 3) {
            cellularText += " rd";
        } else {
            cellularText += " th";
        }
        wifiDateTextView.setText(wifiText);
        cellularDateTextView.setText(cellularText);
    }

    /**
     * Handler bound to the looper of the thread that creates it. It only carries the posted
     * updateRunnable, and handleMessage ignores messages.
     */
    private static class UsageHandler extends Handler {
        private WeakReference<Context> contextRef;
        public UsageHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }
        @Override
        public void handleMessage(Message message) {
        }
    }

    /**
     * Formats usage and limit as "usage / limit", each in the largest of B, KB, MB and GB that
     * keeps the value at least 1. GB uses MeasureUtil.getFormat(2) and the other units use
     * getFormat(0). For example, 1536 bytes is below 1 MB but not below 1 KB, so it is shown in
     * KB. Used for the cycle view.
     */
    private void setUsageTextSecondary(long usage, long limit, TextView textView) {
        String text = "";
        if ((float) usage / (1024.0f * 1024.0f * 1024.0f) < 1) {
            if ((float) usage / (1024.0f * 1024.0f) < 1) {
                if ((float) usage / (1024.0f) < 1) {
                    text += String.format(MeasureUtil.getFormat(0), (float) usage / 1.0f) + " B";
                } else {
                    text += String.format(MeasureUtil.getFormat(0), (float) usage / (1024.0f)) + " KB";
                }
            } else {
                text += String.format(MeasureUtil.getFormat(0), (float) usage / (1024.0f * 1024.0f)) + " MB";
            }
        } else {
            text += String.format(MeasureUtil.getFormat(2), (float) usage / (1024.0f * 1024.0f * 1024.0f)) + " GB";
        }

        text += " / ";

        // The limit arrives already cut to whole bytes by the caller's cast from float.
        if ((float) limit / (1024.0f * 1024.0f * 1024.0f) < 1) {
            if ((float) limit / (1024.0f * 1024.0f) < 1) {
                if ((float) limit / (1024.0f) < 1) {
                    text += String.format(MeasureUtil.getFormat(0), (float) limit / 1.0f) + " B";
                } else {
                    text += String.format(MeasureUtil.getFormat(0), (float) limit / (1024.0f)) + " KB";
                }
            } else {
                text += String.format(MeasureUtil.getFormat(0), (float) limit / (1024.0f * 1024.0f)) + " MB";
            }
        } else {
            text += String.format(MeasureUtil.getFormat(2), (float) limit / (1024.0f * 1024.0f * 1024.0f)) + " GB";
        }
        textView.setText(text);
    }

    /**
     * Same unit rules as setUsageTextSecondary; used for the daily view, with the daily average as
     * the limit.
     */
    private void setUsageText(long usage, long limit, TextView textView) {
        String text = "";
        if ((float) usage / (1024.0f * 1024.0f * 1024.0f) < 1) {
            if ((float) usage / (1024.0f * 1024.0f) < 1) {
                if ((float) usage / (1024.0f) < 1) {
                    text += String.format(MeasureUtil.getFormat(0), (float) usage / 1.0f) + " B";
                } else {
                    text += String.format(MeasureUtil.getFormat(0), (float) usage / (1024.0f)) + " KB";
                }
            } else {
                text += String.format(MeasureUtil.getFormat(0), (float) usage / (1024.0f * 1024.0f)) + " MB";
            }
        } else {
            text += String.format(MeasureUtil.getFormat(2), (float) usage / (1024.0f * 1024.0f * 1024.0f)) + " GB";
        }

        text += " / ";

        if ((float) limit / (1024.0f * 1024.0f * 1024.0f) < 1) {
            if ((float) limit / (1024.0f * 1024.0f) < 1) {
                if ((float) limit / (1024.0f) < 1) {
                    text += String.format(MeasureUtil.getFormat(0), (float) limit / 1.0f) + " B";
                } else {
                    text += String.format(MeasureUtil.getFormat(0), (float) limit / (1024.0f)) + " KB";
                }
            } else {
                text += String.format(MeasureUtil.getFormat(0), (float) limit / (1024.0f * 1024.0f)) + " MB";
            }
        } else {
            text += String.format(MeasureUtil.getFormat(2), (float) limit / (1024.0f * 1024.0f * 1024.0f)) + " GB";
        }
        textView.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4357 is the request code that openUsageSettings passes to startActivityForResult, so
        // this runs on return from the usage-access settings screen.
        if (requestCode == 4357) {
            if (dialogFragment != null && dialogFragment.isVisible()) {
                dialogFragment.dismiss();
            }

            // Permission is checked again because the user may return without granting it. If it
            // is granted, the switch is wired and the loop started, creating the handler first if
            // needed.
            if (TrafficManager.getInstance(getActivity()).hasUsagePermission()) {
                if (handler != null ) {
                    getBinding().switchCycle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            UsageFragment.this.useCycleReset = b;
                            getBinding().usageMeter.postInvalidate();
                            handler.post(updateRunnable);
                        }
                    });
                    handler.post(updateRunnable);
                } else {
                    handler = new UsageHandler(getActivity());
                    getBinding().switchCycle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            UsageFragment.this.useCycleReset = b;
                            getBinding().usageMeter.postInvalidate();
                            handler.post(updateRunnable);
                        }
                    });
                    handler.post(updateRunnable);
                }
            } else {
                // Without access, the meter shows zero for both networks.
                getBinding().usageMeter.setValue(0.0f);
                getBinding().usageMeter.setValue2(0.0f);
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showPermissionDialog() {
        dialogFragment = UsageDialogFragment.newInstance();
        dialogFragment.setListener(new UsageDialogFragment.DialogItemSelectedListener() {
            @Override
            public void onCancel() {
                resetMeters();
            }

            @Override
            public void onConfirm() {
                openUsageSettings();
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    /**
     * Dismisses the permission dialog and zeroes both meter values; it relies on the
     * dialogFragment set by showPermissionDialog.
     */
    private void resetMeters() {
        dialogFragment.dismiss();
        getBinding().usageMeter.setValue(0.0f);
        getBinding().usageMeter.setValue2(0.0f);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void openUsageSettings() {

        // Opens the system screen where usage access is granted to apps.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        startActivityForResult(intent, 4357);

    }


    /**
     * Cancels the single job by the same unique name that scheduleAlertWorker uses.
     */
    private void cancelAlertWorker() {
        WorkManager.getInstance().cancelUniqueWork("WORKER_ALERT");
    }


    /**
     * Rechecks both stored alert flags, then enqueues UsageAlertWorker every 15 minutes under a
     * unique name. KEEP leaves an existing job and its schedule untouched, so repeated saves do
     * not restart it.
     */
    private void scheduleAlertWorker() {
        if (AppPreferencesHelper.getInstance().isWifiLimitationAlert() ||
            AppPreferencesHelper.getInstance().isCellularLimitationAlert()) {
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UsageAlertWorker.class, 15L, TimeUnit.MINUTES)
                    .build();
            WorkManager.getInstance().enqueueUniquePeriodicWork("WORKER_ALERT",
                ExistingPeriodicWorkPolicy.KEEP,
                request);
        }
    }
}
