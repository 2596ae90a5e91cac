package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.entity.BannerInfo
import com.quasanex.app.huov9.entity.HomeTopper
import com.quasanex.app.huov9.utils.displayIcon

/**
 * 首页轮播: one swipeable page per banner image; a tap opens the detail of the banner's target game.
 */
class BannerBinder : ItemViewBinder<HomeTopper, BannerBinder.BannerViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder =
            BannerViewHolder(inflater.inflate(R.layout.layout_featured_banner, parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, item: HomeTopper) {
        holder.vpFeaturedBanner.adapter = BannerAdapter(item.list)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vpFeaturedBanner: ViewPager = itemView.findViewById(R.id.vp_featured_banner)
    }

    private class BannerAdapter(private val list: List<BannerInfo>) : PagerAdapter() {

        override fun getCount(): Int = list.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = list[position]
            val imageView = AppCompatImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                displayIcon(banner.image)
                setOnClickListener { GameDetailActivity.start(it.context, banner.target.toString()) }
            }
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
