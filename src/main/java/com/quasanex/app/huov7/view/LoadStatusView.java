/*
 * Swaps its own content between a centred spinner and a tap-to-retry text, and hides itself on
 * success. Both show methods remove the previous child first, so it holds one status view at a
 * time. A click listener is set only in the fail state.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.FrameLayout;

/**
 * The area a screen shows its loading state in.
 */
public class LoadStatusView extends FrameLayout {
    public LoadStatusView(Context context) {
        super(context);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnLoadRefreshListener {
        void onLoadRefresh();
    }

    /**
     * Optional. Without it the fail text stays and a tap does nothing.
     */
    private OnLoadRefreshListener onLoadRefreshListener;

    public void setOnLoadRefreshListener(OnLoadRefreshListener listener) {
        onLoadRefreshListener = listener;
    }

    /** A spinner over the screen while it loads. */
    public void showLoading() {
        removeAllViews();
        addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clearing the listener keeps a tap on the spinner from starting another load while one is
        // running.
        setOnClickListener(null);
        setVisibility(VISIBLE);
    }

    /** "加载失败，点击重试": a tap reloads through the listener. */
    public void showFail() {
        removeAllViews();
        TextView fail = new TextView(getContext());
        fail.setText("加载失败，点击重试");
        addView(fail, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (onLoadRefreshListener != null) {
                // The spinner is shown before the listener runs, so a listener that fails at once
                // can call showFail and leave the view in the fail state.
                showLoading();
                onLoadRefreshListener.onLoadRefresh();
            }
        });
        setVisibility(VISIBLE);
    }

    public void showSuccess() {
        setVisibility(GONE);
    }
}
