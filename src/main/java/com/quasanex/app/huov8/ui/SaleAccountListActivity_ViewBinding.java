/*
 * Binds SaleAccountListActivity's refresh layout, list and title text to its fields through
 * ButterKnife. Clicks on the title-left icon go to the no-argument actionClick. The constructor
 * throws when a required view is missing or has the wrong type. Unbind clears the fields and the
 * click listener, and throws if it is called a second time.
 */
package com.quasanex.app.huov8.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SaleAccountListActivity_ViewBinding implements Unbinder {
  private SaleAccountListActivity target;

  private View view7f090201;

  public SaleAccountListActivity_ViewBinding(SaleAccountListActivity target) {
    // The decor view is the lookup root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SaleAccountListActivity_ViewBinding(final SaleAccountListActivity target, View source) {
    this.target = target;

    View view;
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id resolves against com.xiangyou407.huosuapp.R. The others use com.quasanex.app.huov7.R.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
    view7f090201 = view;
    // The debouncing listener ignores a quick repeat click, so finish is reached once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is nulled first, so a later unbind call fails
    // at the null check.
    SaleAccountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swrefresh = null;
    target.recyclerView = null;
    target.tvTitleName = null;

    // Removing the listener stops the icon from keeping a reference to the activity.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
