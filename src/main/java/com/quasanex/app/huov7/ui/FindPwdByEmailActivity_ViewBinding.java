/*
 * Connects FindPwdByEmailActivity's annotated fields and click handler to views in a given view
 * tree, and undoes that link on unbind. The constructor looks up each required view by id and
 * assigns it to the matching field; for the four clickable views it also installs a listener that
 * forwards to onViewClicked and keeps the view in a field. unbind clears every field on the
 * activity and removes those four listeners, and may run only once per binding.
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

public class FindPwdByEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  private FindPwdByEmailActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131297562;

  private View view2131296637;

  private View view2131296631;

  private View view2131296421;

  public FindPwdByEmailActivity_ViewBinding(FindPwdByEmailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdByEmailActivity_ViewBinding(final FindPwdByEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, naming the field and method in
    // the message, so a layout missing any of these views fails at bind time rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", TextView.class);
    view2131297562 = view;
    // Each clickable view gets a debouncing listener, which ignores further clicks until its
    // re-enable has run on the main thread, and passes the clicked view to onViewClicked, where
    // its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are only looked up and cast to the field's type; a view of the wrong
    // class throws here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.huoSdkIvUser = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
    // Plain View fields need no type check, so only the lookup is done.
    target.viewLine = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.view_line, "field 'viewLine'");
    target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
    target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
    target.viewLine1 = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.view_line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
    target.huoSdkImgShowPwd = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
    view2131296637 = view;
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
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huoSdkEtCode = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_code, "field 'huoSdkEtCode'", EditText.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdByEmailActivity target = this.target;
    // A second unbind call fails here instead of clearing an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the guard above trips on any later call.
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

    // Listeners are removed from the cached views because the activity's fields were already
    // nulled above; afterwards these views no longer call back into the activity.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
