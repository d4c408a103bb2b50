package com.zenmemex.network.module_sharenetwork.ping;

import com.zenmemex.android.module_base.model.server.Server;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * A server ping that counts the shared latch down when it ends, however it ends.
 */
public class PingTestTask extends FutureTask<Server> {
    private final CountDownLatch latch;

    public PingTestTask(Callable<Server> callable, CountDownLatch latch, int index) {
        super(callable);
        this.latch = latch;
    }

    @Override
    protected void done() {
        latch.countDown();
    }
}
