package com.zenmemex.network.module_sharenetwork.homebusiness;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityHomeBusinessBinding;

/**
 * The share form behind /add/HomeBusinessActivity: the password of the network named by the "ssid"
 * extra (the joined network when it is empty), and whether it is a home or a business with the
 * venue's name. Continue hands them to the speed test, with the stored position as lat and lng.
 */
public class HomeBusinessActivity extends BaseActivity<ActivityHomeBusinessBinding, HomeBusinessViewModel> implements HomeBusinessNavigator {

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_business;
    }

    @Override
    protected void initView() {
        String ssid = getIntent().getStringExtra("ssid");
        getBinding().ssidText.setText(ssid != null && !ssid.isEmpty() ? ssid
                : WiFiManager.getInstance(this).getConnectionInfo().getSSID().replace("\"", ""));
    }

    @Override
    public void onContinueClicked() {
        // The position is stored as "lat,lng" ("0,0" before the first fix).
        String[] position = AppPreferencesHelper.getInstance().getLocation().split(",");
        NetworkConnection connection = new NetworkConnection();
        connection.setName(getBinding().ssidText.getText().toString());
        connection.setPassword(getBinding().passwordInput.getText().toString());
        connection.setLat(position[0]);
        connection.setLng(position[1]);
        connection.setVenueType(getBinding().businessRadio.isChecked() ? "Business" : "Home");
        connection.setVenueName(getBinding().venueNameInput.getText().toString());
        ARouter.getInstance().build("/share/SpeedTestActivity").withParcelable("networkConnection", connection).navigation();
        finish();
    }

    @Override
    public HomeBusinessViewModel createViewModel() {
        HomeBusinessViewModel viewModel = new HomeBusinessViewModel(AppPreferencesHelper.getInstance(), this);
        viewModel.setNavigator(this);
        return viewModel;
    }
}
