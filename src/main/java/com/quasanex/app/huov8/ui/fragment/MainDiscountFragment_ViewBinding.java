/*
 * Connects MainDiscountFragment's recyMainTj and srfMainTj fields to views under a given root and
 * clears them again; unbind may run only once per binding.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainDiscountFragment_ViewBinding implements Unbinder {
  private MainDiscountFragment target;

  public MainDiscountFragment_ViewBinding(MainDiscountFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here rather than later.
    target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyMainTj'", RecyclerView.class);
    target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'srfMainTj'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainDiscountFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMainTj = null;
    target.srfMainTj = null;
  }
}
