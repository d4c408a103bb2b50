package com.zenmemex.network.module_sharenetwork.ping;

import com.draroro.android.lib_base.speedtest.PingTest;
import com.zenmemex.android.module_base.model.server.Server;

import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Pings a server count times and writes the average into it as "&lt;ms&gt;\nms" (empty when
 * unreachable, which the picker sorts last).
 */
public class PingTestCallableImp implements Callable<Server> {
    private final Server server;
    private final int count;

    public PingTestCallableImp(Server server, int count) {
        this.server = server;
        this.count = count;
    }

    @Override
    public Server call() throws Exception {
        PingTest pingTest = new PingTest(server.getHost().replace(":8080", ""), count);
        pingTest.run();
        double rtt = pingTest.getAverageRtt();
        server.setPing(rtt == Double.MAX_VALUE ? "" : String.format(Locale.US, "%.1f\nms", rtt));
        return server;
    }
}
