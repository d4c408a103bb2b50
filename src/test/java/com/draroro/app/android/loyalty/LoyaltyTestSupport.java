package com.draroro.app.android.loyalty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** What the loyalty tests share: a signed-in user on the backend replacement, waiting, opening what the app started. */
final class LoyaltyTestSupport {

    private LoyaltyTestSupport() {
    }

    static void backend() {
        LocalBackend.start();
    }

    /** Registers a user (POST /register) and stores the session as sign-in does. */
    static void signIn(String email) throws Exception {
        String answer = send("POST", "register", "email=" + email + "&password=secret&first_name=Ann");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setAccessToken("Bearer " + answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        prefs.setCurrentUserId(Long.parseLong(answer.replaceAll(".*\"user\":\\{\"id\":(\\d+).*", "$1")));
        prefs.setCurrentUserName("Ann");
    }

    /** Calls the API as the signed-in user; answers the body. */
    static String send(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wifipass.api.url") + path).openConnection();
        c.setRequestMethod(method);
        String token = AppPreferencesHelper.getInstance().getAccessToken();
        if (token != null) c.setRequestProperty("Authorization", token);
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Shares a network, which the history counts as 10 points. */
    static void shareNetwork(String name) throws Exception {
        send("POST", "ssids", "name=" + name + "&lat=1&lng=2");
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Builds the activity the app started last (by route or intent) and shows it. */
    static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
