// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (slidinguppanel 3.4.0, built on the android.support
// libraries that cannot load here). Two children: the main content above the collapsed panel, and the panel, which
// shows its top panelHeight pixels at the bottom when COLLAPSED and fills the layout when EXPANDED. A vertical drag
// that starts on that top part moves the panel and settles it to the state it was flung or nearer to.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SlidingUpPanelLayout extends ViewGroup {
    /**
     * Only two states exist in this stub. The library also has ANCHORED, HIDDEN and DRAGGING, and
     * reports DRAGGING while the panel moves.
     */
    public enum PanelState { EXPANDED, COLLAPSED }

    private final ViewDragHelper dragHelper;
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;
    /** 0 collapsed .. 1 expanded. */
    private float slideOffset;
    private boolean dragAllowed;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SlidingUpPanelLayout.this, this);
            }
        }
    };

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getChildAt(1);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return range();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(0, Math.min(top, range()));
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                slideOffset = range() == 0 ? 0 : 1 - (float) top / range();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                state = yvel < 0 || (yvel == 0 && slideOffset > 0.5f) ? PanelState.EXPANDED : PanelState.COLLAPSED;
                dragHelper.settleCapturedViewAt(child.getLeft(), topFor(state));
                ViewCompat.postOnAnimation(SlidingUpPanelLayout.this, settle);
            }
        });
    }

    public void setPanelHeight(int px) {
        panelHeight = px;
        requestLayout();
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        state = newState;
        View panel = getChildAt(1);
        if (panel != null && ViewCompat.isLaidOut(this) && dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topFor(newState))) {
            ViewCompat.postOnAnimation(this, settle);
        } else {
            slideOffset = newState == PanelState.EXPANDED ? 1 : 0;
            requestLayout();
        }
    }

    private int range() {
        return Math.max(0, getHeight() - panelHeight);
    }

    private int topFor(PanelState s) {
        return s == PanelState.EXPANDED ? 0 : range();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Extra children are neither measured nor laid out, and fewer than two fail on a null
        // child. The library throws IllegalStateException unless there are exactly two children.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        int ws = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        getChildAt(0).measure(ws, MeasureSpec.makeMeasureSpec(Math.max(0, h - panelHeight), MeasureSpec.EXACTLY));
        getChildAt(1).measure(ws, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    /**
     * No shadow or fade over the main content is drawn here. The library dims the main content by
     * default as the panel rises.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildAt(0);
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        int top = (int) (range() * (1 - slideOffset));
        View panel = getChildAt(1);
        panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int top = getChildAt(1).getTop();
            dragAllowed = ev.getY() >= top && ev.getY() < top + panelHeight;
        }
        if (!dragAllowed) {
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragAllowed) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }
}
