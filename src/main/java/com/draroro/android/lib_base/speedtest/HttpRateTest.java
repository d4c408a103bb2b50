package com.draroro.android.lib_base.speedtest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What the download and upload tests share: bytes moved over time, read as Mbps while running
 * (instant) and once done (final; 0 when nothing got through).
 */
abstract class HttpRateTest extends Thread {
    /** A run stops taking new transfers after this long, so a slow link still ends. */
    static final long TIME_LIMIT_MS = 8000;

    private volatile long bytes;
    private volatile long startNanos;
    private volatile long lastNanos;
    private volatile double finalRate;
    private volatile boolean finished;

    /** Moves the data, calling {@link #add(long)} as bytes get through. */
    abstract void transfer() throws Exception;

    @Override
    public void run() {
        startNanos = System.nanoTime();
        try {
            transfer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finalRate = rate();
        finished = true;
    }

    /** A connection that gives up after the time limit when the server does not connect or answer. */
    HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout((int) TIME_LIMIT_MS);
        conn.setReadTimeout((int) TIME_LIMIT_MS);
        return conn;
    }

    void add(long n) {
        bytes += n;
        lastNanos = System.nanoTime();
    }

    boolean timeLeft() {
        return (System.nanoTime() - startNanos) / 1000000 < TIME_LIMIT_MS;
    }

    /** Mbps over the time until the last bytes got through. */
    private double rate() {
        long nanos = lastNanos - startNanos;
        return bytes == 0 || nanos <= 0 ? 0 : bytes * 8 * 1000d / nanos;
    }

    public boolean isFinished() {
        return finished;
    }

    public double getInstantRate() {
        return finished ? finalRate : rate();
    }

    public double getFinalRate() {
        return finalRate;
    }

    public double getInstantValue() {
        return getInstantRate();
    }

    public double getFinalValue() {
        return getFinalRate();
    }
}
