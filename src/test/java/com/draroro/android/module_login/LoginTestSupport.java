package com.draroro.android.module_login;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

import backend.BackendServer;

/** What the login module's tests share: accounts with a password on the backend (LocalBackend). */
final class LoginTestSupport {

    static BackendServer server;

    private LoginTestSupport() {
    }

    /** The backend replacement (one per JVM); call from @BeforeClass, before the app boots. */
    static void backend() {
        server = LocalBackend.start();
    }

    /** Registers an account on the backend (POST /register) and returns its token answer. */
    static String register(String email, String password) throws Exception {
        return LocalBackend.send("POST", "register", "email=" + email + "&password=" + password + "&first_name=Ann&last_name=Lee", null);
    }

    /** The signed-in user as the backend holds it (GET /users/{id}). */
    static String profile() throws Exception {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        return LocalBackend.send("GET", "users/" + prefs.getCurrentUserId(), null, prefs.getAccessToken());
    }
}
