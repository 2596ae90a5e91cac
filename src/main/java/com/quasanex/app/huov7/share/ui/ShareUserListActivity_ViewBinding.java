/*
 * Binds ShareUserListActivity's list, swipe layout and title views to its fields and wires the
 * left title icon to its onClick. Each required lookup throws if the id is absent or the view is
 * of another class. unbind clears every field and the listener, and it throws if called a second
 * time.
 */
package com.quasanex.app.huov7.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ShareUserListActivity_ViewBinding implements Unbinder {
  private ShareUserListActivity target;

  private View ivTitleLeftView;

  /**
   * The decor view is used as the root, so this must run after setContentView has filled the
   * window.
   */
  public ShareUserListActivity_ViewBinding(ShareUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareUserListActivity_ViewBinding(final ShareUserListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    // Stored separately so that unbind can detach the listener after the activity's field is
    // cleared.
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch can check its id.
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // This fills the field that setupUI hides, so binding must run before setupUI.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareUserListActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.swrefresh = null;
    target.tvTitleRight = null;

    // Detaching the listener frees the activity that the anonymous listener class still refers to.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
