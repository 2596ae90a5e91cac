/*
 * Looks up recyclerView and swrefresh by id in the root view and assigns them to
 * GameStartFragment's fields, and the lookup throws if either is missing or of the wrong type.
 * unbind nulls both fields, and a second call throws because target is already cleared.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameStartFragment_ViewBinding implements Unbinder {
  private GameStartFragment target;

  public GameStartFragment_ViewBinding(GameStartFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameStartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swrefresh = null;
  }
}
