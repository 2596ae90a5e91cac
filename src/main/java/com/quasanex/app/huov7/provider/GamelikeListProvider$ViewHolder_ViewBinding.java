/*
 * Finds the inner RecyclerView of a liked-games holder by id and stores it in the holder's field.
 * unbind clears that field and throws on any call after the first.
 */
package com.quasanex.app.huov7.provider;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GamelikeListProvider$ViewHolder_ViewBinding implements Unbinder {
  private GamelikeListProvider.ViewHolder target;

  @UiThread
  public GamelikeListProvider$ViewHolder_ViewBinding(GamelikeListProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamelikeListProvider.ViewHolder target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
