/*
 * Connects CommRecordActivity's list, swipe-refresh layout and title views to their ids and sends
 * back-arrow clicks to its onClick. Lookups throw, naming the field, if a view is missing or the
 * wrong type. The one-argument constructor searches the window's decor view, so it works only
 * after the layout is set. unbind nulls the fields, detaches the listener and refuses a second
 * call.
 */
package com.quasanex.app.huov7.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class CommRecordActivity_ViewBinding implements Unbinder {
  private CommRecordActivity target;

  /**
   * Holds the arrow view so unbind can still reach it after target.ivTitleLeft has been cleared.
   */
  private View ivTitleLeftView;

  public CommRecordActivity_ViewBinding(CommRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommRecordActivity_ViewBinding(final CommRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The raw view serves both the typed ivTitleLeft field and the click listener, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_titleName resolves through com.xiangyou407.huosuapp.R, while the other ids use
    // com.quasanex.app.huov7.R.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    CommRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.swrefresh = null;
    target.tvTitleRight = null;

    // Without this the debounced listener would keep a reference to the activity for as long as
    // the view lives.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
