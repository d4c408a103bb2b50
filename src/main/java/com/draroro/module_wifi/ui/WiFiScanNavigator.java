package com.draroro.module_wifi.ui;

/**
 * Navigator of WiFiScanViewModel; the scan screen needs no calls back.
 */
public interface WiFiScanNavigator {
}
