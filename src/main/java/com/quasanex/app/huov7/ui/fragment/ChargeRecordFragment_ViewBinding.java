/*
 * Finds ChargeRecordFragment's list and refresh views in the given root view by id and stores them
 * in its fields; unbind clears them again.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ChargeRecordFragment_ViewBinding implements Unbinder {
  private ChargeRecordFragment target;

  public ChargeRecordFragment_ViewBinding(ChargeRecordFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChargeRecordFragment target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swrefresh = null;
  }
}
