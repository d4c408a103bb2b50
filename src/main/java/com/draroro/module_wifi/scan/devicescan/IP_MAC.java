/*
 * Holds the ip, mac, name and manufacturer of one device as public mutable fields set by the
 * constructor.
 */
package com.draroro.module_wifi.scan.devicescan;

/**
 * One device found on the local network.
 */
public class IP_MAC {
    public String ip;
    public String mac;
    public String name;
    public String manufacturer;

    public IP_MAC(String ip, String mac, String name, String manufacturer) {
        this.ip = ip;
        this.mac = mac;
        this.name = name;
        this.manufacturer = manufacturer;
    }
}
