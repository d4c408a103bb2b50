/*
 * Shows the details of the connected Wi-Fi network and saves them as an SSID record. initView
 * fills the text views from WifiInfo and the injected connection, and builds the record from the
 * same sources. onSaveClicked adds fixed limits, disables the button and passes the record to a
 * newly created view model. The view model answers through onSaveSuccess, which re-enables the
 * button and routes home, or onSaveFailure, which only re-enables it. connection is filled by
 * ARouter injection inside createViewModel, so it is set only once that method has run.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

import android.graphics.Typeface;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityNetworkInfoBinding;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.WiFiManager;

public class NetworkInfoActivity extends BaseActivity<ActivityNetworkInfoBinding, NetworkInfoViewModel> implements NetworkInfoNavigator {
    /**
     * Filled by ARouter.inject in createViewModel; initView reads it with no null check, so
     * injection has to happen before initView.
     */
    @Autowired
    NetworkConnection connection;
    private NetworkInfoViewModel viewModel;
    private Button submitButton;
    /**
     * Created in the constructor, filled by initView and completed by onSaveClicked; the same
     * instance is reused if the user saves again.
     */
    private SSID ssid;

    public NetworkInfoActivity() {
        ssid = new SSID();
    }

    @Override
    public void onSaveClicked() {
        // Blocks repeated saves while one is in flight; both save callbacks turn the button back
        // on.
        submitButton.setEnabled(false);
        ssid.setTimeLimitEnd("00:00");
        ssid.setTimeLimitStart("00:00");
        ssid.setDownloadLimit("100");
        // Each call builds a new view model with this activity as navigator, and injects
        // connection again.
        createViewModel().saveSSID(ssid);
    }

    @Override
    public int getVariableId() {
        return BR.networkInfoViewModel;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected void initView() {
        WifiInfo wifiInfo = WiFiManager.getInstance(this).getConnectionInfo();
        // WifiInfo returns the SSID wrapped in double quotes; stripping them shows the bare name.
        getBinding().ssidText.setText(wifiInfo.getSSID().replace("\"", ""));
        getBinding().ssidText.setTypeface(null, Typeface.BOLD);
        // The address packs its first octet in the lowest byte, so masking from the low end upward
        // gives dotted order; for example 0x0101A8C0 becomes 192.168.1.1.
        int ip = wifiInfo.getIpAddress();
        String ipString = String.format("%d.%d.%d.%d",
                (ip & 0xff),
                (ip >> 8 & 0xff),
                (ip >> 16 & 0xff),
                (ip >> 24 & 0xff));
        TextView ipText = getBinding().ipText;
        TextView macText = getBinding().macText;
        TextView freqText = getBinding().frequencyText;
        TextView linkSpeedText = getBinding().linkSpeedText;
        TextView sigValText = getBinding().signalText;
        submitButton = getBinding().submitButton;

        // Local IP address
        ipText.setText(connection.getIpAddress() != null ? connection.getIpAddress() : ipString);
        // MAC
        macText.setText(String.format("%s", wifiInfo.getBSSID()));
        // Frequency
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getFrequency needs API 21, so on older devices the text keeps its layout default.
            freqText.setText(wifiInfo.getFrequency() + "MHz" );
        }
        // Link speed
        linkSpeedText.setText(connection.getNetworkSpeed() + "Mbps");
        // Signal value
        sigValText.setText(wifiInfo.getRssi() + "dBm");
        // Set the bold
        ipText.setTypeface(null, Typeface.BOLD);
        macText.setTypeface(null, Typeface.BOLD);
        freqText.setTypeface(null, Typeface.BOLD);
        linkSpeedText.setTypeface(null, Typeface.BOLD);
        sigValText.setTypeface(null, Typeface.BOLD);

        // Missing values from the connection get placeholders: "hidden" for the name, "0" for the
        // coordinates, "unknown" for the location and "Individual" for the venue fields.
        ssid.setName(connection.getName() == null ? "hidden" : connection.getName());
        ssid.setPassword(connection.getPassword());

        ssid.setMac(wifiInfo.getBSSID());
        ssid.setLat(connection.getLat() == null ? "0" : connection.getLat());
        ssid.setLng(connection.getLng() != null ? connection.getLng() : "0");
        ssid.setLocation(connection.getLocation() == null ? "unknown" : connection.getLocation());
        ssid.setSecurity(connection.getSecurity());
        ssid.setNetworkSpeed(connection.getNetworkSpeed());
        // Link speed comes from WifiInfo in Mbps, while network speed is taken as the connection
        // reports it.
        ssid.setLinkSpeed(String.valueOf(wifiInfo.getLinkSpeed()));
        ssid.setUploadSpeed(connection.getUploadSpeed());
        ssid.setPing(connection.getPing());
        ssid.setSignalLevel(String.valueOf(wifiInfo.getRssi()));
        ssid.setVenueName(connection.getVenueName() == null ? "Individual" : connection.getVenueName());
        ssid.setVenueType(connection.getVenueType() != null ? connection.getVenueType() : "Individual");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_info;
    }

    @Override
    public void onSaveSuccess() {
        // Re-enable the button before routing home, so the screen is usable if it stays in the
        // back stack.
        submitButton.setEnabled(true);
        RouterUtils.openHome(getBinding().submitButton);
    }

    @Override
    public void onSaveFailure() {
        submitButton.setEnabled(true);
    }

    @Override
    public NetworkInfoViewModel createViewModel() {
        // A new view model is made on every call; the navigator is set before it is returned so
        // that save callbacks reach this activity.
        viewModel = new NetworkInfoViewModel(AppPreferencesHelper.getInstance(), this);
        viewModel.setNavigator(this);
        ARouter.getInstance().inject(this);
        return viewModel;
    }
}
