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
        return post("register", "email=" + email + "&password=" + password + "&first_name=Ann&last_name=Lee");
    }

    /** Signs in the stored session for an account, as a sign-in screen would. */
    static void signIn(String email, String password) throws Exception {
        String answer = post("login", "email=" + email + "&password=" + password);
        String token = answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        long id = Long.parseLong(answer.replaceAll(".*\"user\":\\{\"id\":(\\d+).*", "$1"));
        AppPreferencesHelper.getInstance().setAccessToken("Bearer " + token);
        AppPreferencesHelper.getInstance().setCurrentUserId(id);
    }

    /** The signed-in user as the backend holds it (GET /users/{id}). */
    static String profile() throws Exception {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        return LocalBackend.send("GET", "users/" + prefs.getCurrentUserId(), null, prefs.getAccessToken());
    }

    static String post(String path, String form) throws Exception {
        return LocalBackend.send("POST", path, form, null);
    }
}
