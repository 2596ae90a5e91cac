/*
 * A CoordinatorLayout behaviour that slides its view down out of sight in step with an
 * AppBarLayout moving up, and brings it back as the bar returns.
 */
package com.quasanex.app.huov9.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class ScrollingViewBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context,attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, fab: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, view: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            val lp = view.layoutParams as CoordinatorLayout.LayoutParams
            val fabBottomMargin = lp.bottomMargin
            //计算fab已经滚动的距离
            //计算比例
            val distanceRatio = dependency.getY() / dependency.getHeight()

            val targetTranY = (view.height + fabBottomMargin) * distanceRatio
            view.translationY = -targetTranY
        }
        return true
    }




}
