package com.draroro.android.module_login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** What the login module's tests share: waiting for the app, opening what it started, the backend. */
final class LoginTestSupport {

    static BackendServer server;

    private LoginTestSupport() {
    }

    /** The backend replacement (one per JVM); call from @BeforeClass, before the app boots. */
    static void backend() {
        server = LocalBackend.start();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Builds the activity the app last started (by route or intent) and shows it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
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
        return send("GET", "users/" + prefs.getCurrentUserId(), null, prefs.getAccessToken());
    }

    static String post(String path, String form) throws Exception {
        return send("POST", path, form, null);
    }

    private static String send(String method, String path, String form, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wifipass.api.url") + path).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("Authorization", auth);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
