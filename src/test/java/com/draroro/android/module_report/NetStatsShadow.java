package com.draroro.android.module_report;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric has no shadow of NetworkStatsManager (and publishes no "netstats" service): this one
 * answers device summaries from the transfers a test records.
 */
@Implements(NetworkStatsManager.class)
public class NetStatsShadow {
    private static final List<long[]> transfers = new ArrayList<>();

    /** Publishes the service with no transfers. */
    public static void reset() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).setSystemService(Context.NETWORK_STATS_SERVICE,
                ReflectionHelpers.callConstructor(NetworkStatsManager.class,
                        ReflectionHelpers.ClassParameter.from(Context.class, app),
                        ReflectionHelpers.ClassParameter.from(android.net.INetworkStatsService.class, null)));
        transfers.clear();
    }

    /** Records bytes moved on a network type at a time. */
    public static void transfer(int networkType, long bytes, long at) {
        transfers.add(new long[]{networkType, bytes, at});
    }

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long start, long end) {
        long bytes = 0;
        for (long[] t : transfers) {
            if (t[0] == networkType && t[2] >= start && t[2] <= end) bytes += t[1];
        }
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        ReflectionHelpers.setField(bucket, "mRxBytes", bytes);
        return bucket;
    }
}
