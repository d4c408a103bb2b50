package com.draroro.module_wifi.socket;

import okhttp3.Response;
import okio.ByteString;

/**
 * What WsManager tells about its web socket. Every method does nothing by default.
 */
public abstract class WsStatusListener {

    public void onOpen(Response response) {
    }

    public void onTextMessage(String text) {
    }

    public void onBinaryMessage(ByteString bytes) {
    }

    public void onReconnect() {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
