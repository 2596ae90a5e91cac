/*
 * Shows each HotCategory as a text label that can be tapped or long-pressed. onBindViewHolder
 * writes typename and forwards taps to the owner's onItemClick callback. It also stores the
 * adapter position in the view's tag and installs a long-press drag handler through initDrag. That
 * handler gives DragHelper the label and a stroke drawable when the drag starts.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.HotCategory
import com.game.sdk.widget.drag.DragHelper

/**
 * 游戏分类
 */
class GameCategoryBinder(
    val onItemClick: (HotCategory) -> Unit
) : ItemViewBinder<HotCategory, GameCategoryBinder.GameCategoryViewHolder>() {

    /**
     * 初始化拖动管理
     */
    fun initDrag(view: View) {
        view.setOnLongClickListener { v ->
            val drawable = ContextCompat.getDrawable(view.context, R.drawable.bg_item_game_category_stroke)
            DragHelper.startDrag(v, drawable)
            // Returning true consumes the long press, so no ordinary click fires when the finger
            // lifts.
            true
        }
    }

    override fun onBindViewHolder(holder: GameCategoryViewHolder, item: HotCategory) {
        holder.tvGameCategory.let { v ->
            v.text = item.typename
            v.setOnClickListener { onItemClick(item) }
            // The tag holds the position as of this bind and is not updated if items move without
            // a rebind.
            v.tag = holder.adapterPosition
            initDrag(v)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GameCategoryViewHolder {
        val root = inflater.inflate(R.layout.item_game_category, parent, false)
        return GameCategoryViewHolder(root)
    }

    class GameCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvGameCategory : AppCompatTextView = itemView.findViewById(R.id.tv_game_category)

    }
}
