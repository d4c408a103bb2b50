package com.draroro.module_wifi;

import static com.draroro.app.android.LocalBackend.await;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi background tests' shared steps: a signed-in user, Wi-Fi changes, work inputs. */
public final class WifiBackgroundSupport {

    /** Signs the user of this e-mail in at the backend (Facebook stand-in) and stores it as login does. */
    public static long signIn(String email) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + LocalBackend.start().getPort() + "/facebook/login")
                .post(new FormBody.Builder().add("access_token", "fb:" + email).build()).build();
        JsonObject data = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data");
        long id = data.getAsJsonObject("user").get("id").getAsLong();
        AppPreferencesHelper.getInstance().setAccessToken("Bearer " + data.get("token").getAsString());
        AppPreferencesHelper.getInstance().setCurrentUserId(id);
        return id;
    }

    /** The device joins (bssid != null) or leaves Wi-Fi, and the system broadcasts it. */
    public static void wifi(String ssid, String bssid) {
        LocalBackend.joinWifi(ssid, bssid, -50);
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

}
