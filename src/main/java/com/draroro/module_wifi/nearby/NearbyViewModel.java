/*
 * Builds the nearby Wi-Fi list from the Wi-Fi manager's current scan results and hands it to the
 * navigator. scanNearbyNetworks collapses results that share an SSID to the strongest one, copies
 * each result's fields into a NearbyNetwork, picks a signal icon, and flags the entry whose SSID
 * equals the stored current network id. resetScan and refresh only enable Wi-Fi and request a
 * scan. scanNearbyNetworks reads whatever results the manager holds when it is called, so it
 * reflects a new scan only if called after that scan has finished. The constructor wires the SSID
 * and network repositories from shared instances over the local database.
 */
package com.draroro.module_wifi.nearby;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.networks.NetworkLocalDataSource;
import com.zenmemex.android.module_base.model.networks.NetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.networks.NetworkRepository;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.NearbyNetwork;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NearbyViewModel extends BaseViewModel<AppPreferencesHelper, NearbyNavigator> {

    private WiFiManager wifiManager;
    private Context context;
    private ChurDatabase database;
    private AppExecutors executors;
    private SSIDRepository ssidRepository;
    private NetworkRepository networkRepository;
    private NearbyAdapter nearbyAdapter;

    public NearbyViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper, context);
        this.context = context;
        wifiManager = WiFiManager.getInstance(context);
        database = ChurDatabase.getInstance(context);
        executors = new AppExecutors();
        SSIDLocalDataSource ssidLocalDataSource = SSIDLocalDataSource.getInstance(executors, database.ssidDao());
        ssidRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), ssidLocalDataSource);
        NetworkLocalDataSource networkLocalDataSource = NetworkLocalDataSource.getInstance(executors, database.networkDao());
        networkRepository = NetworkRepository.getInstance(NetworkRemoteDataSource.getInstance(), networkLocalDataSource);
    }


    public void setAdapter(NearbyAdapter adapter) {
        this.nearbyAdapter = adapter;
    }

    public void scanNearbyNetworks() {


        // A null or empty result list skips the navigator entirely and only shows the toast below,
        // so whatever list is already on screen stays as it was.
        if (wifiManager.getScanResults() != null && !wifiManager.getScanResults().isEmpty()) {
            List<NearbyNetwork> nearbyNetworks = new ArrayList<>();
            nearbyNetworks.clear();
            // removeDuplicateSSIDs clears and refills the list object passed to it rather than
            // building a separate one.
            for (ScanResult scanResult : removeDuplicateSSIDs(wifiManager.getScanResults())) {
                NearbyNetwork nearByNetwork = new NearbyNetwork();
                // The SSID with double quotes stripped goes into securityType, capabilities into
                // channelText and BSSID into frequencyText.
                nearByNetwork.securityType.set(scanResult.SSID.replace("\"", ""));
                nearByNetwork.channelText.set(scanResult.capabilities);
                nearByNetwork.frequencyText.set(scanResult.BSSID);
                nearByNetwork.strengthLevel.set(scanResult.level);
                // visible is only assigned when both the stored current network id and the SSID
                // are non-empty; otherwise it keeps whatever NearbyNetwork starts with. The match
                // is exact and case-sensitive, so "Home" and "home" do not match.
                if (!TextUtils.isEmpty(AppPreferencesHelper.getInstance().getCurrentNetworkId()) && !TextUtils.isEmpty(nearByNetwork.securityType.get())) {
                    if(AppPreferencesHelper.getInstance().getCurrentNetworkId().equals(nearByNetwork.securityType.get())){
                        nearByNetwork.visible.set(true);
                    }else{
                        nearByNetwork.visible.set(false);
                    }
                }
                int level = wifiManager.calculateSignalLevel(scanResult.level, 6);

                // Levels of 5 or more get the strongest icon, and 0 or any negative value gets
                // ic_signal_0, so every item ends up with an icon; for example level 3 picks
                // ic_signal_3.
                if (level >= 5) {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_5);
                } else if (level == 4) {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_4);
                } else if (level == 3) {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_3);
                } else if (level == 2) {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_2);
                } else if (level == 1) {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_1);
                } else if (level == 0) {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_0);
                } else {
                    nearByNetwork.iconResId.set(R.drawable.ic_signal_0);
                }

                nearbyNetworks.add(nearByNetwork);

            }

            LogUtil.debug("Scan Result", nearbyNetworks.size() + "");

            ((NearbyNavigator) getNavigator()).onNetworksLoaded(nearbyNetworks);
            return;
        }
        ToastUtils.showLong("No available Wi-Fi nearby");


    }

    /**
     * Only requests a scan; its results are read by a later scanNearbyNetworks call.
     */
    public void resetScan() {
        wifiManager.enableWifi();
        wifiManager.startScan();
    }

    public void refresh() {
        resetScan();
    }

    public void loadSSIDs() {

        ssidRepository.getSSIDsFromLocalDataSource(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    public void exit() {
        BaseApp.getInstance().getCurrentActivity().finish();
    }


    /**
     * Keeps one result per SSID, the one with the highest level, in the order each SSID first
     * appears. For example [A -70, B -50, A -60] becomes [A -60, B -50]: A stays first because
     * replacing a LinkedHashMap value keeps its position, and on equal levels the earlier result
     * wins. An empty list stays empty.
     */
    public List<ScanResult> removeDuplicateSSIDs(List<ScanResult> list) {

        // create a map to filter duplicate elements
        Map<String, ScanResult> map = new LinkedHashMap<>(list.size());

        for (ScanResult myObject : list) {
            // if the map contains the SSID there are duplicate elements
            if (map.containsKey(myObject.SSID)) {

                // get duplicate element
                ScanResult temp = map.get(myObject.SSID);

                // keep the result with the stronger signal
                if (myObject.level > temp.level) {
                    map.put(myObject.SSID, myObject);
                }

            } else {
                // add a non-duplicate element
                map.put(myObject.SSID, myObject);
            }
        }

        // clear origin list elements
        list.clear();
        // set new values
        list.addAll(map.values());

        // Returns the same list object it was given, not a copy.
        return list;
    }

}
