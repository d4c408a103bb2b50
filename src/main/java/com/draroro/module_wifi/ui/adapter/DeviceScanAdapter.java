/*
 * Binds a list of IP_MAC entries to RecyclerView rows that show the IP, MAC, a display name and
 * the manufacturer. onCreateViewHolder inflates the item layout, and DeviceHolder looks up its
 * four TextViews once, so onBindViewHolder only sets text. The name shown depends on whether an
 * entry's ip equals the local or gateway address passed to the constructor. The list is kept by
 * reference, so getItemCount reads its current size.
 */
package com.draroro.module_wifi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.scan.devicescan.IP_MAC;

import java.util.List;

public class DeviceScanAdapter extends RecyclerView.Adapter<DeviceScanAdapter.DeviceHolder> {
    /**
     * Holds the caller's list as passed; its size is the item count and its positions are the
     * adapter positions.
     */
    private List<IP_MAC> devices;
    private Context context;
    private String localIp;
    private String gatewayIp;

    public DeviceScanAdapter(Context context,
                             List<IP_MAC> devices, String localIp, String gatewayIp) {
        this.context = context;
        this.devices = devices;
        this.localIp = localIp;
        this.gatewayIp = gatewayIp;
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps the text of the row it showed
        // before.
        IP_MAC IP_MAC = devices.get(position);
        if (IP_MAC != null) {
            holder.ipView.setText(String.format(context.getResources().getString(R.string.ip_address), new Object[] {IP_MAC.ip}));
            holder.macView.setText(String.format(context.getResources().getString(R.string.mac_address), new Object[] {IP_MAC.mac}));
            if (IP_MAC.ip.equals(localIp)) {
                holder.nameView.setText(context.getString(R.string.your_phone) + " " + IP_MAC.name );
            } else if (IP_MAC.ip.equals(gatewayIp)) {
                // The gateway label replaces the device name entirely, while the phone label keeps
                // it after a space.
                holder.nameView.setText(context.getString(R.string.gate_net));
            } else {
                holder.nameView.setText(IP_MAC.name);
            }
            holder.manufacturerView.setText(IP_MAC.manufacturer);
        }
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without adding
        // it, since RecyclerView attaches rows itself.
        return new DeviceHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.view_deivce_san_item, parent, false));
    }

    class DeviceHolder extends RecyclerView.ViewHolder {
        TextView ipView;
        TextView macView;
        TextView nameView;
        TextView manufacturerView;

        public DeviceHolder(View itemView) {
            super(itemView);
            this.ipView = itemView.findViewById(R.id.device_ip);
            this.macView = itemView.findViewById(R.id.device_mac);
            this.nameView = itemView.findViewById(R.id.device_name);
            this.manufacturerView = itemView.findViewById(R.id.device_manufacture);
        }
    }
}
