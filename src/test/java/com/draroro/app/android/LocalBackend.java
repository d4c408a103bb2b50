package com.draroro.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Starts the backend replacement once per JVM on a free loopback port and points the app's
 * settings at it. Call it from @BeforeClass: Robolectric boots the app after that. Also what the
 * tests share beside it: a signed-in user, calls to the backend, waiting for the app's threads.
 */
public final class LocalBackend {

    private static BackendServer server;

    private LocalBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            pointAt(server.getPort());
        }
        return server;
    }

    /** Points every address setting of the app at a backend on this machine's port. */
    static void pointAt(int port) {
        String base = "http://127.0.0.1:" + port + "/";
        System.setProperty("wifipass.api.url", base);
        System.setProperty("wifipass.iot.url", base);
        System.setProperty("wifipass.speedtest.url", base + "speedtest/");
        System.setProperty("wifipass.ws.url", "ws://127.0.0.1:" + port + "/");
        System.setProperty("wifipass.ip.url", base + "cityjson?ie=utf-8");
        System.setProperty("wifipass.ping.host", "127.0.0.1");
    }

    /** Runs the main looper until the condition gives a value other than null or false (30 s at most). */
    public static <T> T await(Callable<T> condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Calls the backend (a form body when form is not null); answers the body, an error's too. */
    public static String send(String method, String path, String form, String auth) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + start().getPort() + "/" + path).openConnection();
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

    /**
     * Signs a new user Ann Lee up (POST /register) and stores token, id, user JSON and name as login
     * does; answers the Authorization value.
     */
    public static String signIn(String email) throws IOException {
        JsonObject data = JsonParser.parseString(send("POST", "register", "email=" + email + "&password=secret&first_name=Ann&last_name=Lee", null))
                .getAsJsonObject().getAsJsonObject("data");
        JsonObject user = data.getAsJsonObject("user");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setAccessToken("Bearer " + data.get("token").getAsString());
        prefs.setCurrentUserId(user.get("id").getAsLong());
        prefs.setCurrentUser(user.toString());
        prefs.setCurrentUserName("Ann Lee");
        return prefs.getAccessToken();
    }

    /** Builds the activity the app started last (by route or intent) and shows it. */
    public static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The code in the newest mail this backend sent to that address, as its reader types it. */
    public static String mailedCode(BackendServer backend, String email) {
        return backend.outbox(email).replaceAll("(?s).*code is (\\d{6}).*", "$1");
    }

    /** The shown text view below view that reads text, or null. */
    public static View findText(View view, String text) {
        return findView(view, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view at or below view that matches, or null. */
    public static View findView(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The device joins a Wi-Fi network (bssid not null, level its signal in dBm) or leaves it and
     * reports it as a phone does: the connection info, the supplicant-state and network-state
     * broadcasts, and the active network, a validated Wi-Fi (on leaving, the mobile network without
     * internet that the device starts with).
     */
    public static void joinWifi(String ssid, String bssid, int level) {
        Context app = RuntimeEnvironment.getApplication();
        boolean joined = bssid != null;
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (joined) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(bssid);
            shadowOf(info).setRssi(level);
        }
        SupplicantState supplicant = joined ? SupplicantState.COMPLETED : SupplicantState.DISCONNECTED;
        shadowOf(info).setSupplicantState(supplicant);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(joined ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, joined ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setActiveNetworkInfo(joined ? wifi : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_MMS, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(joined ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        if (joined) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) supplicant));
        Intent state = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi);
        app.sendBroadcast(joined ? state.putExtra(WifiManager.EXTRA_BSSID, bssid).putExtra(WifiManager.EXTRA_WIFI_INFO, info) : state);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
