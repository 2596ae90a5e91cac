/*
 * Covers the logged-in "mine" screens: profile, top-up, check-in, prize exchange, rankings,
 * invites, claimed gifts and charge records. Each test logs in as user test and opens a screen
 * with Robolectric. It then waits for list sizes or texts and checks the server's collections for
 * side effects such as points and stock. rows and points are the shared probes. rows gives -1
 * while a list has no adapter, and points reads the user's points from the server as a string, so
 * comparisons are on strings.
 */
package com.quasanex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quasanex.app.account.AccountTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.ui.AwardRecordActivity;
import com.quasanex.app.huov7.ui.CardCouponIntroduceActivity;
import com.quasanex.app.huov7.ui.EntityDetailActivity;
import com.quasanex.app.huov7.ui.FuliGiftActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivity;
import com.quasanex.app.huov7.ui.NewScoreShopActivity;
import com.quasanex.app.huov7.ui.RecommandTaskActivity;
import com.quasanex.app.huov7.ui.ScoreRankActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.UpdateAddressActivity;
import com.quasanex.app.huov7.ui.UserChargeRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MineTest extends AccountTestBase {

    private String points() {
        // Reads the current value from the server's users collection, so it reflects every request
        // that has changed points.
        return server.find("users", "username", "test").get("myintegral").getAsString();
    }

    private static int rows(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // -1 never equals an expected count, so a wait on rows stays false until the adapter
        // exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static MainActivity tab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", tab)).setup().get();
        // Idling runs the posted fragment work so the tab's views can be found right after.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void mineTabShowsTheUserAndOpensPersonalScreens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 3);
        // The controller is kept so the screen can be paused and resumed after login.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Before login the name field shows the login prompt, and the settings entry still opens.
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_nickName)).getText().toString());
        main.findViewById(R.id.ll_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("test", "123456");
        // Pausing and resuming makes the screen read the logged-in user again.
        controller.pause().resume();
        waitUntil(() -> "2".equals(((TextView) main.findViewById(R.id.tv_msg_count)).getText().toString()));
        assertEquals("测试玩家", ((TextView) main.findViewById(R.id.tv_nickName)).getText().toString());
        assertEquals("500", ((TextView) main.findViewById(R.id.tv_coin_balance)).getText().toString());
        click(main.findViewById(R.id.ll_charge_record));
        assertEquals(UserChargeRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.ll_mine_charge));
        // The pay screen reports the order as unpaid, and the matching server order stays unpaid.
        ChargeActivityForWap pay = next(main, ChargeActivityForWap.class);
        waitUntil(() -> text(pay, R.id.tv_pay_status).contains("未支付"));
        assertEquals("订单 C100001：未支付\n暂不支持在线支付", text(pay, R.id.tv_pay_status));
        assertEquals("unpaid", server.find("charge_orders", "username", "test").get("status").getAsString());
        main.findViewById(R.id.ll_mine_score).performClick();
        // The points entry opens another MainActivity. Idling lets its view fill before the points
        // label is read.
        MainActivity older = next(main, MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("积分：500", ((TextView) older.findViewById(R.id.tv_my_score)).getText().toString());
    }

    @Test
    public void checkInOnceADayAddsPoints() {
        login("test", "123456");
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Seven check-in rows must appear before submitting.
        waitUntil(() -> rows(sign, R.id.recyclerview) == 7);
        sign.findViewById(R.id.btn_submit).performClick();
        // One check-in takes the points to "505", which matches the "+5" income record checked
        // below.
        waitUntil(() -> "505".equals(points()));
        waitUntil(() -> "已连续签到1天".equals(((TextView) sign.findViewById(R.id.tv_sign_count)).getText().toString()));
        // After the check-in the button is disabled, so it cannot be pressed again.
        assertFalse(sign.findViewById(R.id.btn_submit).isEnabled());

        CoinRecordActivity coins = Robolectric.buildActivity(CoinRecordActivity.class).setup().get();
        View income = row(coins.findViewById(R.id.recyclerView), 0);
        assertEquals("每日签到", ((TextView) income.findViewById(R.id.tv_coin_title)).getText().toString());
        assertEquals("+5", ((TextView) income.findViewById(R.id.tv_coin_gold)).getText().toString());
    }

    @Test
    public void exchangeAPrizeAfterGivingTheAddress() {
        login("test", "123456");
        NewScoreShopActivity shop = Robolectric.buildActivity(NewScoreShopActivity.class).setup().get();
        waitUntil(() -> rows(shop, R.id.recyclerView) == 3);
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        // Without measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        EntityDetailActivity detail = next(shop, EntityDetailActivity.class);
        // The wait lets the prize detail load before the first click.
        waitUntil(() -> detail.findViewById(R.id.btn_exchange).isEnabled());

        // This first click starts the address form rather than exchanging.
        detail.findViewById(R.id.btn_exchange).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        UpdateAddressActivity address = next(detail, UpdateAddressActivity.class);
        type(address, R.id.et_consignee, "张三");
        type(address, R.id.et_mobile, "13800138000");
        type(address, R.id.et_addressDetail, "人民路1号");
        address.findViewById(R.id.btn_submit).performClick();
        // Once the form finishes, the next click on the same detail screen performs the exchange.
        waitUntil(address::isFinishing);

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btn_exchange).performClick();
        // Points end at "100", and the prize with id 2 has one left in stock.
        waitUntil(() -> "100".equals(points()));
        assertEquals(1, server.find("score_goods", "id", "2").get("remain").getAsInt());
    }

    @Test
    public void rankingAndInviteRewards() {
        login("test", "123456");
        ScoreRankActivity rank = Robolectric.buildActivity(ScoreRankActivity.class).setup().get();
        waitUntil(() -> "我的排名：第1名".equals(((TextView) rank.findViewById(R.id.tv_my_rank)).getText().toString()));
        // The full ranking has one row per user on the server.
        waitUntil(() -> rows(rank, R.id.recyclerView) == server.col("users").size()); // two requests: rank list and my rank

        RecommandTaskActivity task = Robolectric.buildActivity(RecommandTaskActivity.class).setup().get();
        // Two invites are expected here, and two award records below.
        waitUntil(() -> "已邀请2人".equals(((TextView) task.findViewById(R.id.tv_inviteCount)).getText().toString()));
        task.findViewById(R.id.btn_award_record).performClick();
        AwardRecordActivity award = next(task, AwardRecordActivity.class);
        waitUntil(() -> rows(award, R.id.recyclerview) == 2);
    }

    @Test
    public void myClaimedGiftsAndCouponNotes() {
        login("test", "123456");
        // Adds a claimed gift with its code for user test before the mine tab opens, so the list
        // has at least that row.
        server.col("gift_claims").add(com.quasanex.stub.StubServer.obj("user", "test", "id", "1", "code", "LCBY-0009"));
        MainActivity mine = tab(3);
        mine.findViewById(R.id.ll_mine_gift).performClick();
        MineGiftCouponListActivity tabs = next(mine, MineGiftCouponListActivity.class);
        waitUntil(() -> rows(tabs, R.id.recyclerView) > 0);
        RecyclerView list = tabs.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The apply button on the first claim should copy that claim's code to the clipboard.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply).performClick();
        ClipboardManager clipboard = (ClipboardManager) tabs.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("LCBY-0009", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tabs.findViewById(R.id.tv_titleRight).performClick();
        CardCouponIntroduceActivity notes = next(tabs, CardCouponIntroduceActivity.class);
        waitUntil(() -> rows(notes, R.id.recyclerView) == 2);

        // Tab 1 is the server tab, which holds the fuli entry.
        MainActivity serverTab = tab(1);
        serverTab.findViewById(R.id.tv_main_fuli).performClick();
        FuliGiftActivity fuli = next(serverTab, FuliGiftActivity.class);
        waitUntil(() -> rows(fuli, R.id.recyclerView) > 0);
    }

    @Test
    public void myTopUpRecords() {
        login("test", "123456");
        int mine = 0;
        // Counts this user's rebate orders on the server to get the expected number of records.
        for (JsonElement e : server.col("rebate_orders")) {
            if ("test".equals(e.getAsJsonObject().get("username").getAsString())) {
                mine++;
            }
        }
        // The copy is needed because the lambda can capture only effectively final locals, and
        // mine changes inside the loop.
        int expected = mine;
        UserChargeRecordActivity records = Robolectric.buildActivity(UserChargeRecordActivity.class).setup().get();
        waitUntil(() -> rows(records, R.id.recyclerView) == expected);
    }
}
