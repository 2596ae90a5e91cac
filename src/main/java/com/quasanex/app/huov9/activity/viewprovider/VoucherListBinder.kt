/*
 * Binds voucher entries into rows of a MultiType RecyclerView list. onCreateViewHolder inflates
 * the row, and VoucherListHolder looks up its views once per holder. onBindViewHolder then fills
 * the text and sets the claim button state from status. Taps on the row and on the claim button
 * are passed back through the two constructor callbacks, together with the item and its adapter
 * position.
 */
package com.quasanex.app.huov9.activity.viewprovider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.VoucherInfo
import com.quasanex.app.huov9.utils.DateUtils

class VoucherListBinder(val onItemClick: (VoucherInfo, Int) -> Unit,
                        val onReceiveVoucher: (VoucherInfo, Int) -> Unit
) : ItemViewBinder<VoucherInfo, VoucherListBinder.VoucherListHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VoucherListHolder {
        val view = inflater.inflate(R.layout.item_voucher_list, parent, false)
        return VoucherListHolder(view)
    }

    override fun onBindViewHolder(holder: VoucherListHolder, item: VoucherInfo) {
        holder.tvAmount.text = item.money
        holder.tvTips.text = "满${item.max_money}元可用"
        holder.tvName.text = item.title
        holder.tvTime.text = "${DateUtils.timestamp2MMDD(item.starttime)}至" +
                "${DateUtils.timestamp2MMDD(item.endtime)}有效"
        holder.tvSuit.text = "适用于${item.gameName}"
        val btnReceive = holder.btnReceived
        // Any status value other than 1 counts as unclaimed, so codes such as 0 or 2 all show an
        // enabled claim button.
        if (item.status != 1) { //未领取
            btnReceive.text = "领取"
            btnReceive.isEnabled = true
            btnReceive.setTextColor(Color.parseColor("#FFFF345F"))
            btnReceive.setBackgroundResource(R.drawable.bg_item_game_download)
            // The position is read from layoutPosition when the tap happens, not captured at bind
            // time, so it matches where the row sits at that moment.
            btnReceive.setOnClickListener{ onReceiveVoucher.invoke(item, holder.layoutPosition) }
        } else { //已领取
            btnReceive.text = "已领取"
            btnReceive.isEnabled = false
            btnReceive.setTextColor(ContextCompat.getColor(btnReceive.context, R.color.colorSubTitle66))
            btnReceive.setBackgroundResource(R.drawable.bg_item_open_service_remind)
            // Holders are reused between items, so every property the unclaimed branch sets is
            // reset here, including its listener, or a reused row could still call
            // onReceiveVoucher.
            btnReceive.setOnClickListener(null)
        }
        holder.itemView.setOnClickListener { onItemClick.invoke(item, holder.layoutPosition) }
    }

    inner class VoucherListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAmount: AppCompatTextView = itemView.findViewById(R.id.tv_voucher_list_amount)
        val tvTips: AppCompatTextView = itemView.findViewById(R.id.tv_voucher_list_tips)
        val tvName: AppCompatTextView = itemView.findViewById(R.id.tv_voucher_list_name)
        val tvTime: AppCompatTextView = itemView.findViewById(R.id.tv_voucher_list_time)
        val tvSuit: AppCompatTextView = itemView.findViewById(R.id.tv_voucher_list_suit)
        val btnReceived: AppCompatButton = itemView.findViewById(R.id.btn_voucher_list_receive)
    }
}
