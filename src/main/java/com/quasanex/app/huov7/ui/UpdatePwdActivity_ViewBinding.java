/*
 * Binds the password-change screen: three password EditTexts plus the title bar and submit button
 * are looked up and assigned to UpdatePwdActivity fields. The back icon, the right title text and
 * the submit button each forward clicks to the activity's single onClick. unbind clears the fields
 * and detaches those three listeners, and must not be called twice.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Holds the back icon so unbind can detach its click listener; the same applies to the other two
   * view fields.
   */
  private View view7f090201;

  private View view7f09051c;

  private View view7f0900a5;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Delegates with the decor view as the lookup root, which requires setContentView to have run
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // These three inputs carry no listener, so they are only assigned here and nulled in unbind.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_oldPassword, "field 'etOldPassword'", EditText.class);
    target.etPhonePassword = Utils.findRequiredViewAsType(source, R.id.et_phonePassword, "field 'etPhonePassword'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirmPwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a5 = view;
    // Submit shares onClick with the title-bar views; the activity branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a repeated unbind throw instead of clearing twice.
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etOldPassword = null;
    target.etPhonePassword = null;
    target.etConfirmPwd = null;
    target.btnSubmit = null;

    // Clearing the listener releases the captured activity reference held by the view.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
