/*
 * Callback SpeedTestActivity implements and hands to SpeedTestViewModel via setNavigator.
 */
package com.zenmemex.network.module_sharenetwork.speedtest;

public interface SpeedTestNavigator {

    void onCloseRequested();

}
