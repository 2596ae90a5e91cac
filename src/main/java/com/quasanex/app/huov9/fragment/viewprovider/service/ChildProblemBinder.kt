/*
 * Binds a ChildProblem's title and content into a CardView row built from layout_child_problem.
 * Only the item whose id is 0 gets an extra 10dp of content padding on every side, converted to
 * pixels by dp2px.
 */
package com.quasanex.app.huov9.fragment.viewprovider.service

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.ChildProblem

class ChildProblemBinder : ItemViewBinder<ChildProblem, ChildProblemBinder.ChildProblemViewHolder>() {

    /**
     * Holds the two text views, found once when the holder is built.
     */
    inner class ChildProblemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChildProblemTitle: AppCompatTextView = itemView.findViewById(R.id.tv_child_problem_title)
        val tvChildProblemContent: AppCompatTextView = itemView.findViewById(R.id.tv_child_problem_content)
    }

    override fun onBindViewHolder(holder: ChildProblemViewHolder, item: ChildProblem) {
        holder.tvChildProblemContent.text = item.content
        holder.tvChildProblemTitle.text = item.title

        // Only id 0 has its padding changed here. Every other item keeps whatever padding the card
        // already has.
        if(item.id == 0){
            (holder.itemView as CardView).apply {
                // toInt truncates the pixel value. For example, at density 2.75, 10dp is 27.5px
                // and becomes 27.
                val padding=dp2px(context,10f).toInt()
                setContentPadding(padding,padding,padding,padding)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChildProblemViewHolder {
        var view= inflater.inflate(R.layout.layout_child_problem,parent,false)
        return ChildProblemViewHolder(view)
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies dpValue by displayMetrics.density. For
     * example, 10dp at density 3 gives 30px.
     */
    private fun dp2px(context: Context, dpValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics
        )
    }
}
