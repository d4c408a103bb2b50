/*
 * Fills a round dialog for one way of earning points. The "type" extra is compared with the four
 * way constants of LoyaltyViewModel, and the matching branch hands an icon, a title and a text
 * resource to show. The activity itself is set as a layout variable before anything is filled.
 */
package com.draroro.app.android.popup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.draroro.app.android.loyalty.LoyaltyViewModel;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityRoundDialogBinding;

/**
 * Dialog (/loyalty/DialogActivity) explaining the way to earn points named by the "type" extra
 * (RouterUtils.openLoyaltyDialog); OK closes it.
 */
public class LoyaltyDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRoundDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_round_dialog);
        binding.setLoyaltyDialog(this);
        String type = getIntent().getStringExtra("type");
        // The constant sits on the left of equals, so a missing extra (null) matches no branch and
        // falls through to the last case.
        if (LoyaltyViewModel.WAY_NETWORK.equals(type)) {
            show(binding, R.drawable.ic_badge_network_blue, R.string.loyalty_way_network, R.string.loyalty_way_network_content);
        } else if (LoyaltyViewModel.WAY_STEPS.equals(type)) {
            show(binding, R.drawable.ic_badge_walk_blue, R.string.loyalty_way_steps, R.string.loyalty_way_steps_content);
        } else if (LoyaltyViewModel.WAY_INVITE.equals(type)) {
            show(binding, R.drawable.ic_badge_invite_blue, R.string.loyalty_way_invite, R.string.loyalty_way_invite_content);
        } else if (LoyaltyViewModel.WAY_AD.equals(type)) {
            show(binding, R.drawable.ic_badge_ad_blue, R.string.loyalty_way_ad, R.string.loyalty_way_ad_content);
        } else {
            // For an unknown type the icon and content are left untouched and the raw type string
            // becomes the title. A null type sets an empty title.
            binding.tvTitle.setText(type);
        }
    }

    private void show(ActivityRoundDialogBinding binding, int icon, int title, int content) {
        binding.ivType.setImageResource(icon);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }
}
