/*
 * Walks the account screens as a signed-in user against the stub server: binding and then
 * re-proving a phone, changing the password, the 4G switch with feedback and logout, real-name
 * verification, and the message list. Each test signs in through the login screen, fills fields
 * with type, clicks, and waits for the screen to finish or a view to change. It then checks the
 * record the stub server stored. Verification codes are read back from the server with code(), so
 * the fields always get the code the server expects.
 */
package com.quasanex.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.liang530.log.SP;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.AuthPhoneActivity;
import com.quasanex.app.huov7.ui.BindPhoneActivity;
import com.quasanex.app.huov7.ui.FeedBackActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.UpdatePwdActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov9.activity.VerifiedActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountManageTest extends AccountTestBase {

    @Test
    public void bindAPhoneThenProveItToChangeIt() {
        // Signs in as the account whose record the bind step changes, as the check below confirms.
        login("guest", "654321");
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        manage.findViewById(R.id.ll_manage_phone).performClick();
        // Reads the intent the manage screen recorded, asserts its class and builds it; if nothing
        // was started, the call fails.
        BindPhoneActivity bind = next(manage, BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13700000000");
        // code() taps the send button, waits until the server has recorded a code for this number,
        // and returns that code.
        type(bind, R.id.et_authCode, code(bind, R.id.tv_getAuthCode, "13700000000"));
        bind.findViewById(R.id.btn_bind).performClick();
        // Finishing is the only success signal; if the server refuses the bind, waitUntil fails
        // after ten seconds.
        waitUntil(bind::isFinishing);
        assertEquals("13700000000", server.find("users", "username", "guest").get("mobile").getAsString());

        // Built directly rather than through the manage screen, so this half starts at the proof
        // step with the number bound above.
        AuthPhoneActivity auth = Robolectric.buildActivity(AuthPhoneActivity.class).setup().get();
        type(auth, R.id.et_authCode, code(auth, R.id.tv_getAuthCode, "13700000000"));
        auth.findViewById(R.id.btn_submit).performClick();
        waitUntil(auth::isFinishing);
        // Once the code is accepted, the proof screen hands over to the bind screen, where a new
        // number can be entered.
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordFromAccountManagement() {
        login("test", "123456");
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        assertEquals("test", ((TextView) manage.findViewById(R.id.tv_manage_account)).getText().toString());
        manage.findViewById(R.id.ll_manage_pwd).performClick();
        UpdatePwdActivity update = next(manage, UpdatePwdActivity.class);
        type(update, R.id.et_oldPassword, "123456");
        type(update, R.id.et_phonePassword, "newpass1");
        type(update, R.id.et_confirmPwd, "newpass1");
        update.findViewById(R.id.btn_submit).performClick();
        waitUntil(update::isFinishing);
        // The stub keeps the password as it was sent, so the plain value can be compared.
        assertEquals("newpass1", server.find("users", "username", "test").get("password").getAsString());
    }

    @Test
    public void settingsSwitchFeedbackAndLogout() {
        login("test", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // click idles the looper after the tap, so the switch and the saved preference are updated
        // before they are checked.
        click(setting.findViewById(R.id.rl_open4gDown));
        assertTrue(((Switch) setting.findViewById(R.id.sbtn_4gDown)).isChecked());
        // The default false means the assertion also fails when the key was never written.
        assertTrue(SP.getBoolean(SettingActivity.KEY_4G_DOWN, false));

        setting.findViewById(R.id.ll_platform_feedback).performClick();
        FeedBackActivity feedback = next(setting, FeedBackActivity.class);
        type(feedback, R.id.et_feedbackContent, "下载速度有点慢");
        feedback.findViewById(R.id.btn_submit).performClick();
        waitUntil(feedback::isFinishing);
        // Index 0 holds because each test gets a new server, so the feedback store starts empty.
        assertEquals("下载速度有点慢", server.col("feedbacks").get(0).getAsJsonObject().get("content").getAsString());

        // The title's right-hand view logs out. The local login state is cleared at once, but the
        // server call arrives later, so only that call is waited for.
        setting.findViewById(R.id.tv_titleRight).performClick();
        assertFalse(AppLoginControl.isLogin());
        waitUntil(() -> server.hits("user/logout") == 1);
    }

    @Test
    public void realNameWithTheTextedCode() {
        login("test", "123456");
        VerifiedActivity verified = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        type(verified, R.id.et_verified_name, "张三");
        type(verified, R.id.et_verified_id_card, "11010519491231002X");
        type(verified, R.id.et_verified_phone, "13800138000");
        type(verified, R.id.et_verified_code, code(verified, R.id.btn_verified_code, "13800138000"));
        verified.findViewById(R.id.btn_verified_submit).performClick();
        // This screen shows success by hiding its submit button rather than by finishing.
        waitUntil(() -> verified.findViewById(R.id.btn_verified_submit).getVisibility() == View.GONE);
        assertEquals("11010519491231002X", server.find("users", "username", "test").get("idcard").getAsString());
    }

    @Test
    public void messagesOfTheUser() {
        login("test", "123456");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the count is polled until the seed user's two messages
        // are shown.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }
}
