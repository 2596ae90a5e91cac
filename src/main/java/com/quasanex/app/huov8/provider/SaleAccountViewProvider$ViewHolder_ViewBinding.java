/*
 * Fills and clears the two text fields of SaleAccountViewProvider.ViewHolder. The constructor
 * finds each id under source; unbind nulls the holder reference and then both fields, and throws
 * if called again.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SaleAccountViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private SaleAccountViewProvider.ViewHolder target;

  public SaleAccountViewProvider$ViewHolder_ViewBinding(SaleAccountViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleAccountViewProvider.ViewHolder target = this.target;
    // Reaching here with target null means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountId = null;
    target.tvRecharge = null;
  }
}
