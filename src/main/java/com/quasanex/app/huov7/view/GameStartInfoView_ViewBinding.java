/*
 * Binds the one RecyclerView of a GameStartInfoView from a view hierarchy into its recyclerview
 * field, and clears that field again on unbind.
 */
package com.quasanex.app.huov7.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameStartInfoView_ViewBinding implements Unbinder {
  private GameStartInfoView target;

  public GameStartInfoView_ViewBinding(GameStartInfoView target) {
    this(target, target);
  }

  public GameStartInfoView_ViewBinding(GameStartInfoView target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameStartInfoView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
