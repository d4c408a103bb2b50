package com.draroro.app.android;

import backend.BackendServer;

/** One backend replacement per JVM on a free loopback port; every wifipass.*.url points at it. */
public final class LocalBackend {
    private static BackendServer server;

    private LocalBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            String base = "http://127.0.0.1:" + server.getPort() + "/";
            System.setProperty("wifipass.api.url", base);
            System.setProperty("wifipass.iot.url", base);
            System.setProperty("wifipass.speedtest.url", base + "speedtest/");
            System.setProperty("wifipass.ws.url", "ws://127.0.0.1:" + server.getPort() + "/");
            System.setProperty("wifipass.ip.url", base + "cityjson?ie=utf-8");
        }
        return server;
    }
}
