/*
 * Binds MySaleOutActivity's tab layout, pager and title text to its fields. It also wires the back
 * icon, through a debounced listener, to titleLeft. unbind clears those fields and the listener,
 * and throws if called a second time.
 */
package com.quasanex.app.huov8.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.google.android.material.tabs.TabLayout;

public class MySaleOutActivity_ViewBinding implements Unbinder {
  private MySaleOutActivity target;

  /**
   * Held only so unbind can detach the back icon's listener.
   */
  private View view7f090201;

  public MySaleOutActivity_ViewBinding(MySaleOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySaleOutActivity_ViewBinding(final MySaleOutActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The back icon is a click target without an activity field, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'titleLeft'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleLeft();
      }
    });
  }

  @Override
  public void unbind() {
    MySaleOutActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvTitleName = null;

    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
