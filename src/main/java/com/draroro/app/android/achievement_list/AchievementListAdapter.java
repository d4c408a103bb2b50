/*
 * Binds each Achievement to an item_achievement_detail row and adds row behaviour that the layout
 * binding does not supply. Each bind sets the item, adapter and position variables and flushes the
 * binding. It then edits the bound views: it picks a badge from the achievement name, appends a
 * points suffix, normalises the date text and wires the share button to open a ShareDialog. The
 * items list, inflater and context come from BaseAdapter.
 */
package com.draroro.app.android.achievement_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.zenmemex.android.module_base.model.achievement.Achievement;
import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.app.android.dialog.ShareDialog;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.share.ShareType;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AchievementListAdapter extends BaseAdapter<Achievement, BaseViewHolder> {
    private ViewDataBinding binding;
    /**
     * Kept as the host for the share dialog and cast to AppCompatActivity on click, so the adapter
     * must be created with an AppCompatActivity or sharing throws ClassCastException.
     */
    private Context hostContext;

    public AchievementListAdapter(Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_achievement_detail, viewGroup, false));
    }

    @Override // com.draroro.android.lib_base.base.BaseAdapter
    public void onBindItemViewHolder(BaseViewHolder baseViewHolder, final int i) {
        ViewDataBinding itemBinding = baseViewHolder.getBinding();
        this.binding = itemBinding;
        itemBinding.setVariable(BR.item, items.get(i));
        this.binding.setVariable(BR.adapter, this);
        this.binding.setVariable(BR.position, i);
        // Flushing here is required because the lines below read the tv_point and tv_date text
        // that the binding has just written.
        this.binding.executePendingBindings();
        final Achievement achievement = items.get(i);
        ImageView imageView = this.binding.getRoot().findViewById(R.id.iv_badge);
        TextView textView = this.binding.getRoot().findViewById(R.id.tv_point);
        TextView dateText = this.binding.getRoot().findViewById(R.id.tv_date);
        // The name checks run in this order and the first match wins, so a name containing both
        // "Network" and "Steps" gets the network badge. Only a lowercase or capitalised first
        // letter matches, and names with none of the words fall back to the ad badge.
        if (achievement.getName().contains("Network") || achievement.getName().contains("network")) {
            imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_badge_network_blue));
        } else if (achievement.getName().contains("Steps") || achievement.getName().contains("steps")) {
            imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_badge_walk_blue));
        } else if (achievement.getName().contains("Invitation") || achievement.getName().contains("invitation")) {
            imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_badge_invite_blue));
        } else {
            imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_badge_ad_blue));
        }
        // Appends to the text just bound, so "120" becomes "120 CP".
        textView.setText(textView.getText() + " CP");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (dateText.getText() != null) {
            try {
                // parse reads a yyyy-MM-dd prefix and ignores any trailing characters, so a value
                // with a time part is cut to its date. Text that does not start with that pattern
                // throws ParseException, which is logged and leaves the text unchanged.
                dateText.setText(simpleDateFormat.format(simpleDateFormat.parse(dateText.getText().toString())));
            } catch (ParseException e) {
                LogUtil.error("DateError", e.getMessage());
            }
        }
        this.binding.getRoot().findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.debug("Achievement", achievement.getName());
                DialogFragment dialog = ShareDialog.newInstance(ShareType.SHARE_ACHIEVEMENT, achievement.getName());
                dialog.show(((AppCompatActivity) AchievementListAdapter.this.hostContext).getSupportFragmentManager(), dialog.getClass().getCanonicalName());
            }
        });
    }
}
