/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the member the
 * app calls. It shows no ads and contacts nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
