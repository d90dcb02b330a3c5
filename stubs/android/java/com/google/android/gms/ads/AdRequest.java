/*
 * Stand-in for the Google Mobile Ads request (play-services-ads is not served here). It carries
 * nothing: the stand-in AdView makes no ad traffic.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
