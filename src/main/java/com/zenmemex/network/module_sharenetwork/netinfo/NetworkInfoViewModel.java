/*
 * Saves an SSID record through the SSID repository and reports the outcome to the navigator.
 * saveSSID turns loading on and gets the database, local data source and repository through
 * getInstance, with a new AppExecutors for each save. It then hands the record to saveSSIDData.
 * Both callbacks turn loading off before calling the navigator. requestClose and requestSave only
 * forward to the navigator.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

import android.content.Context;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

public class NetworkInfoViewModel extends BaseViewModel<AppPreferencesHelper, NetworkInfoNavigator> {
    private Context context;
    public NetworkInfoViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper, context);
        this.context = context;
    }

    /**
     * A navigator must be set before this runs, because both callbacks call getNavigator without
     * checking it.
     */
    public void saveSSID(SSID ssid) {
        LogUtil.info("Test", ssid.getName() + "," + ssid.getSecurity());
        setLoading(true);
        ChurDatabase churDatabase = ChurDatabase.getInstance(context);
        AppExecutors executors = new AppExecutors();
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(executors, churDatabase.ssidDao());
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
        repository.saveSSIDData(ssid, new SSIDDataSource.LoadSSIDDataCallback() {
            @Override
            public void onDataNotAvailable() {
                setLoading(false);
                getNavigator().onSaveFailure();
            }

            @Override
            public void onSSIDLoaded(SSID ssid) {
                ToastUtils.showShort("Your wifi data has been successfully added!");
                setLoading(false);
                getNavigator().onSaveSuccess();
            }
        });
    }
    public void requestClose() {
        getNavigator().onClose();
    }

    public void requestSave() {
        getNavigator().onSaveClicked();
    }
}
