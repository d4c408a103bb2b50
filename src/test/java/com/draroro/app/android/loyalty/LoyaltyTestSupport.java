package com.draroro.app.android.loyalty;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

/** What the loyalty tests share: the network that earns points. */
final class LoyaltyTestSupport {

    private LoyaltyTestSupport() {
    }

    /** Shares a network, which the history counts as 10 points. */
    static void shareNetwork(String name) throws Exception {
        LocalBackend.send("POST", "ssids", "name=" + name + "&lat=1&lng=2", AppPreferencesHelper.getInstance().getAccessToken());
    }
}
