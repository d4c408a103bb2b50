package com.draroro.module_wifi.connection;

import androidx.lifecycle.ViewModelProviders;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityConnectionBinding;
import com.draroro.module_wifi.dialog.LowRatingDialogFragment;
import com.draroro.module_wifi.viewmodels.ViewModelFactory;

/**
 * Shown once the user has joined a network from the nearby list (extras "ssid" and "mac"): names
 * the network and lets the user rate it; a low rating opens the report dialog.
 */
public class ConnectionActivity extends BaseActivity<ActivityConnectionBinding, ConnectionViewModel> {

    private ConnectionViewModel viewModel;

    @Override
    public ConnectionViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
                .get(ConnectionViewModel.class);
        viewModel.setNetwork(getIntent().getStringExtra("ssid"), getIntent().getStringExtra("mac"));
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return BR.connection;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_connection;
    }

    @Override
    protected void initView() {
        getBinding().rbConnection.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                viewModel.rate(rating);
            }
        });
    }

    void showLowRating(String ssid, String mac) {
        LowRatingDialogFragment.newInstance(ssid, mac)
                .show(getSupportFragmentManager(), LowRatingDialogFragment.class.getSimpleName());
    }
}
