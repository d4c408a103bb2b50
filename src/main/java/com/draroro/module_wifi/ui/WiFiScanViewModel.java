/*
 * A view model for the scan screen that reads the shared repository scan state. In its constructor
 * it observes that state with the given lifecycle owner: true turns loading on and false turns it
 * off.
 */
package com.draroro.module_wifi.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class WiFiScanViewModel  extends BaseViewModel<AppPreferencesHelper, WiFiScanNavigator> {
    private static final String tag = WiFiScanActivity.class.getSimpleName();

    private MutableLiveData<Boolean> scanState;
    private LifecycleOwner lifecycleOwner;
    private Context context;
    public WiFiScanViewModel(AppPreferencesHelper data,  Context context, LifecycleOwner lifecycleOwner) {
        super(data, context);
        this.scanState = new MutableLiveData<>();
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // The observer is tied to the owner's lifecycle, so updates arrive only while the owner is
        // started, and the observer is removed when the owner is destroyed.
        this.getScanState().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable  Boolean state) {
                if (state == true) {
                    setLoading(true);
                } else {
                    setLoading(false);
                }
            }
        });
    }

    /**
     * Every instance returns the same repository LiveData, so all observers see one merged state
     * and not a per-view-model one.
     */
    public LiveData<Boolean>getScanState(){
        return WiFiScanRepository.getInstance().getLiveData();
    }
}
