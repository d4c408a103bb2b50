/*
 * Holds the map screen's UI state: two observable flags for the menu and list panels and a
 * bindable search mode flag, kept consistent by setSearchMode and onToggleMenu. Click handlers
 * forward to MapNavigator. searchSsidsByRadius asks the SSID repository for results and passes
 * them to the navigator.
 */
package com.zenmemex.android.module_map.map;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.android.module_map.BR;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.List;

public class MapViewModel extends BaseViewModel<SSIDRepository, MapNavigator> {
    public final ObservableBoolean menuOpen = new ObservableBoolean(false);
    public final ObservableBoolean listOpen = new ObservableBoolean(false);

    /**
     * The same repository given to the base class, kept here for the radius query.
     */
    private SSIDRepository repository;
    /**
     * Public and also exposed through getSearchMode; writing it directly skips the change
     * notification that setSearchMode sends.
     */
    public boolean searchMode = false;

    public MapViewModel(SSIDRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        this.repository = repository;
    }

    @Bindable
    public boolean getSearchMode() {
        return searchMode;
    }

    /**
     * Turning search mode on closes both the list and the menu; turning it off leaves them
     * unchanged. The change is announced under BR.markerClicked.
     */
    public void setSearchMode(boolean on) {
        if (on) {
            listOpen.set(false);
            menuOpen.set(false);
        }
        this.searchMode = on;
        notifyPropertyChanged(BR.markerClicked);
    }

    public void onMapClicked() {
        getNavigator().openRadiusSearch();
    }

    public void onListClicked() {
        getNavigator().openDetail();
    }

    public void searchSsidsByRadius(String location, Double radius) {
        LogUtil.debug("Map", "Enter view model");
        // The radius is sent as its decimal string, so 1.5 becomes "1.5"; a null radius throws
        // NullPointerException here.
        repository.getSSIDsByRadius(location, radius.toString(),
            new SSIDDataSource.LoadSSIDDatumCallback() {
                @Override
                public void onSSIDsLoaded(List<SSID> ssids) {
                    getNavigator().showSsids(ssids);
                }

                @Override
                public void onDataNotAvailable() {

                }
            });
    }

    public void onSearchClicked() {
        getNavigator().openSsidSettings();
    }

    public void onFilterClicked() {
        // The filter click opens the navigation dialog, and the location click below opens the
        // filter.
        getNavigator().showNavigationDialog();
    }

    public void onLocationClicked() {
        getNavigator().openFilter();
    }

    public void onToggleMenu() {
        // Toggling always leaves search mode off and the list closed; only the menu flips, so a
        // closed menu becomes open and an open one closes.
        setSearchMode(false);
        listOpen.set(false);
        if (menuOpen.get()) {
            menuOpen.set(false);
        } else {
            menuOpen.set(true);
        }
    }

    public void onSettingsClicked() {
        getNavigator().navigateBack();
    }

    public void onHelpClicked() {
        getNavigator().showMessage();
    }
}
