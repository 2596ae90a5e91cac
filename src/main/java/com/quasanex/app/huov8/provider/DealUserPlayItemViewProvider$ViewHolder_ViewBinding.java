/*
 * Fills the four view fields of DealUserPlayItemViewProvider.ViewHolder from a row view and clears
 * them again. The constructor finds each id under source and assigns it to the holder. unbind
 * drops the holder reference first and then nulls each field, so the bindings can be undone only
 * once.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealUserPlayItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private DealUserPlayItemViewProvider.ViewHolder target;

  public DealUserPlayItemViewProvider$ViewHolder_ViewBinding(
      DealUserPlayItemViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvCountSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_count_saleOut, "field 'tvCountSaleOut'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    DealUserPlayItemViewProvider.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvCountSaleOut = null;
    target.ivRight = null;
  }
}
