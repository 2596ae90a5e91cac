/*
 * Renders one featured-functions card with four clickable sections. onCreateViewHolder inflates
 * the card, and the holder finds the sections once. onBindViewHolder then gives each section a
 * listener that opens a fixed screen. Each section always opens the same screen, whichever
 * GameFunction is bound.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew
import com.quasanex.app.huov7.ui.RebateActivity
import com.quasanex.app.huov7.ui.SignInActivity
import com.quasanex.app.huov9.activity.AccountTransactionActivity
import com.quasanex.app.huov9.entity.GameFunction

/**
 * 精选功能 Binder
 */
class FunctionBinder : ItemViewBinder<GameFunction, FunctionBinder.FeaturedFunctionViewHolder>() {

    override fun onBindViewHolder(holder: FeaturedFunctionViewHolder, item: GameFunction) {
        // Listeners are set again on every bind. Each call replaces the listener left from an
        // earlier bind when the holder is recycled. The tapped view's own context is used to start
        // each activity.
        holder.clTransaction.setOnClickListener { v ->
            AccountTransactionActivity.start(v.context)
        }
        holder.clRebate.setOnClickListener { v ->
            RebateActivity.start(v.context)
        }
        holder.clCheckIn.setOnClickListener { v ->
            SignInActivity.start(v.context)
        }
        // The gift section passes its extra arguments through to
        // MineGiftCouponListActivityNew.start exactly as written.
        holder.clGift.setOnClickListener { v->
            MineGiftCouponListActivityNew.start(v.context,2,"游戏礼包")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeaturedFunctionViewHolder {
        // attachToRoot is false so RecyclerView can add the view itself, while parent still
        // supplies the layout params.
        val root = inflater.inflate(R.layout.item_featured_function, parent, false)
        return FeaturedFunctionViewHolder(root)
    }

    class FeaturedFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup happens once per holder, and a missing id fails here at holder creation
         * rather than on a later click.
         */
        val clTransaction : ConstraintLayout = itemView.findViewById(R.id.cl_transaction)
        val clRebate : ConstraintLayout = itemView.findViewById(R.id.cl_rebate)
        val clCheckIn : ConstraintLayout = itemView.findViewById(R.id.cl_check_in)
        val clGift: ConstraintLayout = itemView.findViewById(R.id.cl_gift)

    }
}
