package com.draroro.app.android.loyalty;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

/** What the loyalty tests share: a signed-in user with a name, and the network that earns points. */
final class LoyaltyTestSupport {

    private LoyaltyTestSupport() {
    }

    static void backend() {
        LocalBackend.start();
    }

    /** Registers a user (POST /register) and stores the session as sign-in does. */
    static void signIn(String email) throws Exception {
        LocalBackend.signIn(email);
        AppPreferencesHelper.getInstance().setCurrentUserName("Ann");
    }

    /** Shares a network, which the history counts as 10 points. */
    static void shareNetwork(String name) throws Exception {
        LocalBackend.send("POST", "ssids", "name=" + name + "&lat=1&lng=2", AppPreferencesHelper.getInstance().getAccessToken());
    }
}
