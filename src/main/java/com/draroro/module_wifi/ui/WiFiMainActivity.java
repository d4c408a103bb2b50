/*
 * An entry screen with two buttons. One opens the device-scan screen and the other opens the Wi-Fi
 * scan screen. When it is created it also logs the network broadcast address.
 */
package com.draroro.module_wifi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.module_wifi.R;

import java.net.UnknownHostException;

public class WiFiMainActivity extends AppCompatActivity {

    private static final String tag = "WiFiMainActivity";

    /**
     * Chooses the target screen from the clicked view's id. A view with any other id starts
     * nothing.
     */
    public void doBtnAction(View view) { // 按钮响应
        int id = view.getId();
        if (id == R.id.btn_device_scan) {
            Intent it = new Intent(this, DeviceScanActivity.class);
            startActivity(it);
        } else if (id == R.id.btn_wifi_scan) {
            Intent it = new Intent(this, WiFiScanActivity.class);
            startActivity(it);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wifi);

        // An UnknownHostException while resolving the broadcast address is only printed, so the
        // layout stays shown and creation finishes normally.
        try {
            Log.d(tag, "Broadcast Address: " + NetworkUtil.getBroadcastAddress(this).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true without adding any items, so the options menu is allowed but has no entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
