/*
 * Binds the views of a registration screen to fields of a RegisterActivity and routes six of those
 * views' clicks to the activity's single onClick method. A constructor looks up each required view
 * under a root view, casts it and stores it on the activity. Clickable views are also kept in this
 * object's own fields so their listeners can be detached later. unbind must run at most once: it
 * clears the activity's fields, then removes each kept listener.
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

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release every
 * binding through one unbind call.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect and reject a second call.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can reach this view after the activity's matching field has already been
   * cleared.
   */
  private View view7f090201;

  private View view7f09051c;

  private View view7f090458;

  private View view7f0900a2;

  private View view7f0903d6;

  private View view7f090502;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs or the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or castView call throws if the view is missing or has a different type.
   * On failure the fields assigned before it stay set, and the rest stay unassigned.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click handlers pass the clicked view to the same onClick, which must tell them
        // apart by the view it receives.
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhonePassword = Utils.findRequiredViewAsType(source, R.id.et_phonePassword, "field 'etPhonePassword'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_authCode, "field 'etAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getAuthCode, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_getAuthCode, "field 'tvGetAuthCode'", TextView.class);
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirmPwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_register, "field 'tvSwitchRegister' and method 'onClick'");
    target.tvSwitchRegister = Utils.castView(view, R.id.tv_switch_register, "field 'tvSwitchRegister'", TextView.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two containers and the title text get no listener, so only their fields need clearing
    // on unbind.
    target.llPhoneRegister = Utils.findRequiredViewAsType(source, R.id.ll_phone_register, "field 'llPhoneRegister'", LinearLayout.class);
    target.llAccountRegister = Utils.findRequiredViewAsType(source, R.id.ll_account_register, "field 'llAccountRegister'", LinearLayout.class);
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this object no longer refers
    // to the activity.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etPhone = null;
    target.etPhonePassword = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.etAccount = null;
    target.etPassword = null;
    target.etConfirmPwd = null;
    target.btnRegister = null;
    target.tvAgreement = null;
    target.tvSwitchRegister = null;
    target.llPhoneRegister = null;
    target.llAccountRegister = null;
    target.tvRegisterTitle = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable through its listener.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
  }
}
