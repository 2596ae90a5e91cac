package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.liang530.views.viewpager.SViewPager;

/**
 * The pages of the sliding-panel game detail: an SViewPager (swiping can be switched off).
 */
public class XSViewPager extends SViewPager {
    public XSViewPager(Context context) {
        super(context);
    }

    public XSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
