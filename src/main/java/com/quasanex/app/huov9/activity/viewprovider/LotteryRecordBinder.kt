/*
 * Binds LotteryRecord items to item_lottery_record rows in a MultiType list. onCreateViewHolder
 * inflates a row and its holder looks up the three text views once. onBindViewHolder then fills
 * them with the id, the content and the time formatted by DateUtils.
 */
package com.quasanex.app.huov9.activity.viewprovider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.LotteryRecord
import com.quasanex.app.huov9.utils.DateUtils

class LotteryRecordBinder :
    ItemViewBinder<LotteryRecord, LotteryRecordBinder.LotteryRecordHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LotteryRecordHolder {
        return LotteryRecordHolder(inflater.inflate(R.layout.item_lottery_record, parent, false))
    }

    override fun onBindViewHolder(holder: LotteryRecordHolder, item: LotteryRecord) {
        // id is converted with toString because the view takes text.
        holder.tvId.text = item.id.toString()
        holder.tvContent.text = item.content
        holder.tvTime.text = DateUtils.timestamp2YMDHS(item.time)
    }

    /**
     * The view lookups run once per holder, so rebinding a recycled row only sets text.
     */
    inner class LotteryRecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvId = itemView.findViewById<AppCompatTextView>(R.id.tv_lottery_record_id)
        val tvContent = itemView.findViewById<AppCompatTextView>(R.id.tv_lottery_record_content)
        val tvTime = itemView.findViewById<AppCompatTextView>(R.id.tv_lottery_record_time)
    }
}
