/*
 * Builds a one-time device list when the screen is created. This phone comes first, from the Wi-Fi
 * connection info and the Build model and manufacturer, followed by one entry per usable row of
 * /proc/net/arp. The phone's address and the DHCP gateway address go to the adapter along with the
 * list.
 */
package com.draroro.module_wifi.ui;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.scan.devicescan.IP_MAC;
import com.draroro.module_wifi.ui.adapter.DeviceScanAdapter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the devices on the joined Wi-Fi network: this phone, the gateway and the neighbours the
 * system's ARP table knows.
 */
public class DeviceScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scan);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // formatIpAddress turns the int from WifiInfo, low byte first, into dotted IPv4 text.
        String localIp = Formatter.formatIpAddress(info.getIpAddress());
        String gatewayIp = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);

        List<IP_MAC> devices = new ArrayList<>();
        devices.add(new IP_MAC(localIp, info.getMacAddress(), Build.MODEL, Build.MANUFACTURER));
        devices.addAll(readArpTable());

        RecyclerView list = findViewById(R.id.device_scan_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new DeviceScanAdapter(this, devices, localIp, gatewayIp));
    }

    /**
     * /proc/net/arp rows: IP address, HW type, flags, HW address, mask, device.
     */
    private static List<IP_MAC> readArpTable() {
        List<IP_MAC> devices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            // Skips the header row of the table.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Columns are split on runs of whitespace, so column 3 is the hardware address.
                // Rows with fewer than four columns or an all-zero hardware address are left out.
                // ARP rows carry no device name or maker, so those fields stay empty.
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !"00:00:00:00:00:00".equals(columns[3])) {
                    devices.add(new IP_MAC(columns[0], columns[3], "", ""));
                }
            }
        } catch (IOException e) {
            // A read failure is only logged. The rows read before it are kept, and the list may be
            // empty, leaving the phone as the only entry.
            e.printStackTrace();
        }
        return devices;
    }
}
