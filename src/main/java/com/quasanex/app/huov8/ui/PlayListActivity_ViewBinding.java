/*
 * Binds PlayListActivity's list, back icon, title text and refresh layout to its fields. It also
 * wires the back icon and the right title view to the activity's onClick through debounced
 * listeners. unbind clears the fields and both listeners, and throws if run twice.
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

public class PlayListActivity_ViewBinding implements Unbinder {
  private PlayListActivity target;

  /**
   * This field and the next exist only so unbind can remove the listeners set here.
   */
  private View view7f090201;

  private View view7f09051c;

  public PlayListActivity_ViewBinding(PlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back icon is found once and serves as both the ivTitleLeft field and a click target, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // tv_titleRight has no field, yet a layout without it still makes binding throw, since the
    // lookup is required.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "method 'onClick'");
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayListActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on listener
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.swrefresh = null;

    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
  }
}
