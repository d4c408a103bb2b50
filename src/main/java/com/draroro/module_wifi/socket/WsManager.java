/*
 * Wraps one OkHttp web socket to a fixed URL and forwards its events to a WsStatusListener. State
 * is guarded by the instance lock. webSocket holds the socket in use, connected turns true in
 * onOpen, and stopped records a stopConnect call. Callbacks from a socket that is no longer
 * current are forwarded but change no state. Only a failure of the current socket schedules
 * reconnect on the main looper 10 seconds later, and reconnect calls startConnect again unless
 * stopConnect came first.
 */
package com.draroro.module_wifi.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One web socket to wsUrl over the given OkHttp client. After a failure it reconnects every 10
 * seconds until stopConnect is called.
 */
public class WsManager {
    private static final long RECONNECT_DELAY_MS = 10_000;

    private final String wsUrl;
    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Empty default listener, so events arriving before setWsStatusListener go nowhere instead of
     * failing.
     */
    private WsStatusListener listener = new WsStatusListener() {};
    private WebSocket webSocket;
    private boolean connected;
    private boolean stopped;

    private WsManager(Builder builder) {
        wsUrl = builder.wsUrl;
        client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isWsConnected() {
        return connected;
    }

    public synchronized void startConnect() {
        stopped = false;
        // A socket already exists, opening or open, so a second call opens no second connection;
        // it only clears stopped.
        if (webSocket != null) return;
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            // OkHttp calls these on its own threads, not the main thread, so listeners touching
            // views must switch threads.
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (WsManager.this) {
                    connected = true;
                }
                listener.onOpen(response);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                listener.onTextMessage(text);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                listener.onBinaryMessage(bytes);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                listener.onClosing(code, reason);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                disconnectedIfCurrent(socket);
                listener.onClosed(code, reason);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                // State is cleared before the listener runs. If the listener calls startConnect
                // from onFailure, it gets a fresh socket, and the delayed reconnect then finds one
                // already present.
                boolean current = disconnectedIfCurrent(socket);
                listener.onFailure(t, response);
                if (current) {
                    handler.postDelayed(WsManager.this::reconnect, RECONNECT_DELAY_MS);
                }
            }
        });
    }

    public synchronized void stopConnect() {
        stopped = true;
        // Drops any pending reconnect; together with stopped, this keeps a stopped manager from
        // reopening.
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            // 1000 is the normal-closure code of the web socket standard. webSocket is cleared
            // right after, so this socket's closed and failure callbacks find it no longer current
            // and schedule no reconnect.
            webSocket.close(1000, "stop");
        }
        disconnected();
    }

    public synchronized boolean sendMessage(String message) {
        // False while not open; otherwise OkHttp's answer, which is false when the socket is
        // closing or its outgoing queue is full.
        return connected && webSocket.send(message);
    }

    private synchronized void disconnected() {
        connected = false;
        webSocket = null;
    }

    private synchronized boolean disconnectedIfCurrent(WebSocket socket) {
        if (socket != webSocket) return false;
        disconnected();
        return true;
    }

    private void reconnect() {
        synchronized (this) {
            // Only the stopped check needs the lock; onReconnect runs outside it, on the main
            // thread.
            if (stopped) return;
        }
        listener.onReconnect();
        startConnect();
    }

    public static class Builder {
        private String wsUrl;
        private OkHttpClient client;

        public Builder(Context context) {
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
