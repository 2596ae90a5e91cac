/*
 * Binds a MainTestNewGameFragment's RecyclerView and PtrClassicFrameLayout from a root view,
 * throwing IllegalStateException if either id is missing or of another type; unbind nulls both
 * fields and throws if called twice.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MainTestNewGameFragment_ViewBinding implements Unbinder {
  private MainTestNewGameFragment target;

  /**
   * No listeners are attached, so nothing beyond target is kept for unbind.
   */
  public MainTestNewGameFragment_ViewBinding(MainTestNewGameFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptrRefresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MainTestNewGameFragment target = this.target;
    // Clearing target here is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrRefresh = null;
  }
}
