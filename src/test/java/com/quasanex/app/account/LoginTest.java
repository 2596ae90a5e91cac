/*
 * Checks the login screen and phone registration against the stub server. A good login stores the
 * user and lists the account on the next login screen, an empty account is stopped before any
 * request, and a wrong password leaves the user signed out with the screen still open. Registering
 * by phone with the texted code creates the user and signs them in.
 */
package com.quasanex.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.PhoneRegisterActivityV1;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountTestBase {

    @Test
    public void loginKeepsTheUserAndOffersTheSavedAccountNextTime() {
        login("test", "123456");
        // The id and the stored key come from the server's answer for the seed user, which shows
        // the session was kept.
        assertEquals("1001", AppLoginControl.pullUserId());
        assertTrue(LoginControl.getKey().contains("测试玩家"));

        // A second login screen in the same test reads the saved accounts, so the chooser is shown
        // instead of the form.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LinearLayout accounts = again.findViewById(R.id.selectAccountView);
        assertEquals(View.VISIBLE, accounts.getVisibility());
        // Tapping the first saved account switches to the form with that account's password filled
        // in.
        accounts.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.loginView).getVisibility());
        assertEquals("123456", ((TextView) again.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void anEmptyAccountIsNotSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // The empty field is caught before any request, so no wait is needed and the server has
        // counted no login calls.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("user/login"));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "test");
        type(login, R.id.et_password, "wrong1");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal comes as a toast after the server answers, so the toast text is polled
        // rather than checked at once.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppLoginControl.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerByPhoneWithTheTextedCode() {
        PhoneRegisterActivityV1 register = Robolectric.buildActivity(PhoneRegisterActivityV1.class).setup().get();
        type(register, R.id.huo_sdk_et_account, "13900001111");
        String code = code(register, R.id.huo_sdk_btn_code, "13900001111");
        type(register, R.id.huo_sdk_et_code, code);
        type(register, R.id.huo_sdk_et_pwd, "pass1234");
        register.findViewById(R.id.btn_submit).performClick();
        waitUntil(AppLoginControl::isLogin);
        // The new user is looked up by the number it registered with, which also shows that the
        // number was stored as mobile.
        assertEquals("pass1234", server.find("users", "mobile", "13900001111").get("password").getAsString());
        assertTrue(register.isFinishing());
    }
}
