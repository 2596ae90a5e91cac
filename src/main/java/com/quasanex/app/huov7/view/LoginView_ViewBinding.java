/*
 * Wires a LoginView to its layout. The two edit fields and the layout and text views are looked up
 * and stored in the target's fields, and seven clickable views also get listeners that all forward
 * to the target's single onClick(View). The second constructor searches a separate source
 * hierarchy, while the first searches the target itself. unbind reverses this work, nulling the
 * target's fields and then detaching each stored listener, and it can run only once.
 */
package com.quasanex.app.huov7.view;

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

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * Each view* field keeps a clicked view only so that unbind can remove its listener after the
   * target's own fields are cleared.
   */
  private View viewBtnLogin;

  private View viewTvForgetPwd;

  private View viewTvRegister;

  private View viewIvQq;

  private View viewIvWeixin;

  private View viewIvWeibo;

  private View viewIvClose;

  public LoginView_ViewBinding(LoginView target) {
    this(target, target);
  }

  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout mismatch surfaces at bind time rather than later.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Clickable views are fetched untyped first so the same view can be cast into the field and
    // also given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // Every clickable view shares target.onClick, which receives the clicked view so it can tell
    // the sources apart, for example by comparing clicked.getId() with R.id.btn_login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    viewIvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    viewIvWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onClick'");
    target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    viewIvWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views are bound without a listener and so need no view* field.
    target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.llLoginView = Utils.findRequiredViewAsType(source, R.id.ll_loginView, "field 'llLoginView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    // Nulling this.target before the cleanup makes any later unbind throw instead of running the
    // listener cleanup a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvForgetPwd = null;
    target.tvRegister = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.ivWeibo = null;
    target.llThirdLogin = null;
    target.textView = null;
    target.llLoginView = null;
    target.ivClose = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvQq.setOnClickListener(null);
    viewIvQq = null;
    viewIvWeixin.setOnClickListener(null);
    viewIvWeixin = null;
    viewIvWeibo.setOnClickListener(null);
    viewIvWeibo = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
