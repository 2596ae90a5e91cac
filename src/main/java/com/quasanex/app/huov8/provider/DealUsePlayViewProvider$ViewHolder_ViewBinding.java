/*
 * Attaches tvAllGames and rvUseGame of DealUsePlayViewProvider.ViewHolder to the tv_all_games and
 * rv_use_game children. Each child is required and type-checked, and the field name appears in the
 * error. unbind clears both fields and throws if the bindings were already cleared.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealUsePlayViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private DealUsePlayViewProvider.ViewHolder target;

  @UiThread
  public DealUsePlayViewProvider$ViewHolder_ViewBinding(DealUsePlayViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvAllGames = Utils.findRequiredViewAsType(source, R.id.tv_all_games, "field 'tvAllGames'", TextView.class);
    target.rvUseGame = Utils.findRequiredViewAsType(source, R.id.rv_use_game, "field 'rvUseGame'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealUsePlayViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllGames = null;
    target.rvUseGame = null;
  }
}
