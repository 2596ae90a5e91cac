/*
 * Binds OpenServerInfo items to rows showing the open time, the server name and a remind button
 * with three looks. Each bind chooses the button state afresh from starttime and reminded. Every
 * branch sets the text, colour, background and enabled flag, so a recycled row keeps nothing
 * stale. Taps go out through remind, and any change to reminded is left to the caller.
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
import com.quasanex.app.huov9.entity.OpenServerInfo

/**
 * remind receives the tapped item and its current layout position.
 */
class OpenServiceBinder(val remind: (OpenServerInfo, Int) -> Unit) :
    ItemViewBinder<OpenServerInfo, OpenServiceBinder.OpenServiceViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OpenServiceViewHolder {
        return OpenServiceViewHolder(inflater.inflate(R.layout.item_open_service, parent, false))
    }

    override fun onBindViewHolder(holder: OpenServiceViewHolder, item: OpenServerInfo) {
        //开服时间
        holder.tvOpenTime.text = item.time
        holder.tvOpenServer.text = item.sername
        // Already reminded: the button offers to cancel, with grey text.
        val remindShow = {
            holder.btnOpenRemind.text = "取消提醒"
            holder.btnOpenRemind.setTextColor(
                ContextCompat.getColor(
                    holder.btnOpenRemind.context,
                    R.color.colorSubTitle66
                )
            )
            holder.btnOpenRemind.setBackgroundResource(R.drawable.bg_item_open_service_remind)
            holder.btnOpenRemind.isEnabled = true
        }
        // Not yet reminded: the button offers to set a reminder, with the download-style
        // background.
        val unRemindShow = {
            holder.btnOpenRemind.text = "提醒"
            holder.btnOpenRemind.setTextColor(Color.parseColor("#FFFF345F"))
            holder.btnOpenRemind.setBackgroundResource(R.drawable.bg_item_game_download)
            holder.btnOpenRemind.isEnabled = true
        }
        // layoutPosition is read at click time, not at bind time, so it reflects any later moves
        // in the list.
        holder.btnOpenRemind.setOnClickListener { remind.invoke(item, holder.layoutPosition) }
        //判断是否开服，开服后显示开服，未开服做后续判断
        if (item.starttime * 1000L <= System.currentTimeMillis()) {
            holder.btnOpenRemind.text = "已经开服"
            holder.btnOpenRemind.setTextColor(
                ContextCompat.getColor(
                    holder.btnOpenRemind.context,
                    R.color.colorSubTitle66
                )
            )
            holder.btnOpenRemind.setBackgroundResource(R.drawable.bg_item_open_service_remind)
            // A disabled button never fires the click listener set above.
            holder.btnOpenRemind.isEnabled = false
        } else {
            if (item.reminded) {
                remindShow.invoke()
            } else {
                unRemindShow.invoke()
            }
        }
    }


    inner class OpenServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvOpenTime = itemView.findViewById<AppCompatTextView>(R.id.tv_open_time)
        val tvOpenServer = itemView.findViewById<AppCompatTextView>(R.id.tv_open_server)
        val btnOpenRemind = itemView.findViewById<AppCompatButton>(R.id.btn_open_remind)
    }
}
