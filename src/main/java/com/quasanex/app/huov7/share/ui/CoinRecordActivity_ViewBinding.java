/*
 * Binds CoinRecordActivity's title text view and routes back-arrow clicks to its onClick, then
 * reverses both in unbind. The arrow is only looked up, not stored in a field.
 */
package com.quasanex.app.huov7.share.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiangyou407.huosuapp.R;

public class CoinRecordActivity_ViewBinding implements Unbinder {
  private CoinRecordActivity target;

  private View ivTitleLeftView;

  public CoinRecordActivity_ViewBinding(CoinRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinRecordActivity_ViewBinding(final CoinRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // Only the click listener needs this view, so the failure message names the method and no
    // field.
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoinRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;

    // Detaches the debounced listener that holds the activity, then drops the view reference. A
    // second unbind throws before it gets here.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
