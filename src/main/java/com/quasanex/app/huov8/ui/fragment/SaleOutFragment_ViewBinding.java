/*
 * Links SaleOutFragment's swrefresh and recyclerView fields to views under a root and nulls them
 * on unbind, which may be called only once.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SaleOutFragment_ViewBinding implements Unbinder {
  private SaleOutFragment target;

  public SaleOutFragment_ViewBinding(SaleOutFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type fails at construction.
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaleOutFragment target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swrefresh = null;
    target.recyclerView = null;
  }
}
