package com.draroro.module_wifi;

import static com.draroro.app.android.LocalBackend.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.ssid.SSID;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * What the Wi-Fi tests share: the backend replacement seen through the app's own ApiService, the
 * device's Wi-Fi manager, work inputs, and letting the screens settle.
 */
public final class WifiTestSupport {
    static final String HERE = "-36.8485,174.7633";

    private WifiTestSupport() {
    }

    static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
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

    /** The input of the last work enqueued for this worker class. */
    public static Data enqueuedInput(Class<?> worker) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        UUID id = await(() -> {
            List<WorkInfo> infos = workManager.getWorkInfosByTag(worker.getName()).get();
            return infos.isEmpty() ? null : infos.get(infos.size() - 1).getId();
        });
        return background(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(id.toString()).input);
    }

    /** What WorkManager hands a worker, carrying this input. */
    public static WorkerParameters params(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    }

    /** Runs a database call off the main thread, which Room refuses. */
    public static <T> T background(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Lets the screens' delayed work and the backend's answers in for a quarter second. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
