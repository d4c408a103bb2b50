/*
 * Plain mutable holder for one router's scan data. The strings start null and the numbers zero
 * until set; toString joins the fields into one readable line.
 */
package com.draroro.module_wifi.domain;

public class RouterInfo {
    public String ssid = null; //SSID name
    public String mac = null; //MAC address
    public String security = null;  // Security suite

    public int frequency = 0;
    public int channel = 0;
    public int strength = 0;
    public int sortKey = 0; // RouterComparator order: stronger signal first

    /**
     * sortKey is left out of this text.
     */
    @Override
    public String toString() {
        return "SSID：'" + ssid + '\'' +
                ", MAC：'" + mac + '\'' +
                ", Channel：" + channel +
                ", Strength：" + strength +
                ", Security：'" + security + '\'' +
                ", Frequency：" + frequency;
    }
}
