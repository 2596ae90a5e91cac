/*
 * Connects the ten view fields of DealTopViewProvider.ViewHolder to the children of the deal
 * header view, and releases them. Each lookup goes through Utils.findRequiredViewAsType with the
 * field name quoted, so a missing id or a child of another type fails at bind time and names the
 * field. unbind nulls the same ten fields and throws IllegalStateException when the bindings were
 * already cleared.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealTopViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private DealTopViewProvider.ViewHolder target;

  @UiThread
  public DealTopViewProvider$ViewHolder_ViewBinding(DealTopViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bindMobile, "field 'tvBindMobile'", TextView.class);
    // The field name and its id both read tv_favor, while other fields here use camel case, so
    // renaming either needs the other checked.
    target.tv_favor = Utils.findRequiredViewAsType(source, R.id.tv_favor, "field 'tv_favor'", TextView.class);
    target.tvCountSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_count_saleOut, "field 'tvCountSaleOut'", TextView.class);
    target.tvCountBuy = Utils.findRequiredViewAsType(source, R.id.tv_count_buy, "field 'tvCountBuy'", TextView.class);
    // The field ivBindPhone takes the iv_bind id; the field and id names differ here.
    target.ivBindPhone = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivBindPhone'", ImageView.class);
    target.llSelling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'llSelling'", LinearLayout.class);
    target.llSellout = Utils.findRequiredViewAsType(source, R.id.ll_sellout, "field 'llSellout'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealTopViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUserInfo = null;
    target.tvName = null;
    target.tvBindMobile = null;
    target.tv_favor = null;
    target.tvCountSaleOut = null;
    target.tvCountBuy = null;
    target.ivBindPhone = null;
    target.llSelling = null;
    target.llSellout = null;
    target.llBuy = null;
  }
}
