/*
 * Binds the charge-record screen's title bar, a SlidingTabLayout and an SViewPager into
 * UserChargeRecordActivity fields. Only the back icon gets a click listener, forwarded to the
 * activity's onClick. unbind nulls the four fields and removes that listener. A second unbind call
 * throws.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class UserChargeRecordActivity_ViewBinding implements Unbinder {
  private UserChargeRecordActivity target;

  /**
   * Sole clickable view, stored so unbind can remove its listener.
   */
  private View view7f090201;

  public UserChargeRecordActivity_ViewBinding(UserChargeRecordActivity target) {
    // Looks views up under the window's decor view; call after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserChargeRecordActivity_ViewBinding(final UserChargeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The tab bar and pager are only bound here; any connection between them lies outside this
    // binding.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SViewPager.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, which is reported as an IllegalStateException.
    UserChargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tab = null;
    target.vp = null;

    // Removes the listener so the back icon no longer references the activity.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
