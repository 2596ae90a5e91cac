/*
 * Binds a LoginActivity to three custom child views (LoginView, RegisterView, SelectAccountView)
 * found by id, and nulls those fields again in unbind().
 */
package com.quasanex.app.huov7.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoginView;
import com.quasanex.app.huov7.view.RegisterView;
import com.quasanex.app.huov7.view.SelectAccountView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class; no
        // listeners are attached, so unbind() only has fields to clear.
        target.loginView = Utils.findRequiredViewAsType(source, R.id.loginView, "field 'loginView'", LoginView.class);
        target.registerView = Utils.findRequiredViewAsType(source, R.id.registerView, "field 'registerView'", RegisterView.class);
        target.selectAccountView = Utils.findRequiredViewAsType(source, R.id.selectAccountView, "field 'selectAccountView'", SelectAccountView.class);
    }

    /**
     * A second call throws because the first call nulls the target.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginView = null;
        target.registerView = null;
        target.selectAccountView = null;
    }
}
