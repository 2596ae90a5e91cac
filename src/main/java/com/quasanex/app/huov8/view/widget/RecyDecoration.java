/*
 * Draws a horizontal divider drawable under list items and reserves room for it. getItemOffsets
 * adds the drawable's intrinsic height below every item, and onDrawOver paints the drawable into
 * that gap after the items are drawn.
 */
package com.quasanex.app.huov8.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.base.AileApplication;

public class RecyDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDrawable;
    /**
     * Horizontal inset in pixels applied to both ends of each divider; it stays 0 with the
     * one-argument constructor.
     */
    private int padding;



    public RecyDecoration(@DrawableRes int resId) {
        mDrawable = ResCompat.getDrawable(AileApplication.getInstance(), resId);
    }

    public RecyDecoration(@DrawableRes int resId, int padding){
        mDrawable = ResCompat.getDrawable(AileApplication.getInstance(), resId);
        this.padding = padding;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = padding;//画横分隔线，左右各空多少
        // With a 1080-pixel-wide list and padding 30, each line spans x 30 to 1050.
        int right = parent.getWidth() - padding;
        int childCount = parent.getChildCount();
        // Stops one short of the child count, so the last attached child gets no line even though
        // its offset still reserves the space.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDrawable.getIntrinsicHeight();//每条分隔线占多高
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }
}
