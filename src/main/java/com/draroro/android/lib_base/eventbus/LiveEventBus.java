/*
 * Keeps one process-wide map from key to MutableLiveData. Each entry is created the first time its
 * key is asked for and handed back on every later request.
 */
package com.draroro.android.lib_base.eventbus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide events by key: each key has one LiveData that posters and observers share.
 */
public class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();
    private final Map<String, MutableLiveData<Object>> buses = new HashMap<>();

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    /**
     * A key asked for again with another type returns the same object, because the type only
     * shapes the caller's compile-time view. Entries are never removed.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> bus = buses.get(key);
        if (bus == null) {
            bus = new MutableLiveData<>();
            buses.put(key, bus);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) bus;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
