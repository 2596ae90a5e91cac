package com.quasanex.app.huov7.down;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that shows the download of one game; subclasses inflate their row into it and register
 * with TasksManager for the game's events.
 */
public abstract class BaseDownView extends FrameLayout implements ApklDownloadListener<Void> {

    public BaseDownView(Context context) {
        super(context);
    }

    public BaseDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
