/*
 * Finds the required RecyclerView in a TestRecyclerViewActivity's layout and assigns it to the
 * activity's recyclerview field, then clears it on unbind, which may run only once.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class TestRecyclerViewActivity_ViewBinding implements Unbinder {
  private TestRecyclerViewActivity target;

  public TestRecyclerViewActivity_ViewBinding(TestRecyclerViewActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestRecyclerViewActivity_ViewBinding(TestRecyclerViewActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
