/*
 * Binds four views of a ServiceActivity to its fields and wires the back icon to its onClick
 * method. The constructor finds each view by id under the given root, casts it and stores it on
 * the target. It keeps the clickable view so unbind can detach its listener. unbind clears the
 * fields and may run only once.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View view2131296769;

  /**
   * Searches from the decor view, so it works only after setContentView; a missing id throws
   * IllegalStateException.
   */
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view2131296769 = view;
    // onClick takes no argument, so the clicked view p0 is dropped; the debouncing listener
    // ignores a repeat click while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Resolved through com.xiangyou407.huosuapp.R rather than this package's R.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.fl = null;
    target.huoSdkRlTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
