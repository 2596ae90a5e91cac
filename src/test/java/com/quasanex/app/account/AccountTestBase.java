package com.quasanex.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.After;
import org.robolectric.Robolectric;

/** Account screens: typing, the next screen started, and a login through the login screen. */
public abstract class AccountTestBase extends AppTestBase {

    /** Runs ButterKnife's pending re-enable of clicks, which a new test's looper would drop. */
    @After
    public void idleClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void login(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, username);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(AppLoginControl::isLogin);
        idleClicks();
    }

    /** Taps the code button and reads the code sent to the phone or address from the server. */
    protected String code(Activity activity, int button, String to) {
        activity.findViewById(button).performClick();
        waitUntil(() -> server.sentCode(to) != null);
        idleClicks();
        return server.sentCode(to);
    }
}
