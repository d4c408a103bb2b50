package com.zenmemex.network.module_sharenetwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/** What the share-network tests share: waiting on the app's threads, and the backend over HTTP. */
public final class ShareTests {
    private ShareTests() {
    }

    /** Runs the main looper until done holds (at most 30 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    public static String http(String method, String path, String form, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + LocalBackend.start().getPort() + path).openConnection();
        conn.setRequestMethod(method);
        if (token != null) {
            conn.setRequestProperty("Authorization", token);
        }
        if (form != null) {
            conn.setDoOutput(true);
            conn.getOutputStream().write(form.getBytes("UTF-8"));
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
            return out.toString("UTF-8");
        }
    }

    /** Registers a new user at the backend and signs the app in with its token. */
    public static String signIn() throws Exception {
        String answer = http("POST", "/register", "email=u" + System.nanoTime() + "@example.com&password=secret", null);
        String token = "Bearer " + new JSONObject(answer).getJSONObject("data").getString("token");
        AppPreferencesHelper.getInstance().setAccessToken(token);
        return token;
    }
}
