/*
 * Binds the views of the settings screen to fields of a SettingActivity and routes clicks on
 * eleven of them to that activity's single onClick method, using ButterKnife's runtime helpers.
 * The constructor looks up each id under a root view, casts it to the field's declared type and
 * assigns it. For each clickable row it also keeps the view in a private field and attaches a
 * debouncing listener. The unbind method reverses this by nulling every assigned field on the
 * activity and then detaching each listener, and it can succeed only once per binding.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds a view that was given a click listener. They exist only so unbind
   * can remove those listeners later, since the activity's own fields are nulled first.
   */
  private View ivTitleLeftClickView;

  private View tvTitleRightClickView;

  private View llAboutUsClickView;

  private View rlInstallDelClickView;

  private View rlAcceptDownMsgClickView;

  private View llClearCacheClickView;

  private View llAccountManageClickView;

  private View llPlatformFeedbackClickView;

  private View llPlatformAgreementClickView;

  private View rlOpen4gDownClickView;

  private View rlSwitchJpushClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. If a later lookup throws, the views before it stay assigned and wired.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClickView = view;
    // All clickable views forward the clicked view to the same target.onClick, so that method has
    // to tell them apart by the view it receives. ButterKnife's debouncing base class drops repeat
    // clicks that arrive while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title id comes from the application module's resource class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the screen's root layout, bound as a field only, with no listener.
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_aboutUs, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_install_del, "field 'rlInstallDel' and method 'onClick'");
    target.rlInstallDel = Utils.castView(view, R.id.rl_install_del, "field 'rlInstallDel'", RelativeLayout.class);
    rlInstallDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accept_downMsg, "field 'rlAcceptDownMsg' and method 'onClick'");
    target.rlAcceptDownMsg = Utils.castView(view, R.id.rl_accept_downMsg, "field 'rlAcceptDownMsg'", RelativeLayout.class);
    rlAcceptDownMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache size label gets no listener, so it has no click-view field. Only the clear-cache
    // row below it reacts to taps.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cacheSize, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_manage, "field 'llAccountManage' and method 'onClick'");
    target.llAccountManage = Utils.castView(view, R.id.ll_account_manage, "field 'llAccountManage'", LinearLayout.class);
    llAccountManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_feedback, "field 'llPlatformFeedback' and method 'onClick'");
    target.llPlatformFeedback = Utils.castView(view, R.id.ll_platform_feedback, "field 'llPlatformFeedback'", LinearLayout.class);
    llPlatformFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_agreement, "field 'llPlatformAgreement' and method 'onClick'");
    target.llPlatformAgreement = Utils.castView(view, R.id.ll_platform_agreement, "field 'llPlatformAgreement'", LinearLayout.class);
    llPlatformAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open4gDown, "field 'rlOpen4gDown' and method 'onClick'");
    target.rlOpen4gDown = Utils.castView(view, R.id.rl_open4gDown, "field 'rlOpen4gDown'", RelativeLayout.class);
    rlOpen4gDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three switches, the title arrow and the title bar are bound as fields only. Taps on a
    // switch's row go through that row's listener, not the switch itself.
    target.sbtnInstallDel = Utils.findRequiredViewAsType(source, R.id.sbtn_installDel, "field 'sbtnInstallDel'", Switch.class);
    target.sbtn4gDown = Utils.findRequiredViewAsType(source, R.id.sbtn_4gDown, "field 'sbtn4gDown'", Switch.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.sbtnSwitchJpush = Utils.findRequiredViewAsType(source, R.id.sbtn_switchJpush, "field 'sbtnSwitchJpush'", Switch.class);
    // The push switch is looked up before its row. The lookups do not depend on each other, so
    // this order only affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.rl_switch_jpush, "field 'rlSwitchJpush' and method 'onClick'");
    target.rlSwitchJpush = Utils.castView(view, R.id.rl_switch_jpush, "field 'rlSwitchJpush'", RelativeLayout.class);
    rlSwitchJpushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    SettingActivity target = this.target;
    // A second call finds target already null and throws, which keeps a double unbind from failing
    // later on the already-nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so the activity no longer
    // holds the view tree through these fields after unbinding.
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.activitySetting = null;
    target.llAboutUs = null;
    target.rlInstallDel = null;
    target.rlAcceptDownMsg = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.llAccountManage = null;
    target.llPlatformFeedback = null;
    target.llPlatformAgreement = null;
    target.rlOpen4gDown = null;
    target.sbtnInstallDel = null;
    target.sbtn4gDown = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.sbtnSwitchJpush = null;
    target.rlSwitchJpush = null;

    // Each anonymous listener captures the activity, so removing the listeners drops those
    // references from the views. After this, taps on these views no longer reach onClick.
    ivTitleLeftClickView.setOnClickListener(null);
    ivTitleLeftClickView = null;
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
    llAboutUsClickView.setOnClickListener(null);
    llAboutUsClickView = null;
    rlInstallDelClickView.setOnClickListener(null);
    rlInstallDelClickView = null;
    rlAcceptDownMsgClickView.setOnClickListener(null);
    rlAcceptDownMsgClickView = null;
    llClearCacheClickView.setOnClickListener(null);
    llClearCacheClickView = null;
    llAccountManageClickView.setOnClickListener(null);
    llAccountManageClickView = null;
    llPlatformFeedbackClickView.setOnClickListener(null);
    llPlatformFeedbackClickView = null;
    llPlatformAgreementClickView.setOnClickListener(null);
    llPlatformAgreementClickView = null;
    rlOpen4gDownClickView.setOnClickListener(null);
    rlOpen4gDownClickView = null;
    rlSwitchJpushClickView.setOnClickListener(null);
    rlSwitchJpushClickView = null;
  }
}
