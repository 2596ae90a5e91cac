/*
 * Looks up each view of a ForgetPwdInputAccountActivity layout, stores it in the activity's fields
 * and attaches click handlers that forward to the activity's onViewClicked methods. The
 * one-argument constructor uses the activity window's decor view as the root to search, so the
 * layout must already be set. Call unbind once when the activity is torn down to null those fields
 * and detach the listeners.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiangyou407.huosuapp.R;

public class ForgetPwdInputAccountActivity_ViewBinding implements Unbinder {
  private ForgetPwdInputAccountActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View tvTitleLeftView;

  private View btnSubmitView;

  private View tvErrorHintView;

  public ForgetPwdInputAccountActivity_ViewBinding(ForgetPwdInputAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdInputAccountActivity_ViewBinding(final ForgetPwdInputAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names what was
    // being bound in that error.
    view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft', method 'onViewClicked', and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has finished
    // being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both onViewClicked overloads run for this view, the one taking the view first and then
        // the no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // From here on the ids come from the com.quasanex.app.huov7 resource class, while the title
    // views above use the com.xiangyou407.huosuapp one.
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.huoSdkIvUser = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.view_line, "field 'viewLine'");
    target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_error_hint, "field 'tvErrorHint' and method 'onViewClicked'");
    target.tvErrorHint = Utils.castView(view, com.quasanex.app.huov7.R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    tvErrorHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llErrorHint = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.ll_error_hint, "field 'llErrorHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPwdInputAccountActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.huoSdkIvUser = null;
    target.viewLine = null;
    target.huoSdkEtAccount = null;
    target.btnSubmit = null;
    target.tvErrorHint = null;
    target.llErrorHint = null;

    // Removing the listeners drops the anonymous handlers, which hold the final target reference
    // and would otherwise keep the activity reachable from its views.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
