/*
 * Connects a ForgetPwdActivity to its views in the same way as the phone-based binding. The
 * constructor finds and casts each required view, assigns it to the activity, and gives four of
 * them a debouncing listener that calls the activity's onClick. Those four views are kept here so
 * unbind can detach the listeners. After that, unbind clears every field, and a second call throws
 * IllegalStateException.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view7f090201;

  private View view7f09051c;

  private View view7f090458;

  private View view7f0900a5;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The view is cast to ImageView. If the layout puts a different widget type under
    // iv_titleLeft, binding fails with the given description.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners route to the single onClick, which must branch on the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    // Only this id comes from com.xiangyou407.huosuapp.R; the rest come from
    // com.quasanex.app.huov7.R, and the layout must supply both.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_authCode, "field 'etAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getAuthCode, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_getAuthCode, "field 'tvGetAuthCode'", TextView.class);
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for field access only. This view gets no listener, so unbind has nothing to detach for
    // it.
    target.llPhoneRegister = Utils.findRequiredViewAsType(source, R.id.ll_phone_register, "field 'llPhoneRegister'", LinearLayout.class);
    target.etPhonePassword = Utils.findRequiredViewAsType(source, R.id.et_phonePassword, "field 'etPhonePassword'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirmPwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A repeated call fails here instead of reaching the listener calls below, which would operate
    // on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etPhone = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.llPhoneRegister = null;
    target.etPhonePassword = null;
    target.etConfirmPwd = null;
    target.btnSubmit = null;

    // Only these four views carry listeners. Clearing them releases the captured activity
    // reference held by each anonymous listener.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
