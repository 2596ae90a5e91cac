/*
 * Fills one featured-function tile from a FunctionInfo. The holder finds the icon, title and
 * subtitle views once, and onBindViewHolder copies the item's fields into them. A tap anywhere on
 * the tile picks a screen from item.type. Unlike FunctionBinder, the destination depends on the
 * data, so a recycled holder can open a different screen after each bind.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.ui.RebateActivity
import com.quasanex.app.huov7.ui.SignInActivity
import com.quasanex.app.huov9.activity.AccountTransactionActivity
import com.quasanex.app.huov9.entity.FunctionInfo

/**
 * 精选功能数据 Binder
 *
 * 将数据与视图进行绑定
 *
 */
class FunctionItemBinder : ItemViewBinder<FunctionInfo, FunctionItemBinder.FeaturedFunctionViewHolder>() {

    override fun onBindViewHolder(holder: FeaturedFunctionViewHolder, item: FunctionInfo) {
        // icon is used as a drawable resource id, so it must refer to a resource in this app.
        holder.ivFunction.setImageResource(item.icon)
        holder.tvTitle.text = item.title
        holder.tvSubTitle.text = item.subTitle
        // The listener captures this bind's item. A recycled holder opens the right screen only
        // because this listener replaces the old one on every bind.
        holder.itemView.setOnClickListener { v ->
            when (item.type) {
                0 -> { // 账号交易
                    AccountTransactionActivity.start(v.context)
                }
                1 -> { // 返利
                    RebateActivity.start(v.context)
                }
                2 -> { // 签到
                    SignInActivity.start(v.context)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeaturedFunctionViewHolder {
        // Inflates a layout separate from FunctionBinder's, with an image and two text views
        // instead of four sections.
        val root = inflater.inflate(R.layout.item_featured_function_bak, parent, false)
        return FeaturedFunctionViewHolder(root)
    }

    class FeaturedFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivFunction : AppCompatImageView = itemView.findViewById(R.id.iv_featured_function)

        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tv_featured_function_title)

        val tvSubTitle : AppCompatTextView = itemView.findViewById(R.id.tv_featured_function_sub_title)
    }
}
