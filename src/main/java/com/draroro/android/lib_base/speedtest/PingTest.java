package com.draroro.android.lib_base.speedtest;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Latency: times count TCP connects to host ("name" or "name:port"; port 8080, the speed-test
 * servers' port, when none is given). A JVM cannot send ICMP, so the connect is the ping. The
 * average is Double.MAX_VALUE when no probe got through.
 */
public class PingTest extends Thread {
    private static final int TIMEOUT_MS = 3000;
    private final String host;
    private final int port;
    private final int count;
    private volatile double instantRtt;
    private volatile double averageRtt = Double.MAX_VALUE;
    private volatile boolean finished;

    public PingTest(String host, int count) {
        int colon = host.lastIndexOf(':');
        this.host = colon < 0 ? host : host.substring(0, colon);
        this.port = colon < 0 ? 8080 : Integer.parseInt(host.substring(colon + 1));
        this.count = count;
    }

    @Override
    public void run() {
        double sum = 0;
        int ok = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
                instantRtt = (System.nanoTime() - start) / 1e6;
                sum += instantRtt;
                ok++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ok > 0) {
            averageRtt = sum / ok;
        }
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public double getInstantRtt() {
        return instantRtt;
    }

    public double getAverageRtt() {
        return averageRtt;
    }

    public double getInstantValue() {
        return getInstantRtt();
    }

    public double getFinalValue() {
        return getAverageRtt();
    }
}
