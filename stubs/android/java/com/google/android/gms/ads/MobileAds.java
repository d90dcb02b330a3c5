/*
 * Stand-in for the Google Mobile Ads entry point (play-services-ads is not served here). There is
 * no ad service to start, so initializing does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
