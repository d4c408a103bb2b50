package com.draroro.module_wifi.connection;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;

/**
 * Holds the network the user has just joined, shown and rated on the connection screen.
 */
public class ConnectionViewModel extends BaseViewModel<SSIDRepository, ConnectionActivity> {

    private String ssid;
    private String mac;

    public ConnectionViewModel(SSIDRepository ssidRepository) {
        super(ssidRepository);
    }

    public void setNetwork(String ssid, String mac) {
        this.ssid = ssid;
        this.mac = mac;
    }

    public String getSsid() {
        return ssid;
    }

    public String getMac() {
        return mac;
    }

    /**
     * One or two stars out of five is a low rating, which asks the user what went wrong.
     */
    public void rate(float rating) {
        if (rating > 0 && rating < 3 && getNavigator() != null) {
            getNavigator().showLowRating(ssid, mac);
        }
    }
}
