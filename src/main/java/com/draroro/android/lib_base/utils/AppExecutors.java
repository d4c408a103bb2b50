package com.draroro.android.lib_base.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by every instance: one thread for disk work, so database writes keep their
 * order, and a small pool for network work.
 */
public class AppExecutors {
    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();
    private static final Executor NETWORK = Executors.newFixedThreadPool(3);

    public Executor getDiskIOExecutor() {
        return DISK_IO;
    }

    public Executor getNetworkExecutor() {
        return NETWORK;
    }
}
