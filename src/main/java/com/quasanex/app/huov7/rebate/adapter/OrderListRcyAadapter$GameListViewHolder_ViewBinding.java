/*
 * Links the order list row holder to its row layout. The constructor finds one check box and four
 * text views by id in the row view and assigns them to the holder, and unbind clears those fields
 * and its own target. A missing id, or a view of another type, makes the lookup throw.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class OrderListRcyAadapter$GameListViewHolder_ViewBinding implements Unbinder {
    private OrderListRcyAadapter.GameListViewHolder target;

    public OrderListRcyAadapter$GameListViewHolder_ViewBinding(OrderListRcyAadapter.GameListViewHolder target,
                                                               View source) {
        this.target = target;

        target.cbOrder = Utils.findRequiredViewAsType(source, R.id.cb_order, "field 'cbOrder'", CheckBox.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderListRcyAadapter.GameListViewHolder target = this.target;
        // Stops a second unbind, which would otherwise act on a holder that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbOrder = null;
        target.tvDate = null;
        target.tvName = null;
        target.tvMoney = null;
        target.tvPayWay = null;
    }
}
