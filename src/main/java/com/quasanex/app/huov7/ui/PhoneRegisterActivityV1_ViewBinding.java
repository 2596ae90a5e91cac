/*
 * Wires the views of a PhoneRegisterActivityV1 layout into that activity's fields and routes
 * clicks on seven of them to its onViewClicked method. The constructor looks up each id under a
 * root view and casts it to the field's type. It also keeps each clickable view in its own field
 * so that unbind can later detach the listeners. unbind clears the activity's fields and those
 * listeners, and it can succeed only once per binding.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiangyou407.huosuapp.R;

/**
 * Implements Unbinder, whose unbind undoes everything the two-argument constructor set up.
 */
public class PhoneRegisterActivityV1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private PhoneRegisterActivityV1 target;

  /**
   * Each view field like this holds a clickable view only so unbind can remove its listener later;
   * all of them are null after unbind.
   */
  private View view7f09051a;

  private View view7f090522;

  private View view7f09017d;

  private View view7f090177;

  private View view7f0900a5;

  private View view7f0903d6;

  private View view7f0904c0;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public PhoneRegisterActivityV1_ViewBinding(PhoneRegisterActivityV1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id throws IllegalStateException naming the field, and a
   * view of the wrong class fails at the cast.
   */
  public PhoneRegisterActivityV1_ViewBinding(final PhoneRegisterActivityV1 target, View source) {
    this.target = target;

    // Reused for each clickable id: it is found once, cast into the field, stored for unbind, and
    // then given a listener.
    View view;
    // The description string is used only in the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", TextView.class);
    view7f09051a = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners forward to the same onViewClicked, passing the clicked view so that
        // the activity can branch on it.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These ids come from com.quasanex.app.huov7.R, while the title ids above come from
    // com.xiangyou407.huosuapp.R. Each must resolve to the id actually used in the inflated
    // layout.
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.huoSdkIvUser = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
    target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
    target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
    target.huoSdkImgShowPwd = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.huoSdkEtPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_pwd, "field 'huoSdkEtPwd'", EditText.class);
    target.huoSdkIvCode = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_code, "field 'huoSdkIvCode'", ImageView.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_btn_code, "field 'huoSdkBtnCode' and method 'onViewClicked'");
    target.huoSdkBtnCode = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_btn_code, "field 'huoSdkBtnCode'", Button.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.huoSdkEtCode = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_code, "field 'huoSdkEtCode'", EditText.class);
    // The submit button follows the same four steps as the other clickable views; leaving out the
    // stored field would leave unbind with no listener to clear.
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, com.quasanex.app.huov7.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, com.quasanex.app.huov7.R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the lines below can still clear
    // its view fields.
    PhoneRegisterActivityV1 target = this.target;
    // A second call finds target null and throws here, before it reaches the view fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.huoSdkIvUser = null;
    target.huoSdkEtAccount = null;
    target.huoSdkIvPwd = null;
    target.huoSdkImgShowPwd = null;
    target.huoSdkEtPwd = null;
    target.huoSdkIvCode = null;
    target.huoSdkBtnCode = null;
    target.huoSdkEtCode = null;
    target.btnSubmit = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;

    // The anonymous listeners capture target, so removing them breaks each view's path back to the
    // activity before the stored views are dropped.
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f090522.setOnClickListener(null);
    view7f090522 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}
