/*
 * Hosts SettingFragment in a bare AppCompatActivity and checks the settings it controls through
 * the AppPreferencesHelper singleton. Each test sets the preferences first and then calls open,
 * because the switches read them when the fragment is created. The singleton outlives each test,
 * so every test sets the values it depends on. Starting and stopping the auto-connection service
 * is checked through the shadow application's queues of started and stopped services.
 */
package com.draroro.app.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.databinding.FragmentSettingBinding;
import com.draroro.app.android.dialog.AutoConnectOffDialog;
import com.draroro.app.android.dialog.LogoutDialogFragment;
import com.draroro.app.android.setting.about.AboutActivity;
import com.draroro.app.android.setting.setting.SettingFragment;
import com.draroro.app.android.wifipass.R;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.draroro.module_wifi.service.DataMonitoringService;
import com.zenmemex.network.module_sharenetwork.homebusiness.HomeBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * The same singleton instance the fragment reads and writes, so values set here are what it
     * shows.
     */
    private final AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();

    /**
     * Kept so tests can reach the fragment manager for dialogs and check finishing.
     */
    private AppCompatActivity host;

    private FragmentSettingBinding open() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because AppCompat views require an AppCompat theme when
        // onCreate inflates them.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        SettingFragment fragment = new SettingFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when this method
        // returns it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getBinding();
    }

    @Test
    public void eachSwitchShowsItsOwnStoredValueAndStoresTheNewOne() {
        // Each preference gets a different value, so a switch that reads another switch's
        // preference would fail the checks below.
        prefs.setNotification(true);
        prefs.setAdvertisementEnabled(false);
        prefs.setNetworkSwitch(false);
        prefs.setAutoConnect(true);
        FragmentSettingBinding b = open();
        assertTrue(b.switchNotifications.isChecked());
        assertFalse(b.switchAdvertisement.isChecked());
        assertFalse(b.switchAutoMode.isChecked());
        assertTrue(b.switchAutoConnection.isChecked());

        // One click each inverts all four values. Turning auto-connection off also sends the stop
        // action to the foreground service.
        b.switchNotifications.performClick();
        b.switchAdvertisement.performClick();
        b.switchAutoMode.performClick();
        b.switchAutoConnection.performClick();
        assertFalse(prefs.isNotification());
        assertTrue(prefs.isAdvertisementEnabled());
        assertTrue(prefs.isNetworkSwitch());
        assertFalse(prefs.isAutoConnect());
        assertEquals("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop", lastStartedService().getAction());

        // A new fragment reads the stored values, which proves the clicks were saved and not just
        // shown.
        b = open();
        assertFalse(b.switchNotifications.isChecked());
        assertTrue(b.switchAdvertisement.isChecked());
        assertTrue(b.switchAutoMode.isChecked());
        assertFalse(b.switchAutoConnection.isChecked());
    }

    @Test
    public void aboutRowOpensAbout() {
        open().textAboutUs.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionStopsTheServicesAndGoesBackToSplash() {
        prefs.setAccessToken("Bearer t");
        prefs.setEmailVerified(false);
        open().textLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the settings fragment itself, so index 1 is the logout dialog it just added.
        LogoutDialogFragment dialog = (LogoutDialogFragment) host.getSupportFragmentManager().getFragments().get(1);
        dialog.getView().findViewById(com.zenmemex.android.module_base.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prefs.getAccessToken());
        assertTrue(prefs.isEmailVerified()); // the next sign-in, a social one too, starts unflagged
        // Logout stops the monitoring service first and the auto-connection service second, in
        // that order.
        assertEquals(DataMonitoringService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(AutoConnectionService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // The host finishes after logout, which ends this screen.
        assertTrue(host.isFinishing());
    }

    @Test
    public void autoConnectOffDialogTurnsAutoConnectionOffThenOpensSharing() {
        prefs.setAutoConnect(true);
        open();
        // The dialog is shown directly on the host, apart from any settings row, with an empty
        // tag.
        AutoConnectOffDialog dialog = AutoConnectOffDialog.newInstance();
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(com.zenmemex.android.module_base.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.isAutoConnect());
        assertEquals("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop", lastStartedService().getAction());
        // After turning auto-connection off, confirming the dialog opens the network sharing
        // screen and the dialog is dismissed.
        assertEquals(HomeBusinessActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isAdded());
    }

    /**
     * Drains the queue of started services and returns the last one, or null if none was started.
     * The action checked is therefore the most recent command, whatever came before it.
     */
    private static Intent lastStartedService() {
        Intent service = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            service = next;
        }
        return service;
    }
}
