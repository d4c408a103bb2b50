/*
 * Binds loyalty history entries into cards from item_loyalty_achievement, each sized to half the
 * screen width. For every row it sets fonts and pushes the entry, the adapter and the position
 * into the binding. It then picks a badge icon from the entry's description text.
 */
package com.draroro.app.android.loyalty;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseAdapter<LoyaltyHistory, BaseViewHolder> {


    private List<Object> extraItems = new ArrayList<>();
    private Context context;

    public HistoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // inflater and items come from BaseAdapter. The binding is kept on the holder so
        // onBindItemViewHolder can reach it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_loyalty_achievement, parent, false);
        return new BaseViewHolder<>(binding);
    }




    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Card width is half the screen, rounded down by integer division: a 1081-pixel screen
        // gives 540.
        int width = ScreenUtils.getScreenWidth();
        LogUtil.info("Screen Width", width+"");
        binding.getRoot().findViewById(R.id.cv_achievements).setLayoutParams(new ViewGroup.LayoutParams(width/2, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = binding.getRoot().findViewById(R.id.iv_achievement);
        // Both typefaces are loaded from assets again on every bind.
        Typeface thinFont = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoThin.ttf");
        Typeface mediumFont = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        TextView textView = binding.getRoot().findViewById(R.id.tv_date);
        textView.setTypeface(thinFont);
        TextView pointsText = binding.getRoot().findViewById(R.id.tv_points);
        pointsText.setTypeface(mediumFont);

        binding.setVariable(BR.loyaltyHistory, items.get(position));
        binding.setVariable(BR.historyAdapter, this);
        binding.setVariable(BR.position, position);
        // description is read through get() and may be null; that case is handled after the
        // bindings run.
        String str = items.get(position).description.get();
        // Runs the pending bindings now, so the row's views show the new entry before the badge
        // below is chosen.
        binding.executePendingBindings();
        // With no description the badge is cleared, so a recycled view shows no stale badge. Matching
        // below is case-sensitive on two spellings only, so "NETWORK" gets the ad badge. Earlier
        // checks win: "network steps" gets the network badge.
        if (str == null) {
            imageView.setImageDrawable(null);
            return;
        }
        // Pick the badge icon from the kind of entry named in its description
        if(str.contains("Network")||str.contains("network"))
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_badge_network));
        else if(str.contains("Steps")||str.contains("steps"))
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_badge_walk));
        else if(str.contains("Invitation")||str.contains("invitation"))
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_badge_invite));
        else
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_badge_ad));
    }
}
