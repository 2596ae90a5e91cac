/*
 * Connects ApplyRecordActivity's views and its back-arrow click to the layout found under a given
 * root view. unbind later clears those links.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ApplyRecordActivity_ViewBinding implements Unbinder {
  private ApplyRecordActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f090201;

  public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target) {
    // With no explicit root, the activity's window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRecordActivity_ViewBinding(final ApplyRecordActivity target, View source) {
    this.target = target;

    View view;
    // A required view that the layout lacks makes this fail at bind time instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    // Clicks are passed through ButterKnife's debouncing listener to the activity's onClick, which
    // checks the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyRecordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.swrefresh = null;

    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
