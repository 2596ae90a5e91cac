/*
 * Binds a BroadInfo item to a scrolling notice row. The holder finds the ring icon and the
 * ADTextView once, when it is created, and tints the icon at that point. Each bind then passes the
 * item's data strings to the ADTextView and sets its rotation interval.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brioal.adtextviewlib.entity.AdEntity
import com.brioal.adtextviewlib.view.ADTextView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.BroadInfo
import com.quasanex.app.huov9.utils.VectorDrawableUtils

/**
 * Describe:广播观察者
 */
class BroadBinder : ItemViewBinder<BroadInfo, BroadBinder.FeaturedHeaderViewHolder>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeaturedHeaderViewHolder =
            FeaturedHeaderViewHolder(inflater.inflate(R.layout.layout_featured_broad, parent, false))

    override fun onBindViewHolder(holder: FeaturedHeaderViewHolder, item: BroadInfo) {
        with(item){
            // Each string in data becomes an AdEntity that holds the string first and two empty
            // strings after it. An empty data list passes an empty list.
            holder.adBroadTitle.setTexts(data.map { AdEntity(it, "", "") })
            // The interval is set again on every bind, so a recycled holder gets the same value of
            // 3000.
            holder.adBroadTitle.setInterval(3000)
        }
    }

    class FeaturedHeaderViewHolder : RecyclerView.ViewHolder{

        /**
         * The drawable is built once per holder from qj_laba and color_broad_ring, not on every
         * bind.
         */
        val ivBroadRing = itemView.findViewById<AppCompatImageView>(R.id.iv_broad_ring).apply {
            setImageDrawable(
                    VectorDrawableUtils.getDrawable(context,
                            R.mipmap.qj_laba, R.color.color_broad_ring)
            )
        }
        val adBroadTitle : ADTextView = itemView.findViewById(R.id.ad_broad_title)

        constructor(itemView: View) : super(itemView)
    }
}
