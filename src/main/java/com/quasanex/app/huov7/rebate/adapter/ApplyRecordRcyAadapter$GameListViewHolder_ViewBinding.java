/*
 * Connects the rebate application record row holder to its row layout. The constructor finds five
 * text views by id in the row view and stores them in the holder's fields, and unbind clears those
 * fields again. Unbind may run only once, after the constructor.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ApplyRecordRcyAadapter$GameListViewHolder_ViewBinding implements Unbinder {
    private ApplyRecordRcyAadapter.GameListViewHolder target;

    public ApplyRecordRcyAadapter$GameListViewHolder_ViewBinding(ApplyRecordRcyAadapter.GameListViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyRecordRcyAadapter.GameListViewHolder target = this.target;
        // A second unbind call finds the target already nulled and fails here rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvOrderId = null;
        target.tvGameName = null;
        target.tvMoney = null;
        target.tvStatus = null;
    }
}
