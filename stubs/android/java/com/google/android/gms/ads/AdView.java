/*
 * Stand-in for the Google Mobile Ads banner view (play-services-ads is not served here, and an ad
 * service is not rebuilt). It is an empty view: it sends no request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no ad loaded it takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
