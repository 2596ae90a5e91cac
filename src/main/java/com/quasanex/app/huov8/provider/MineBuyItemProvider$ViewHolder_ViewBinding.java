/*
 * Fills the seven text fields of MineBuyItemProvider.ViewHolder from a purchase row and clears
 * them again. Each lookup carries its field name, so a missing or wrongly typed view fails with a
 * message naming that field. unbind takes the holder reference and nulls it before clearing the
 * fields, so it works once and then refuses.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineBuyItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private MineBuyItemProvider.ViewHolder target;

  public MineBuyItemProvider$ViewHolder_ViewBinding(MineBuyItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Any of these ids missing from the layout throws while the row is being created, not later
    // during binding.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameAccount = Utils.findRequiredViewAsType(source, R.id.tv_game_account, "field 'tvGameAccount'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", TextView.class);
    target.tvGamePayTime = Utils.findRequiredViewAsType(source, R.id.tv_game_pay_time, "field 'tvGamePayTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
  }

  @Override
  public void unbind() {
    MineBuyItemProvider.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvGameName = null;
    target.tvGameAccount = null;
    target.tvGameArea = null;
    target.tvGamePayTime = null;
    target.tvPayMoney = null;
    target.tvPayWay = null;
  }
}
