package com.draroro.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Starts the backend replacement once per JVM on a free loopback port and points the app's
 * settings at it. Call it from @BeforeClass: Robolectric boots the app after that.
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
    }

    /** Runs the main looper until the condition gives a value other than null or false (10 s at most). */
    public static <T> T await(Callable<T> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
