/*
 * Stand-in for com.astuetz:pagerslidingtabstrip. The served 1.0.1 is built against
 * android.support.v4's ViewPager and cannot take the androidx one that the screens hand it, so
 * this is material's TabLayout under that name: one tab a page, titled by the adapter.
 */
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class PagerSlidingTabStrip extends TabLayout {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        setupWithViewPager(pager);
    }
}
