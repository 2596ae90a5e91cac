/*
 * Connects a FindPwdByPhoneActivity to its views using ButterKnife. The constructor finds each
 * required view in the source hierarchy and assigns it to a field on the activity. Four of these
 * views also get a debouncing click listener that forwards to the activity's onViewClicked. Those
 * four views are kept in this object's own fields so that unbind can remove their listeners.
 * unbind is valid once per instance: it clears the activity's fields and the kept views, and a
 * second call throws IllegalStateException.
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

public class FindPwdByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs and null after that, which is how unbind detects a repeated call.
   */
  private FindPwdByPhoneActivity target;

  /**
   * This field and the next three hold the views that received click listeners, so unbind can
   * detach them without looking them up again.
   */
  private View view7f09051a;

  private View view7f09017d;

  private View view7f090177;

  private View view7f0900a5;

  public FindPwdByPhoneActivity_ViewBinding(FindPwdByPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdByPhoneActivity_ViewBinding(final FindPwdByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from source.
    // It names both the field and the click method because both depend on this one view.
    view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", TextView.class);
    view7f09051a = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so the activity must tell the views
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // From here on, ids come from com.quasanex.app.huov7.R, while the title ids above come from
    // com.xiangyou407.huosuapp.R. The inflated layout must contain views for both.
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.huoSdkIvUser = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.view_line, "field 'viewLine'");
    target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
    target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
    target.viewLine1 = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.view_line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description if the
    // layout uses another type under this id.
    target.huoSdkImgShowPwd = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huoSdkEtPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_pwd, "field 'huoSdkEtPwd'", EditText.class);
    target.huoSdkIvCode = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_code, "field 'huoSdkIvCode'", ImageView.class);
    target.viewLine2 = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.view_line2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_btn_code, "field 'huoSdkBtnCode' and method 'onViewClicked'");
    target.huoSdkBtnCode = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_btn_code, "field 'huoSdkBtnCode'", Button.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huoSdkEtCode = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_code, "field 'huoSdkEtCode'", EditText.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdByPhoneActivity target = this.target;
    // Calling unbind a second time, or after the bindings were otherwise cleared, ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity once unbind returns.
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.huoSdkIvUser = null;
    target.viewLine = null;
    target.huoSdkEtAccount = null;
    target.huoSdkIvPwd = null;
    target.viewLine1 = null;
    target.huoSdkImgShowPwd = null;
    target.huoSdkEtPwd = null;
    target.huoSdkIvCode = null;
    target.viewLine2 = null;
    target.huoSdkBtnCode = null;
    target.huoSdkEtCode = null;
    target.btnSubmit = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // activity reachable.
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
