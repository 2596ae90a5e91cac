/*
 * Shows a fixed FAQ title row from layout_faq_title. Its item type is Unit, so it carries no data,
 * and all of its content comes from the layout.
 */
package com.quasanex.app.huov9.fragment.viewprovider.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R

class TitleBinder : ItemViewBinder<Unit, TitleBinder.TitleViewHolder>() {
    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Nothing needs binding, because the row's content is fixed in the layout.
     */
    override fun onBindViewHolder(holder: TitleViewHolder, item: Unit) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleViewHolder {
        var view = inflater.inflate(R.layout.layout_faq_title, parent, false)
        return TitleViewHolder(view)
    }

}
