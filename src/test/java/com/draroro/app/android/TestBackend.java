package com.draroro.app.android;

import backend.BackendServer;

public class TestBackend {
    private static BackendServer server;

    public static synchronized void start() {
        if (server != null) return;
        try {
            server = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("wifipass.api.url", url);
        System.setProperty("wifipass.iot.url", url);
        System.setProperty("wifipass.speedtest.url", url + "speedtest/");
    }
}
