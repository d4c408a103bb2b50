/*
 * Loads the current user's SSIDs through the repository and sends them to the navigator, while
 * LiveData flags tell the layout whether networks exist and whether loading is running. refresh
 * and reload both rerun loadMyNetworks. pageNumber is private and stays 1 in this class, so
 * deliverNetworks always replaces the list through showNetworks rather than appending.
 */
package com.draroro.module_wifi.network_management.my_network;

import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkViewModel extends BaseViewModel<MyNetwokNavigator> {

    private SSIDRepository ssidRepository;
    private int pageNumber = 1;
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private List<SSID> networks = new ArrayList<>();

    public MyNetworkViewModel(SSIDRepository ssidRepository) {
        this.ssidRepository = ssidRepository;
        getHasNetworks().setValue(true);
        getLoading().setValue(true);
    }

    /**
     * loadingLiveData is exposed here as the has-networks flag, separate from the getLoading flag.
     */
    public MutableLiveData<Boolean> getHasNetworks() {
        return loadingLiveData;
    }

    public void reload() {
        loadMyNetworks();
    }

    public void refresh() {
        loadMyNetworks();
    }

    public void loadMyNetworks() {
        LogUtil.debug("APP User Id", "" + AppPreferencesHelper.getInstance().getCurrentUserId());
        // The query uses a repository fetched here from the shared instances, not the
        // ssidRepository field set in the constructor.
        ChurDatabase database = ChurDatabase.getInstance(BaseApp.getAppContext());
        SSIDLocalDataSource ssidLocalDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        SSIDRepository ssidRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), ssidLocalDataSource);
        ssidRepository.getMyNetworks(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                // A null or empty answer only clears the has-networks flag; the navigator's list
                // is not changed, so earlier rows stay shown.
                if (ssids == null || ssids.size() <= 0) {
                    getHasNetworks().setValue(false);
                    getLoading().setValue(false);

                } else {
                    networks.clear();
                    deliverNetworks(ssids);
                    getHasNetworks().setValue(true);
                    getLoading().setValue(false);


                }
                // hideLoading runs on both the data and failure paths so refresh and load-more
                // spinners stop; getData must already be set through setData.
                getData().hideLoading();

            }

            @Override
            public void onDataNotAvailable() {

                getData().hideLoading();
                getLoading().setValue(false);
            }
        });
    }

    public void deliverNetworks(List<SSID> ssids) {
        getHasNetworks().setValue(true);
        LogUtil.debug("Size", "" + ssids.size());
        if (pageNumber > 1) {
            getData().appendNetworks(ssids);
        } else {
            getData().showNetworks(ssids);
        }


    }


}
