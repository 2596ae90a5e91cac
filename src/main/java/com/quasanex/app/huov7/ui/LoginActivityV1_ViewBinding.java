/*
 * Wires a LoginActivityV1 instance to its inflated view tree. The constructor looks up each
 * required view by id and stores it in the activity's fields. Clickable views also get a debounced
 * listener that forwards to the single onViewClicked(View) handler. Those views are kept in this
 * object's own fields, so that unbind() can later detach exactly those listeners. Binding needs
 * the activity's layout to be in place, and unbind() may run only once; a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiangyou407.huosuapp.R;

/**
 * Holds the target until unbind(); a null target marks the binding as already released.
 */
public class LoginActivityV1_ViewBinding implements Unbinder {
    private LoginActivityV1 target;

    /**
     * Each of these keeps one clickable view so its listener can be cleared in unbind(); they are
     * set once in the constructor and nulled in unbind().
     */
    private View view2131297562;
    private View view2131297570;
    private View view2131296637;
    private View view2131296421;
    private View view2131297330;
    private View view2131296744;
    private View view2131296775;
    private View view2131296774;
    private View view2131296641;
    private View view2131297238;
    private View view2131297472;

    /**
     * Uses the window's decor view as the search root, so this constructor only works once the
     * activity's content view has been set; calling it earlier makes the required lookups fail.
     */
    public LoginActivityV1_ViewBinding(LoginActivityV1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Lookups run in the order written, and the first missing id
     * throws, which leaves the target's earlier fields and listeners already set.
     */
    public LoginActivityV1_ViewBinding(final LoginActivityV1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, and the description
        // string names the field and method in that error; castView then checks the type before
        // the assignment.
        view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft' and method 'onViewClicked'");
        target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", TextView.class);
        view2131297562 = view;
        // The listener captures the final target, so the view keeps the activity reachable until
        // unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All listeners forward to one handler with the clicked view as its argument, so
                // that handler is what tells the click sources apart.
                target.onViewClicked(v);
            }
        });
        // A view without a click handler uses findRequiredViewAsType, which does the lookup and
        // cast in one call and needs no retained view reference.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view2131297570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here ids come from com.quasanex.app.huov7.R, while the title bar ids above come from
        // the imported R. Both must resolve to views in the same inflated layout.
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.huoSdkIvUser = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
        target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
        target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
        target.huoSdkImgShowPwd = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.huoSdkEtPwd = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_et_pwd, "field 'huoSdkEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, com.quasanex.app.huov7.R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, com.quasanex.app.huov7.R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
        view2131297330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.huoSdkCbRecord = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.huo_sdk_cb_record, "field 'huoSdkCbRecord'", CheckBox.class);
        target.llThirdLogin = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, com.quasanex.app.huov7.R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
        target.ivWeixin = Utils.castView(view, com.quasanex.app.huov7.R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        view2131296775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.iv_weibo, "field 'ivWeibo' and method 'onViewClicked'");
        target.ivWeibo = Utils.castView(view, com.quasanex.app.huov7.R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        view2131296774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.huo_sdk_iv_selectAccount, "field 'huoSdkIvSelectAccount' and method 'onViewClicked'");
        target.huoSdkIvSelectAccount = Utils.castView(view, com.quasanex.app.huov7.R.id.huo_sdk_iv_selectAccount, "field 'huoSdkIvSelectAccount'", ImageView.class);
        view2131296641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoginAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.ll_login_account, "field 'llLoginAccount'", LinearLayout.class);
        target.tvAhead = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.tv_ahead, "field 'tvAhead'", TextView.class);
        // This view and the next get only a listener and no target field, so the description names
        // just the method, and the retained reference is the only handle on them.
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_agreement, "method 'onViewClicked'");
        view2131297238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_privacy, "method 'onViewClicked'");
        view2131297472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases in two phases: it clears the target's view fields so the activity no longer holds
     * the views, then detaches each listener so the views no longer hold the activity. Nulling
     * this.target first makes a repeat call hit the guard and throw instead of dereferencing
     * already-nulled fields.
     */
    @Override
    public void unbind() {
        LoginActivityV1 target = this.target;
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
        target.btnSubmit = null;
        target.tvForgetPwd = null;
        target.huoSdkCbRecord = null;
        target.llThirdLogin = null;
        target.ivQq = null;
        target.ivWeixin = null;
        target.ivWeibo = null;
        target.huoSdkIvSelectAccount = null;
        target.llLoginAccount = null;
        target.tvAhead = null;

        // Listeners are removed through the retained references, because the target's fields were
        // just nulled and two of the clickable views never had a target field.
        view2131297562.setOnClickListener(null);
        view2131297562 = null;
        view2131297570.setOnClickListener(null);
        view2131297570 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131296774.setOnClickListener(null);
        view2131296774 = null;
        view2131296641.setOnClickListener(null);
        view2131296641 = null;
        view2131297238.setOnClickListener(null);
        view2131297238 = null;
        view2131297472.setOnClickListener(null);
        view2131297472 = null;
    }
}
