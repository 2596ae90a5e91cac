/*
 * Binds AuthPhoneActivity's views by id from a root view into the activity's fields and forwards
 * clicks on the title icons, the code button and the submit button to its onClick. Clickable views
 * are also kept in this object's own fields, because unbind nulls the activity's fields first and
 * then needs these references to detach the listeners. Construction must follow the content view
 * being set, and unbind must be called at most once.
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

public class AuthPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value means the bindings are gone.
   */
  private AuthPhoneActivity target;

  /**
   * Retained only so unbind can clear this view's listener; the other three View fields work the
   * same way.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View tvGetAuthCodeView;

  private View btnSubmitView;

  public AuthPhoneActivity_ViewBinding(AuthPhoneActivity target) {
    // Searches the whole window's decor view, so this is only valid after the layout has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public AuthPhoneActivity_ViewBinding(final AuthPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with this text; a view of
    // another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Repeat taps posted before the previous click is handled are ignored, so onClick runs once
    // per burst; every clickable view here routes to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id is read from another package's R class rather than this package's.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShowPhone = Utils.findRequiredViewAsType(source, R.id.tv_show_phone, "field 'tvShowPhone'", TextView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_authCode, "field 'etAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getAuthCode, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_getAuthCode, "field 'tvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the email screen's binding, this binding has no tvDesc field.
    target.activityUpdatePhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone, "field 'activityUpdatePhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthPhoneActivity target = this.target;
    // Calling unbind twice throws here, leaving no partial second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvShowPhone = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.btnSubmit = null;
    target.activityUpdatePhone = null;

    // The listeners hold the activity through their captured target, so they are detached here as
    // well as the references being nulled.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
