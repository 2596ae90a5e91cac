package com.quasanex.app.huov9.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quasanex.app.huov9.entity.HotCategory

/**
 * Pages a fixed list of fragments; the tab of page i is titled with tabs[i].typename.
 */
class TabFragAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val tabs: List<HotCategory>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].typename
}
