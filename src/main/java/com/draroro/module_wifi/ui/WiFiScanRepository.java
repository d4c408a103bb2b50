/*
 * A process-wide singleton that merges boolean scan-state LiveData from any number of sources into
 * one MediatorLiveData. Whichever source emitted most recently sets the shared value.
 */
package com.draroro.module_wifi.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class WiFiScanRepository {
    private static final WiFiScanRepository INSTANCE = new WiFiScanRepository();

    private final MediatorLiveData<Boolean> sources;


    private WiFiScanRepository() {
        this.sources = new MediatorLiveData<>();
    }

    public static WiFiScanRepository getInstance() {
        return INSTANCE;
    }

    public LiveData<Boolean> getLiveData() {
        return this.sources;
    }

    public void addSource(LiveData<Boolean> s) {
        // Each value a source emits is copied straight into the mediator, but only while the
        // mediator has active observers.
        this.sources.addSource(s, this.sources::setValue);
    }

    public void removeSource(LiveData<Boolean> s) {
        // After removal the mediator keeps the last value it copied.
        this.sources.removeSource(s);
    }
}
