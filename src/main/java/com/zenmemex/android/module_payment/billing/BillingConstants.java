/*
 * Holds the fixed SKU id lists: the five Wi-Fi pass products that BillingManager queries after
 * connecting, and a single test SKU.
 */
package com.zenmemex.android.module_payment.billing;

import java.util.Arrays;
import java.util.List;

public class BillingConstants {

    public static final List<String> wifiPassSkus = Arrays.asList(
            "wifipass.3days",
            "wifipass.10days",
            "wifipass.20days",
            "wifipass.30days",
            "wifipass.1year");

    public static final List<String> testSkus = Arrays.asList("android.test.purchased");

}
