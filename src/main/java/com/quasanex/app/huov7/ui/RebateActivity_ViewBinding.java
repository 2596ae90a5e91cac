/*
 * Fills four view fields of a RebateActivity from its layout and sets them back to null in unbind.
 * No click listeners are attached, so unbind only clears fields. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class RebateActivity_ViewBinding implements Unbinder {
  private RebateActivity target;

  @android.support.annotation.UiThread
  public RebateActivity_ViewBinding(RebateActivity target) {
    // This uses the decor view as the search root, so it only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public RebateActivity_ViewBinding(RebateActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    // This id comes from a different package's R class than the other three.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateActivity target = this.target;
    // unbind works once, since target is nulled right after this check and any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.fl = null;
    target.huoSdkRlTitle = null;
  }
}
