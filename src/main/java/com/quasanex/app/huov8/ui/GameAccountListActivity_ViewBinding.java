/*
 * Binds GameAccountListActivity's list, title and refresh fields to views found under a source
 * view, and later releases them. Two title-bar views, iv_titleLeft and tv_titleRight, get
 * debouncing click listeners that call the activity's onClick(View) with the view that was tapped.
 * Each of these is kept in its own field so unbind can detach it. Build the binding once, then
 * call unbind at most once.
 */
package com.quasanex.app.huov8.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameAccountListActivity_ViewBinding implements Unbinder {
  private GameAccountListActivity target;

  private View titleLeftView;

  private View tvTitleRightView;

  public GameAccountListActivity_ViewBinding(GameAccountListActivity target) {
    // Looks up views under the activity's decor view, so setContentView has to come before this.
    this(target, target.getWindow().getDecorView());
  }

  public GameAccountListActivity_ViewBinding(final GameAccountListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // tv_titleRight is used only for clicks. No activity field holds it, so only tvTitleRightView
    // keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameAccountListActivity target = this.target;
    // Fails on a repeated unbind, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.swrefresh = null;

    // The listeners are removed only after the fields are nulled; the saved view references make
    // that possible.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
