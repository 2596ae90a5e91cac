/*
 * Binds a HomeTopper row to a ViewPager, and gives each bind a new adapter that creates one page
 * per BannerInfo in item.list. Each page is built and filled by GameImageHolder. Its click handler
 * chooses the first available action in order: the web page, then the video, then the game detail
 * named by target.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.activity.SimplePlayerActivity
import com.quasanex.app.huov9.activity.WebFragActivity
import com.quasanex.app.huov9.base.GameImageHolder
import com.quasanex.app.huov9.entity.BannerInfo
import com.quasanex.app.huov9.entity.HomeTopper

/**
 * 首页轮播: one swipeable page per banner (GameImageHolder: image or muted video); a tap opens the
 * banner's web page, else its video full screen, else the detail of its target game.
 */
class BannerBinder : ItemViewBinder<HomeTopper, BannerBinder.BannerViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder =
            BannerViewHolder(inflater.inflate(R.layout.layout_featured_banner, parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, item: HomeTopper) {
        // A fresh adapter on every bind means a recycled holder shows only the newly bound item's
        // banners.
        holder.vpFeaturedBanner.adapter = BannerAdapter(item.list)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vpFeaturedBanner: ViewPager = itemView.findViewById(R.id.vp_featured_banner)
    }

    private class BannerAdapter(private val list: List<BannerInfo>) : PagerAdapter() {

        override fun getCount(): Int = list.size

        /**
         * instantiateItem returns the page view itself, so identity comparison is enough to match
         * a page to its key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = list[position]
            val holder = GameImageHolder()
            // The page view is created first; the holder then fills it for this position.
            val page = holder.createView(container.context)
            holder.UpdateUI(container.context, position, banner)
            page.setOnClickListener {
                val url = banner.url
                // The order decides the action: a banner with both a url and a video opens the web
                // page. Only when both are empty does target open the game detail.
                when {
                    !url.isNullOrEmpty() -> WebFragActivity.start(it.context, banner.name, url)
                    !banner.video.isNullOrEmpty() -> SimplePlayerActivity.start(it.context, banner)
                    else -> GameDetailActivity.start(it.context, banner.target.toString())
                }
            }
            // The page must be in the container before it is returned, because the pager only
            // shows pages that have been added.
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView(`object` as View)
        }
    }
}
