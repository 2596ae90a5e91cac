package com.quasanex.app.huov9.base

import androidx.fragment.app.Fragment

/**
 * Base of the home and game-detail pages. refreshData runs each time the page becomes visible with
 * its view in place: on resume while it is the page shown, and when a pager selects it. onHidden
 * runs when it stops being visible: on pause while shown, and when a pager selects another page.
 */
abstract class BaseFragment : Fragment() {

    abstract fun refreshData()

    open fun onHidden() {
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) refreshData()
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) onHidden()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!changed || view == null || !isResumed) return
        if (isVisibleToUser) refreshData() else onHidden()
    }
}
