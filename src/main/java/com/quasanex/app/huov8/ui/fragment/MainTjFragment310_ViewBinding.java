/*
 * Attaches MainTjFragment310's tab, vpTj and ll_root fields to views under a root and nulls them
 * on unbind, which is allowed only once.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.CommonTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class MainTjFragment310_ViewBinding implements Unbinder {
  private MainTjFragment310 target;

  public MainTjFragment310_ViewBinding(MainTjFragment310 target, View source) {
    this.target = target;

    // Each view must exist with the expected type, otherwise binding fails when this object is
    // constructed.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.vpTj = Utils.findRequiredViewAsType(source, R.id.vp_tj, "field 'vpTj'", SViewPager.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainTjFragment310 target = this.target;
    // Repeat calls throw, since the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vpTj = null;
    target.ll_root = null;
  }
}
