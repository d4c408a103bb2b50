package com.draroro.module_wifi.dialog;

import com.zenmemex.android.module_base.model.ssid.SSID;

/**
 * What the delete and update dialogs ask of the list that opened them.
 */
public interface SSIDInterface {
    void deleteSSID(SSID ssid);

    void updateSSID(SSID ssid, String password);
}
