/*
 * Opens MainActivity on a chosen tab through the "tab" extra, then checks the bottom tabs and the
 * user-info request. A tab click moves the five-page pager and moves the selected state from one
 * tab label to another. getUserInfoData stores the user JSON in LoginControl once a user is logged
 * in.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.game.sdk.util.GsonUtil;
import com.liang530.control.LoginControl;
import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.UserInfoResultBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    private MainActivity open(int tab) {
        // The "tab" extra picks the pager page the activity starts on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenTabAndSwitchesOnClick() {
        MainActivity activity = open(3);
        ViewPager pager = activity.findViewById(R.id.main_vp);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_tab_mine).isSelected());

        activity.findViewById(R.id.rl_tab_service).performClick();
        // The service tab is page 2, so the pager moves from 3 to 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_tab_service).isSelected());
        assertFalse(activity.findViewById(R.id.tv_tab_mine).isSelected());
        assertEquals("客服", ((TextView) activity.findViewById(R.id.tv_tab_service)).getText().toString());
    }

    @Test
    public void getUserInfoDataStoresTheLoggedInUser() {
        MainActivity activity = open(0);
        // The request made on open comes before login, so no user key is stored yet.
        waitUntil(() -> server.hits("user/detail") == 1);
        assertEquals("", LoginControl.getKey());

        login();

        // It is called directly because the request made on open came before login.
        activity.getUserInfoData();
        waitUntil(() -> LoginControl.getKey().contains("13800138000"));
        // The stored key is the user JSON, so Gson reads it back into the result bean.
        UserInfoResultBean user = GsonUtil.getGson().fromJson(LoginControl.getKey(), UserInfoResultBean.class);
        assertEquals("500", user.getMyintegral());
    }
}
