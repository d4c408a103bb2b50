/*
 * Callbacks DashboardFragment implements: switch server, run a speed test, open the picker.
 */
package com.zenmemex.network.module_sharenetwork.dashboard;

import com.zenmemex.android.module_base.model.server.Server;

public interface DashboardNavigator {

    void onServerChanged(Server server);

    void startSpeedTest(Server serverToTestTmp);

    void openServerPicker();

}
