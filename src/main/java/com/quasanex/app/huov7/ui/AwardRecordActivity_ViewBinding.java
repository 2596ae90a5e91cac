/*
 * Binds AwardRecordActivity's title bar views, a RecyclerView and a SwipeRefreshLayout into the
 * activity's fields. The two title views forward clicks to the activity's onClick, and this object
 * keeps them so unbind can remove those listeners. unbind clears everything once and throws if
 * called again.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class AwardRecordActivity_ViewBinding implements Unbinder {
  private AwardRecordActivity target;

  /**
   * Separate copies of the two clickable views, needed because unbind nulls the activity's fields
   * before it detaches listeners.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  public AwardRecordActivity_ViewBinding(AwardRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardRecordActivity_ViewBinding(final AwardRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing under source, and castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Debounced so a quick double tap calls onClick once; both title views share that handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title name id is taken from another package's R class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no listener, so unbind only nulls their fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AwardRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.recyclerview = null;
    target.swrefresh = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
