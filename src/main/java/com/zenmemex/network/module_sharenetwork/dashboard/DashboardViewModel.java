/*
 * Connects the dashboard to server data and the speed-update API. loadServer asks the
 * ServerRepository for all servers and passes the first one to the object from getData();
 * startSpeedTest and openServerPicker only forward to that object. saveSpeedResult sends the
 * measured values for the network id stored in preferences. Results arrive through a callback and
 * an observer, so each method returns before any server or save result exists.
 */
package com.zenmemex.network.module_sharenetwork.dashboard;

import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerDataSource;
import com.zenmemex.android.module_base.model.server.ServerRepository;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;

import java.util.List;

/**
 * Picks the server for the dashboard and stores the measured speeds for the current network.
 */
public class DashboardViewModel extends BaseViewModel<DashboardNavigator> {
    private final SSIDRepository ssidRepository;
    private final ServerRepository serverRepository;

    public DashboardViewModel(SSIDRepository ssidRepository, ServerRepository serverRepository) {
        this.ssidRepository = ssidRepository;
        this.serverRepository = serverRepository;
    }

    /**
     * The speed-test host lists its servers nearest first, so the first one is used.
     */
    public void loadServer() {
        serverRepository.getAllServerData(new ServerDataSource.LoadServersCallback() {
            @Override
            public void onServersLoaded(List<Server> servers) {
                getData().onServerChanged(servers.get(0));
            }

            @Override
            public void onDataNotAvailable() {
                // When no server data is available, nothing reaches getData(); the case is only
                // logged.
                LogUtil.error("Dashboard", "No speed-test server");
            }
        });
    }

    public void startSpeedTest(Server server) {
        getData().startSpeedTest(server);
    }

    public void openServerPicker() {
        getData().openServerPicker();
    }

    /**
     * PUT /update-speed/{current network id} with the upload, download (network) speed and ping.
     */
    public void saveSpeedResult(String upload, String download, String ping) {
        // The token and network id are read when this method runs, so the save goes to whichever
        // network is current in preferences at that moment, not when the test started.
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // All three values are Strings and go to updateSSIDSpeed in the same upload, download,
        // ping order as this method's parameters; a swap would still compile.
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class)
                .updateSSIDSpeed(prefs.getAccessToken(), prefs.getCurrentNetworkId(), upload, download, ping)
                .compose(Transformer.<SSID>switchSchedulers())
                .subscribe(new DataObserver<SSID>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Failures are only logged. The caller gets no result, because the method
                        // has already returned before the request finishes.
                        LogUtil.error("Dashboard", errorMsg);
                    }

                    @Override
                    protected void onSuccess(SSID data) {
                        LogUtil.info("Dashboard", "Speed saved");
                    }
                });
    }
}
