/*
 * Checks the scanner menu and the raw scan list, with the Wi-Fi shadow in place of the radio. The
 * scan test opens the list through ARouter, loads two results, triggers a scan and steps the main
 * looper one task at a time. The menu test clicks each button and inspects the started intents,
 * then builds the device scanner to find the phone's own entry.
 */
package com.draroro.module_wifi;

import static com.draroro.app.android.LocalBackend.findText;
import static com.draroro.module_wifi.WifiTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.DhcpInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.module_wifi.ui.DeviceScanActivity;
import com.draroro.module_wifi.ui.WiFiMainActivity;
import com.draroro.module_wifi.ui.WiFiScanActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

/** The scanner menu and its raw Wi-Fi scan list. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void scanListShowsEveryAccessPoint() {
        // Only fine location is granted for the scan list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ARouter.getInstance().build("/wifi/WiFiActivity").navigation();
        // The route's start is popped from the application's queue and built with setup().
        WiFiScanActivity screen = Robolectric.buildActivity(WiFiScanActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        wifi().setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Street", "11:22:33:44:55:66", "[ESS]", -40, 2412),
                ShadowScanResult.newInstance("CafeNet", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -60, 5180))));
        // startScan makes the shadow deliver the results set above.
        wifiManager().startScan();
        RecyclerView list = screen.findViewById(R.id.wifi_scan_list);
        // each result list starts the next scan, so the looper is stepped rather than drained
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Clears the shadow's results once the rows are in, before the count is checked.
        wifi().setScanResults(new ArrayList<>());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void menuOpensTheScanners() {
        // The shadow is given an empty DhcpInfo before either screen is built.
        wifi().setDhcpInfo(new DhcpInfo());
        WiFiMainActivity menu = Robolectric.setupActivity(WiFiMainActivity.class);
        menu.findViewById(R.id.btn_wifi_scan).performClick();
        assertEquals(WiFiScanActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btn_device_scan).performClick();
        DeviceScanActivity devices = Robolectric.buildActivity(DeviceScanActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView list = devices.findViewById(R.id.device_scan_list);
        // The device list holds an entry naming this device by Build.MODEL.
        assertNotNull(findText(list, "Your phone " + android.os.Build.MODEL));
    }
}
