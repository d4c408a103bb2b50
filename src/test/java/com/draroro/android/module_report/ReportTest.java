/*
 * Exercises the data-usage screen, its limit and usage-access dialogs, the usage alert worker and
 * the network history screen. Traffic comes from NetStatsShadow, which sums the bytes a test
 * records per network type within the queried time window. Limits, units, reset days and alert
 * flags are written to AppPreferencesHelper before UsageFragment or UsageAlertWorker read them.
 * setUp runs before each test: it drops the cached TrafficManager, republishes the stats service
 * with no transfers, makes sure WorkManager exists and restores reset day 1 with both alerts off.
 * This keeps figures from leaking between tests.
 */
package com.draroro.android.module_report;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_report.databinding.FragmentUsageBinding;
import com.draroro.android.module_report.history.HistoryActivity;
import com.draroro.android.module_report.usage.UsageFragment;
import com.draroro.android.module_report.worker.UsageAlertWorker;
import com.draroro.app.android.LocalBackend;
import com.draroro.module_wifi.network_modify.ModifyNetworkActivity;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.ssid.SSID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Data usage screen, its dialogs, the usage alert worker and the history screen (from modify network). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetStatsShadow.class)
public class ReportTest {
    /**
     * 1,048,576 bytes. Transfers and expected averages are written in these units, for example 500
     * * MB = 524,288,000 bytes.
     */
    private static final long MB = 1024 * 1024;
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();

    @BeforeClass
    public static void backend() {
        // start() launches the backend only once per JVM and returns the same server on later
        // calls.
        LocalBackend.start();
    }

    @Before
    public void setUp() {
        // Nulls TrafficManager's static instance so the screen builds a new one instead of reusing
        // one from an earlier test.
        ReflectionHelpers.setStaticField(TrafficManager.class, "instance", null);
        NetStatsShadow.reset();
        // getInstance throws IllegalStateException while WorkManager is uninitialised. A second
        // initialize call also throws, so it runs only in the catch.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException e) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        // Reset day 1 puts the cycle start at the first of the current month, which the later
        // reset-date and average checks depend on.
        prefs.setWifiLimitationDate(1);
        prefs.setCellularLimitationDate(1);
        prefs.setWifiLimitationAlert(false);
        prefs.setCellularLimitationAlert(false);
    }

    /** UsageFragment hosted directly in an activity (the drawer that opens it belongs to the shell). */
    private UsageFragment showUsage(AppCompatActivity activity) {
        UsageFragment fragment = new UsageFragment();
        // commitNow attaches the fragment synchronously. The idle then runs main-thread work the
        // fragment posted while starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void usageScreenShowsTodayAgainstTheDailyAverageAndTheCycleAgainstTheLimit() {
        // Both transfers are stamped with the current time, so they fall inside both today's
        // window and the cycle's window.
        NetStatsShadow.transfer(TYPE_WIFI, 200 * MB, System.currentTimeMillis());
        NetStatsShadow.transfer(TYPE_MOBILE, 5 * MB, System.currentTimeMillis());
        prefs.setWifiLimitation(10);
        // Unit true is what later shows "10.00 GB", so true means gigabytes here.
        prefs.setWifiLimitationUnit(true);
        FragmentUsageBinding binding = showUsage(Robolectric.setupActivity(AppCompatActivity.class)).getBinding();
        // Passing the text as the message shows the actual label on failure. Only the prefix is
        // fixed, because the part after the slash depends on the date.
        assertTrue(text(binding.tvWifiUsage), text(binding.tvWifiUsage).startsWith("200 MB / "));
        assertTrue(text(binding.tvCellularUsage).startsWith("5 MB / "));

        // Unchecking the switch changes the right-hand figure to the limit, giving "200 MB / 10.00
        // GB", and shows the reset day 1 from setUp.
        binding.switchCycle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200 MB / 10.00 GB", text(binding.tvWifiUsage));
        assertEquals("Reset Date 1st", text(binding.tvWifiResetDate));
    }

    @Test
    public void wifiAlertDialogSavesTheLimitAndSchedulesTheAlert() throws Exception {
        FragmentUsageBinding binding = showUsage(Robolectric.setupActivity(AppCompatActivity.class)).getBinding();
        // Runs main-thread tasks delayed by up to a second before the dialog is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((android.view.View) binding.tvWifiUsage.getParent()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_wifi_limits)).setText("500");
        ((Spinner) dialog.findViewById(R.id.sp_wifi_unit)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.sp_wifi_begins)).setSelection(4);
        ((CheckBox) dialog.findViewById(R.id.cb_wifi_alert)).setChecked(true);
        dialog.findViewById(R.id.btn_wifi_save).performClick();

        assertEquals(500f, prefs.getWifiLimitation(), 0f);
        assertFalse(prefs.isWifiLimitationUnit());
        assertEquals(5, prefs.getWifiLimitationDate());
        // Saving with the alert box checked must leave exactly one job under the unique name
        // "WORKER_ALERT".
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WORKER_ALERT").get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished()); // enqueued, or already running on WorkManager's thread
    }

    @Test
    public void dailyAveragesUseEachLimitInItsUnitOverItsOwnCycleMonth() {
        // Wi-Fi is 500 in megabytes with reset day 1. Cellular is 2 in gigabytes with reset day
        // 31.
        prefs.setWifiLimitation(500);
        prefs.setWifiLimitationUnit(false);
        prefs.setCellularLimitation(2);
        prefs.setCellularUnit(true);
        prefs.setCellularLimitationDate(31);
        showUsage(Robolectric.setupActivity(AppCompatActivity.class));

        Calendar calendar = Calendar.getInstance();
        // Wi-Fi resets on the 1st, so its cycle is the current month. Before the 31st, the
        // cellular cycle began last month and uses that month's length. For example, on 15 March
        // Wi-Fi gets 31 days and 500 * MB / 31 ≈ 16,912,516 bytes. Cellular uses February's 28
        // days, giving 2,147,483,648 / 28 ≈ 76,695,845 bytes.
        int wifiDays = calendar.getActualMaximum(Calendar.DATE);
        boolean cellularBack = calendar.get(Calendar.DATE) < 31;
        calendar.add(Calendar.MONTH, -1);
        int cellularDays = cellularBack ? calendar.getActualMaximum(Calendar.DATE) : wifiDays;
        assertEquals(500f * MB / wifiDays, UsageFragment.wifiCycleAverage, 1f);
        // The wider tolerance allows for float rounding on the larger cellular figure.
        assertEquals(2f * 1024 * MB / cellularDays, UsageFragment.cellularCycleAverage, 100f);
    }

    @Test
    public void withoutUsageAccessTheDialogOpensSettingsAndTheMetersStartOnReturn() {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // With usage-stats access set to ignored, the fragment leaves the meter blank and shows a
        // dialog under the empty tag.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        FragmentUsageBinding binding = showUsage(activity).getBinding();
        assertEquals("", text(binding.tvWifiUsage));

        androidx.fragment.app.DialogFragment dialog =
                (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        // The positive button starts the usage-access settings screen for a result.
        dialog.requireView().findViewById(R.id.btn_positive).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // Grant access and record 3 MB, then deliver the settings result. RESULT_CANCELED still
        // starts the meters, so the result code is not what triggers them.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        NetStatsShadow.transfer(TYPE_WIFI, 3 * MB, System.currentTimeMillis());
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(binding.tvWifiUsage), text(binding.tvWifiUsage).startsWith("3 MB / "));
        // On return, the access dialog has been removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }

    private void runAlertWorker() {
        // Builds the worker by hand with run attempt 1 and a calling-thread executor, then runs
        // doWork synchronously, ignoring its result.
        new UsageAlertWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null)).doWork();
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void alertWorkerNotifiesFromNinetyPercentOfTheLimit() {
        prefs.setWifiLimitationAlert(true);
        prefs.setWifiLimitation(100);
        prefs.setWifiLimitationUnit(false);
        // 89 MB of a 100 MB limit is 89%, below the 90% mark, so notification 1105 must be absent.
        NetStatsShadow.transfer(TYPE_WIFI, 89 * MB, System.currentTimeMillis());
        runAlertWorker();
        assertNull(shadowOf(notifications()).getNotification(1105));

        // The shadow sums both transfers to 90 MB, which is 90% of the limit, so the notification
        // appears.
        NetStatsShadow.transfer(TYPE_WIFI, MB, System.currentTimeMillis());
        runAlertWorker();
        assertNotNull(shadowOf(notifications()).getNotification(1105));
    }

    @Test
    public void alertWorkerReadsTheCellularLimitInGigabytesOrMegabytes() {
        prefs.setCellularLimitationAlert(true);
        prefs.setCellularLimitation(1);
        prefs.setCellularUnit(true);
        // 1 GB is 1024 MB, so 900 MB is about 87.9% and stays under 90%.
        NetStatsShadow.transfer(TYPE_MOBILE, 900 * MB, System.currentTimeMillis());
        prefs.setWifiLimitation(100); // past its limit, but the Wi-Fi alert is off
        prefs.setWifiLimitationUnit(false);
        // 200 MB is twice the Wi-Fi limit, but with that alert off it must not notify either.
        NetStatsShadow.transfer(TYPE_WIFI, 200 * MB, System.currentTimeMillis());
        runAlertWorker();
        assertNull(shadowOf(notifications()).getNotification(1105));

        // Read in megabytes, the same 900 MB is exactly 90% of 1000 MB, so the notification
        // appears.
        prefs.setCellularLimitation(1000);
        prefs.setCellularUnit(false);
        runAlertWorker();
        assertNotNull(shadowOf(notifications()).getNotification(1105));
    }

    @Test
    public void historyOpensFromModifyNetworkAndShowsThePickedTimeRange() throws Exception {
        ApiService api = RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
        // The timestamped email keeps each run's user new to the backend.
        LocalBackend.signIn("report" + System.nanoTime() + "@example.com");
        // Adds a network through the API and blocks for the reply. The returned id is what the
        // modify screen loads.
        SSID cafe = api.addWiFi(prefs.getAccessToken(), "Cafe", "secret", "aa:bb:cc:dd:ee:20", "-36.85", "174.76",
                "Queen St", "WPA2", 10, 5, 20, "72", "-50", "Cafe", "cafe", "community").blockingFirst().getData();
        Activity modify = Robolectric.buildActivity(ModifyNetworkActivity.class, new Intent(app, ModifyNetworkActivity.class)
                .putExtra("id", String.valueOf(cafe.getId()))).setup().get();
        // Polls for up to 250 rounds of 20 ms (about 5 s), idling the looper, and stops as soon as
        // the save button is enabled. It continues even if the button never enables.
        for (int i = 0; i < 250 && !modify.findViewById(R.id.btn_network_save).isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        modify.findViewById(R.id.btn_network_history).performClick();

        // Builds the history screen from the intent the history click started.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Cafe", text(history.findViewById(R.id.tvSsid)));
        // Tapping the time label opens a range dialog. Picking the week option must put the "last
        // week" string back in the label.
        history.findViewById(R.id.tvTime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_week).performClick();
        assertEquals(app.getString(R.string.history_last_week), text(history.findViewById(R.id.tvTime)));
    }
}
