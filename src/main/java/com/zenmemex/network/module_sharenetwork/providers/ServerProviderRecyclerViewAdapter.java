/*
 * Shows servers as rows and reports taps. setServers copies a list into the adapter's own list and
 * redraws. onBindViewHolder fills each row's three texts and a click handler that holds that row's
 * server. The handler looks up the listener only when tapped, so the listener can be set or
 * swapped at any time.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of speed-test servers (sponsor, place, ping); a tap hands the server to the listener.
 */
public class ServerProviderRecyclerViewAdapter extends RecyclerView.Adapter<ServerProviderRecyclerViewAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Server server);
    }

    private final LayoutInflater inflater;
    /**
     * Own copy, so later edits to a list passed to setServers appear only after the next call.
     */
    private final List<Server> servers = new ArrayList<>();
    private OnItemClickListener listener;

    public ServerProviderRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces rather than appends; an empty list clears all rows.
     */
    public void setServers(List<Server> servers) {
        this.servers.clear();
        this.servers.addAll(servers);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_server_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Server server = servers.get(position);
        holder.sponsor.setText(server.getSponsor());
        // e.g. name "Paris" and country "France" show as "Paris, France"; a null part shows as
        // "null".
        holder.place.setText(server.getName() + ", " + server.getCountry());
        // Shown as given, so a ping written by PingTestCallableImp spans two lines, e.g.
        // "12.3\nms", or is blank when the server is unreachable.
        holder.ping.setText(server.getPing());
        // A fresh handler is made on each bind, so a recycled row reports the server it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(server);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView sponsor;
        final TextView place;
        final TextView ping;

        ViewHolder(View itemView) {
            super(itemView);
            sponsor = itemView.findViewById(R.id.tv_server_sponsor);
            place = itemView.findViewById(R.id.tv_server_place);
            ping = itemView.findViewById(R.id.tv_server_ping);
        }
    }
}
