package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The header of a game detail that scrolls away under the tabs as the page content is scrolled
 * up, and comes back when it is pulled down; its offset listeners hear how far it has gone.
 */
public class PullHeaderLayout extends AppBarLayout {

    public PullHeaderLayout(Context context) {
        super(context);
    }

    public PullHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
