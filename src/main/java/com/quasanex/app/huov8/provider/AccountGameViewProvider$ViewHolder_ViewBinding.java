/*
 * Fills the four view fields of an account-game row holder with views found by id in the source
 * view, and sets them back to null on unbind.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class AccountGameViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private AccountGameViewProvider.ViewHolder target;

  public AccountGameViewProvider$ViewHolder_ViewBinding(AccountGameViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another class, so the
    // layout and the holder fields must stay in step.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvCountSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_count_saleOut, "field 'tvCountSaleOut'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views, so a second unbind reaches the null check and throws
    // instead of clearing again.
    AccountGameViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvCountSaleOut = null;
    target.ivRight = null;
  }
}
