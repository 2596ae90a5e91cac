/*
 * Binds ReceivedVoucher items to voucher rows and derives several labels from each item. The
 * amount comes from title through numString, the validity line from endtime and the applicability
 * line from gname.
 */
package com.quasanex.app.huov9.activity.viewprovider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.ReceivedVoucher
import com.quasanex.app.huov9.utils.DateUtils
import com.quasanex.app.huov9.utils.numString

class ReceivedVoucherListBinder :
    ItemViewBinder<ReceivedVoucher, ReceivedVoucherListBinder.VoucherListHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VoucherListHolder {
        return VoucherListHolder(inflater.inflate(R.layout.item_received_voucher_list, parent, false))
    }

    override fun onBindViewHolder(holder: VoucherListHolder, item: ReceivedVoucher) {
        // title is used twice: passed through numString for the amount view, and shown raw in the
        // name view.
        holder.tvAmount.text = item.title.numString()
        holder.tvTips.text = item.content
        holder.tvName.text = item.title
        // endtime of zero or below means no expiry and shows "永久有效". Otherwise the month and day
        // are followed by "前有效".
        holder.tvTime.text = if (item.endtime <= 0L) {
            "永久有效"
        } else {
            DateUtils.timestamp2MMDD(item.endtime) + "前有效"
        }

        // Only an exact match of "通用" is shown as is. Any other name gets the "适用于" prefix, so "X"
        // becomes "适用于X".
        holder.tvSuit.text = if (item.gname == "通用") {
            item.gname
        } else {
            "适用于" + item.gname
        }
    }

    inner class VoucherListHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAmount = itemView.findViewById<AppCompatTextView>(R.id.tv_received_voucher_list_amount)
        val tvTips = itemView.findViewById<AppCompatTextView>(R.id.tv_received_voucher_list_tips)
        val tvName = itemView.findViewById<AppCompatTextView>(R.id.tv_received_voucher_list_name)
        val tvTime = itemView.findViewById<AppCompatTextView>(R.id.tv_received_voucher_list_time)
        val tvSuit = itemView.findViewById<AppCompatTextView>(R.id.tv_received_voucher_list_suit)
    }
}
