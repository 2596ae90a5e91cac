/*
 * Binds a GameList section as a header with a nested vertical list of its games. The header shows
 * the title and subtitle, and its "more" view hands the section's hotCategory to the onItemClick
 * callback given to the constructor. Every bind puts a new MultiTypeAdapter on the holder's inner
 * RecyclerView and registers one binder for FeaturedSpecialItem and one for Game. It then builds
 * the inner items, assigns them to the adapter and refreshes it.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.FeaturedSpecialItem
import com.quasanex.app.huov9.entity.Game
import com.quasanex.app.huov9.entity.GameList
import com.quasanex.app.huov9.entity.HotCategory

/**
 * Describe:分类观察者
 */
class FeaturedCategoryBinder(
        val onItemClick: (HotCategory?) -> Unit
) : ItemViewBinder<GameList, FeaturedCategoryBinder.FeaturedCategoryViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeaturedCategoryViewHolder =
            FeaturedCategoryViewHolder(inflater.inflate(R.layout.layout_featured_category, parent, false ))
    override fun onBindViewHolder(holder: FeaturedCategoryViewHolder, item: GameList) {
        holder.tvFeaturedCategoryTitle.text = item.title
        holder.tvFeaturedCategorySubTitle.text = item.subTitle

        // The listener is replaced on every bind, so a recycled holder reports the hotCategory of
        // the section it now shows. A null hotCategory is passed on unchanged.
        holder.tvFeaturedCategoryMore.setOnClickListener {
            onItemClick(item.hotCategory)
        }
        val list = mutableListOf<Any>()
        // A new adapter and layout manager are attached on each bind. They replace whatever a
        // recycled holder's inner list had before.
        val adapter = MultiTypeAdapter().apply {
            holder.rvFeaturedCategory.adapter = this
            holder.rvFeaturedCategory.layoutManager = LinearLayoutManager(holder.rvFeaturedCategory.context)
            // Both types need a binder because the inner list mixes them. For games [g0, g1, g2]
            // the items become [FeaturedSpecialItem(g0), g1, g2].
            register(FeaturedSpecialItem::class.java, FeaturedSpecialItemBinder())
            register(Game::class.java, FeaturedItemBinder())
        }
        // the first game is shown as the highlighted special item
        for (i in 0 until item.list.size) {
            // An empty list leaves the inner list empty.
            if (i == 0) {
                list.add(FeaturedSpecialItem(item.list[i]))
            } else {
                list.add(item.list[i])
            }
        }
        adapter.items = list
        adapter.notifyDataSetChanged()

    }

    class FeaturedCategoryViewHolder : RecyclerView.ViewHolder {

        val tvFeaturedCategoryTitle: AppCompatTextView = itemView.findViewById(R.id.tv_featured_category_title)
        val tvFeaturedCategorySubTitle: AppCompatTextView = itemView.findViewById(R.id.tv_featured_category_sub_title)
        val tvFeaturedCategoryMore: AppCompatTextView = itemView.findViewById(R.id.tv_featured_category_more)
        val rvFeaturedCategory: RecyclerView = itemView.findViewById(R.id.rv_featured_category)


        constructor(itemView: View) : super(itemView)
    }
}
