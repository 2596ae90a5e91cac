/*
 * Connects the activity's annotated fields and click handler to its layout: the constructor looks
 * up each view by id, stores it on the target and routes clicks on the two title views to
 * target.onClick, and unbind undoes all of it.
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

public class AccountListActivity_ViewBinding implements Unbinder {
  private AccountListActivity target;

  private View titleLeftView;

  private View titleRightView;

  public AccountListActivity_ViewBinding(AccountListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // The right title view has no field, only a listener, so just its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.swrefresh = null;

    // Listeners are removed so the views stop referring to the target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
