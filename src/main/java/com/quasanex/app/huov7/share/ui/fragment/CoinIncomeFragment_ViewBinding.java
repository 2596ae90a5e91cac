/*
 * Connects CoinIncomeFragment's list and swipe-refresh fields to its layout views, and clears them
 * on unbind.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class CoinIncomeFragment_ViewBinding implements Unbinder {
  private CoinIncomeFragment target;

  /**
   * Both lookups throw if the id is absent from source or if the view has a different type.
   */
  public CoinIncomeFragment_ViewBinding(CoinIncomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoinIncomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swrefresh = null;
  }
}
