/*
 * Shows a HotType as a nested three-column grid of category labels. Each bind builds a fresh
 * MultiTypeAdapter over item.list and registers GameCategoryBinder with the categoryChanged
 * callback. That way taps on any label reach the owner. The adapter and a GridLayoutManager are
 * then attached to the holder's inner RecyclerView.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.HotCategory
import com.quasanex.app.huov9.entity.HotType

/**
 * 热点分类
 */
class HotTypeBinder(
    private val categoryChanged: (HotCategory) -> Unit
) : ItemViewBinder<HotType, HotTypeBinder.HotCategoryViewHolder>() {

    override fun onBindViewHolder(holder: HotCategoryViewHolder, item: HotType) {
        // A new adapter per bind means a recycled holder never shows a previous HotType's
        // categories. The cost is rebuilding the inner list each time.
        val adapter = MultiTypeAdapter(item.list)
        // Registration happens before the adapter is attached, so the first layout pass finds a
        // binder for every HotCategory.
        adapter.register(HotCategory::class.java, GameCategoryBinder(categoryChanged))
        holder.rvHotCategory.let {
            // Three spans per row, so seven categories lay out as rows of 3, 3 and 1.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = adapter
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HotCategoryViewHolder {
        val root = inflater.inflate(R.layout.layout_hot_category, parent, false)
        return HotCategoryViewHolder(root)
    }

    class HotCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rvHotCategory: RecyclerView =
            itemView.findViewById<RecyclerView>(R.id.rv_hot_category)

    }
}
