/*
 * Renders a collapsible FAQ header row from layout_parent_problem, driven by each item's mutable
 * expanded flag. When collapsed, the row has a 0° arrow, 6dp corners and a hidden bottom line.
 * When expanded, it has a 180° arrow, square corners and a visible line. On bind, the visuals are
 * restored from the flag. On click, the opposite state is drawn at once, onItemClick receives the
 * item, and only then is the flag flipped.
 */
package com.quasanex.app.huov9.fragment.viewprovider.service

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.ParentProblem
import com.quasanex.app.huov9.utils.rotationAnimate

/**
 * onItemClick is invoked while item.expanded still holds its value from before the click.
 */
class ParentProblemBinder(val onItemClick: (parentProblem: ParentProblem) -> Unit) : ItemViewBinder<ParentProblem, ParentProblemBinder.ParentProblemViewHolder>() {
    inner class ParentProblemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvParentProblem: AppCompatTextView = itemView.findViewById(R.id.tv_parent_problem)
        val ivParentProblem: AppCompatImageView = itemView.findViewById(R.id.iv_parent_problem)
        val viewBottomLine: View = itemView.findViewById(R.id.view_bottom_line)

    }

    override fun onBindViewHolder(holder: ParentProblemViewHolder, item: ParentProblem) {
        holder.tvParentProblem.text = item.title

        // The root of layout_parent_problem must be a CardView, or this cast throws.
        val cv: CardView = holder.itemView as CardView
        // Rebuilding the visuals from the flag keeps a recycled holder in step with the item it
        // now shows.
        if(!item.expanded){
            holder.ivParentProblem.rotationAnimate(0f)
            cv.setRadius(dp2px(cv.context,6f))
            holder.viewBottomLine.visibility = View.GONE
        } else {
            holder.ivParentProblem.rotationAnimate(180f)
            cv.setRadius(dp2px(cv.context,0f))
            holder.viewBottomLine.visibility = View.VISIBLE
        }

        // The listener is replaced on every bind, so it always refers to the current item and
        // holder.
        holder.itemView.setOnClickListener {
            // An expanded item is drawn collapsed, and a collapsed one is drawn expanded, before
            // the flag changes.
            if(item.expanded){
                holder.ivParentProblem.rotationAnimate(0f)
                cv.setRadius(dp2px(it.context,6f))
                holder.viewBottomLine.visibility = View.GONE
            } else {
                holder.ivParentProblem.rotationAnimate(180f)
                cv.setRadius(dp2px(it.context,0f))
                holder.viewBottomLine.visibility = View.VISIBLE
            }
            // The callback runs before the flip, so a handler that reads item.expanded sees the
            // pre-click state.
            onItemClick.invoke(item)
            // The new value is written back into the item, so the next bind of this item draws the
            // state just shown.
            item.expanded = !item.expanded
        }
        // For id 0, the top margin is set to 0 directly on the existing layout params. Other ids
        // keep the margin from the layout.
        if(item.id == 0){
            (cv.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ParentProblemViewHolder {
        var view=inflater.inflate(R.layout.layout_parent_problem,parent,false)
        return ParentProblemViewHolder(view)
    }

    /**
     * Converts dp to px by multiplying by screen density. For example, 6dp at density 2 gives
     * 12px, and 0dp always gives 0.
     */
    private fun dp2px(context: Context, dpValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics
        )
    }
}
