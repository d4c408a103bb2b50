/*
 * Binds NearbyNetwork rows for the nearby list and passes a row tap to the first registered
 * INearbyNetworkListener. Each bind sets fonts, a background and the network, adapter and position
 * binding variables, and wires a share action that opens the business screen only when auto
 * connect is off. onItemClick drops taps that come within 500 ms of the last accepted one, marks
 * the row connected, and passes securityType, channelText and frequencyText as ssid, capabilities
 * and mac.
 */
package com.draroro.module_wifi.nearby;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.NearbyNetwork;
import com.draroro.module_wifi.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NearbyAdapter extends BaseAdapter<NearbyNetwork, BaseViewHolder> {

    private List<INearbyNetworkListener> listeners = new ArrayList<>();

    private Context context;

    /**
     * Time in milliseconds of the last accepted tap. It starts at 0, so the first tap always
     * passes.
     */
    private long lastClickTime;

    public NearbyAdapter(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_nearby_network, parent, false);

        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();

        binding.getRoot().findViewById(R.id.cv_wifi).setBackgroundColor(
                Color.parseColor("#22ffffff"));

        // The font is loaded from assets on every bind and applied to the title and content text.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoLight.ttf");
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setTypeface(typeface);
        ((TextView) binding.getRoot().findViewById(R.id.tv_content)).setTypeface(typeface);

        binding.setVariable(BR.network, items.get(position));
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.position, position);

        ((TextView) binding.getRoot().findViewById(R.id.tv_share)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isAutoConnectEnabled(context)) {
                            ToastUtils.showLong("Please switch off auto connect before " +
                                    "sharing network");
                        } else {
                            RouterUtils.openAddHomeBusiness(items.get(position).securityType.get());
                        }
                    }
                });
        // Applies the bindings now, so a recycled view shows this row's data before it is drawn.
        binding.executePendingBindings();
    }

    public void onItemClick(NearbyNetwork nearbyNetwork, int position) {
        if (isFastClick()) {
            return;
        }

        nearbyNetwork.connected.set(true);

        // Only the first listener is called, so at least one must have been added through
        // addListener before any tap.
        listeners.get(0).onNetworkSelected(nearbyNetwork.securityType.get(),
                nearbyNetwork.channelText.get(),
                nearbyNetwork.frequencyText.get()
        );
    }

    /**
     * A tap within 500 ms of the last accepted one is rejected without moving lastClickTime.
     * Example: accepted at 1000, a tap at 1400 (diff 400) is rejected, a tap at 1600 (diff 600) is
     * accepted. A zero or negative diff is accepted.
     */
    private boolean isFastClick() {
        long clickTime = System.currentTimeMillis();

        LogUtil.info("FAST CLICK", lastClickTime + " ");

        long diff = clickTime - lastClickTime;

        if (0 < diff && diff < 500) {
            return true;
        }

        lastClickTime = clickTime;

        return false;
    }

    public void addListener(INearbyNetworkListener l) {
        listeners.add(l);
    }
}
