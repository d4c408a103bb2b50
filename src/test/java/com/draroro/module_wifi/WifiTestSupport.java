package com.draroro.module_wifi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.ssid.SSID;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiManager;

/** The backend replacement seen through the app's own ApiService, and waiting for the screens. */
final class WifiTestSupport {
    static final String HERE = "-36.8485,174.7633";

    static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    /** Registers a new user and signs the app in as that user; returns the Authorization value. */
    static String signIn() throws Exception {
        LocalBackend.signIn("wifi" + System.nanoTime() + "@example.com");
        AppPreferencesHelper.getInstance().setLocation(HERE);
        return AppPreferencesHelper.getInstance().getAccessToken();
    }

    static SSID share(String auth, String name, String mac, String password) {
        String[] at = HERE.split(",");
        return api().addWiFi(auth, name, password, mac, at[0], at[1], "Queen St", "WPA2", 10, 5, 20, "72", "-50",
                "Cafe", "cafe", "community").blockingFirst().getData();
    }

    static List<SSID> mine(String auth) {
        return api().getMyNetworks(auth, "false").blockingFirst().getData();
    }

    static WifiManager wifiManager() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    static ShadowWifiManager wifi() {
        return shadowOf(wifiManager());
    }

    /** The activity the last navigation started, created and resumed. */
    static <T extends Activity> T started(Class<T> type) {
        T activity = Robolectric.buildActivity(type,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }


    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
