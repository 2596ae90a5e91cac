package com.quasanex.app.huov7.util;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * An item animator that moves rows at once: no fade or blink when a list is reloaded.
 */
public class RecyclerViewNoAnimator extends DefaultItemAnimator {

    public RecyclerViewNoAnimator() {
        setSupportsChangeAnimations(false);
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
    }
}
