/*
 * Follows password recovery through three screens: the account name, the choice of recovery
 * method, and the phone with its texted code and new password. It then checks that the app returns
 * to LoginActivityV1 and that the server holds the new password.
 */
package com.quasanex.app.account;

import static org.junit.Assert.assertEquals;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.FindPwdByPhoneActivity;
import com.quasanex.app.huov7.ui.ForgetPwdInputAccountActivity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.SelectMiBaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class RecoverTest extends AccountTestBase {

    @Test
    public void accountThenPhoneThenCodeSetsTheNewPassword() {
        ForgetPwdInputAccountActivity account = Robolectric.buildActivity(ForgetPwdInputAccountActivity.class).setup().get();
        type(account, R.id.huo_sdk_et_account, "test");
        account.findViewById(R.id.btn_submit).performClick();
        // The method screen starts only after the server answers the account lookup, so the test
        // waits for it before next reads the intent.
        waitUntil(() -> shadowOf(account).peekNextStartedActivity() != null);
        SelectMiBaoActivity mibao = next(account, SelectMiBaoActivity.class);

        // The method choice starts the phone screen without a request, so next can read it without
        // waiting.
        mibao.findViewById(R.id.ll_mibao_phone).performClick();
        FindPwdByPhoneActivity phone = next(mibao, FindPwdByPhoneActivity.class);
        type(phone, R.id.huo_sdk_et_account, "13800138000");
        type(phone, R.id.huo_sdk_et_code, code(phone, R.id.huo_sdk_btn_code, "13800138000"));
        type(phone, R.id.huo_sdk_et_pwd, "abc12345");
        phone.findViewById(R.id.btn_submit).performClick();
        // After the server accepts the code and password, the phone screen starts the login
        // screen; the test waits for that intent.
        waitUntil(() -> shadowOf(phone).peekNextStartedActivity() != null);

        assertEquals(LoginActivityV1.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        assertEquals("abc12345", server.find("users", "username", "test").get("password").getAsString());
    }
}
