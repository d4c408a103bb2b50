/*
 * Binds a list of RouterInfo items to RecyclerView rows, one row per item in list order. Each row
 * shows the SSID on one line, and the MAC, channel, signal and security joined on a second.
 */
package com.draroro.module_wifi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.RouterInfo;

import java.util.ArrayList;

/**
 * One row per scanned access point: its SSID, then MAC, channel, signal and security. The list is
 * held by reference, so the scan screen refills it and notifies.
 */
public class WiFiScanAdapter extends RecyclerView.Adapter<WiFiScanAdapter.RouterHolder> {
    private final Context context;
    private final ArrayList<RouterInfo> routers;

    public WiFiScanAdapter(Context context, ArrayList<RouterInfo> routers) {
        this.context = context;
        this.routers = routers;
    }

    @Override
    public RouterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout parameters apply.
        return new RouterHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(RouterHolder holder, int position) {
        RouterInfo router = routers.get(position);
        holder.ssidView.setText(router.ssid);
        // For a router on channel 6 with strength -52 and security WPA2, the second line reads the
        // MAC, then "  CH 6  -52 dBm  WPA2", with parts separated by two spaces.
        holder.infoView.setText(router.mac + "  CH " + router.channel + "  " + router.strength + " dBm  " + router.security);
    }

    @Override
    public int getItemCount() {
        // Read from the shared list at each layout, so it follows the screen's refills once
        // notified.
        return routers.size();
    }

    static class RouterHolder extends RecyclerView.ViewHolder {
        final TextView ssidView;
        final TextView infoView;

        RouterHolder(View itemView) {
            super(itemView);
            ssidView = itemView.findViewById(R.id.tv_router_ssid);
            infoView = itemView.findViewById(R.id.tv_router_info);
        }
    }
}
