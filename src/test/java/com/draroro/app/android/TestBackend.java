package com.draroro.app.android;

import backend.BackendServer;

import java.io.IOException;

/** One backend replacement per JVM on a free loopback port; every wifipass.*.url setting points at it. */
public class TestBackend {
    private static BackendServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = BackendServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String host = "127.0.0.1:" + server.getPort() + "/";
        System.setProperty("wifipass.api.url", "http://" + host);
        System.setProperty("wifipass.iot.url", "http://" + host);
        System.setProperty("wifipass.speedtest.url", "http://" + host + "speedtest/");
        System.setProperty("wifipass.ws.url", "ws://" + host);
        System.setProperty("wifipass.ip.url", "http://" + host + "cityjson?ie=utf-8");
    }
}
