package com.quasanex.app.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.ui.ApplyRecordActivity;
import com.quasanex.app.huov7.rebate.ui.UserChargeOrderListActivity;
import com.quasanex.app.huov7.share.ui.CoinIncomeDetailActivity;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.GoldExchangeActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinSpendFragment;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.RebateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class RebateTest extends AppTestBase {

    @Test
    public void appliesForARebateWithTheOrdersOfAPickedServerAndRole() {
        login();
        click(row(list(open(RebateActivity.class)), 0));
        ApplyRebateActivity apply = next(ApplyRebateActivity.class);
        pickDate(apply);
        waitUntil(() -> apply.findViewById(R.id.iv_server_array).getVisibility() == View.VISIBLE);
        pick(apply, R.id.iv_server_array, "serviceIdArray");
        pick(apply, R.id.iv_rolename_array, "roleIdArray");
        assertEquals("剑客", text(apply, R.id.et_role_name));
        click(apply.findViewById(R.id.ll_order));
        UserChargeOrderListActivity orders = next(UserChargeOrderListActivity.class);
        row(list(orders), 1);
        assertEquals("合计金额：42.0元", text(orders, R.id.tv_totel));
        click(orders.findViewById(R.id.btn_ok));
        assertEquals("42.0元", text(apply, R.id.tv_money));
        ((EditText) apply.findViewById(R.id.et_mark)).setText("首充");
        click(apply.findViewById(R.id.btn_commit));
        waitUntil(apply::isFinishing);
        JsonObject added = server.col("rebates").get(1).getAsJsonObject();
        assertEquals("42.00", added.get("amount").getAsString());
        assertEquals("r1001", added.get("roleid").getAsString());
        assertEquals(2, server.find("rebate_orders", "id", "2").get("rebate_id").getAsInt());
    }

    @Test
    public void refusesAnApplicationWithoutRoleName() {
        login();
        ApplyRebateActivity apply = Robolectric.buildActivity(ApplyRebateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyRebateActivity.class).putExtra("gameid", "1")).setup().get();
        pickDate(apply);
        waitUntil(() -> apply.findViewById(R.id.iv_server_array).getVisibility() == View.VISIBLE);
        ((EditText) apply.findViewById(R.id.et_server)).setText("S1区");
        ((EditText) apply.findViewById(R.id.et_role_id)).setText("r1001");
        click(apply.findViewById(R.id.ll_order));
        UserChargeOrderListActivity orders = next(UserChargeOrderListActivity.class);
        row(list(orders), 2);
        click(orders.findViewById(R.id.btn_ok));
        click(apply.findViewById(R.id.btn_commit));
        assertEquals("请选择或输入角色名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("user/rebate/add"));
    }

    @Test
    public void showsTheApplicationsAndTheOrdersOfOne() {
        login();
        RebateActivity rebate = open(RebateActivity.class);
        click(rebate.findViewById(R.id.tv_titleRight));
        ApplyRecordActivity records = next(ApplyRecordActivity.class);
        View first = row(list(records), 0);
        assertTrue(((TextView) first.findViewById(R.id.tv_status)).getText().toString().contains("已审核"));
        click(first);
        UserChargeOrderListActivity orders = next(UserChargeOrderListActivity.class);
        assertEquals("申请订单查询", text(orders, R.id.tv_titleName));
        assertEquals("三国志战记", ((TextView) row(list(orders), 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void invitePageSharesAndListsIncomeAndFriends() {
        login();
        MakeMoneyActivity page = open(MakeMoneyActivity.class);
        waitUntil(() -> text(page, R.id.tv_friends).equals("我的好友(人数)：2"));
        assertEquals("累计收入(积分)：98", text(page, R.id.tv_income));
        click(page.findViewById(R.id.tv_invite));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("web/invite/test"));
        waitUntil(() -> server.col("shares").size() == 1);
        click(page.findViewById(R.id.tv_income_record));
        CommRecordActivity comm = next(CommRecordActivity.class);
        assertEquals("+68", ((TextView) row(list(comm), 0).findViewById(R.id.tv_coin_gold)).getText().toString());
        click(comm.findViewById(R.id.tv_titleRight));
        assertEquals("积分兑换", text(next(GoldExchangeActivity.class), R.id.tv_titleName));
        ShareUserListActivity friends = open(ShareUserListActivity.class);
        assertEquals("friend_b", ((TextView) row(list(friends), 0).findViewById(R.id.tv_friend_name)).getText().toString());
    }

    @Test
    public void invitePageSendsAGuestToLogIn() {
        open(MakeMoneyActivity.class);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextName());
        assertEquals(MainActivity.class.getName(), nextName());
    }

    @Test
    public void pointsRecordShowsIncomeSpendingAndADetail() {
        login();
        CoinRecordActivity coins = open(CoinRecordActivity.class);
        View income = row(list(coins), 2);
        assertEquals("+30", ((TextView) income.findViewById(R.id.tv_coin_gold)).getText().toString());
        click(coins.findViewById(R.id.tv_outcome));
        assertFalse(coins.findViewById(R.id.tv_outcome).isEnabled());
        waitUntil(() -> spend(coins) != null);
        assertEquals("-50", ((TextView) row(spend(coins), 0).findViewById(R.id.tv_coin_gold)).getText().toString());
        click(income);
        CoinIncomeDetailActivity detail = next(CoinIncomeDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_ptb).equals("30积分"));
        assertEquals("friend_a", text(detail, R.id.tv_friend_name));
    }

    private static RecyclerView spend(CoinRecordActivity coins) {
        for (Fragment f : coins.getSupportFragmentManager().getFragments())
            if (f instanceof CoinSpendFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        return null;
    }

    /** Picks 2024-05-20, the day of the seed orders. */
    private static void pickDate(ApplyRebateActivity apply) {
        click(apply.findViewById(R.id.ll_time));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2024, 4, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the dropdown once its list (the field named) has loaded, and picks the first entry. */
    private static void pick(ApplyRebateActivity apply, int arrow, String field) {
        waitUntil(() -> ReflectionHelpers.getField(apply, field) != null);
        click(apply.findViewById(arrow));
        PopupWindow popup = ReflectionHelpers.getField(apply, "popupWindow");
        ((ListView) popup.getContentView().findViewById(R.id.lv_type)).performItemClick(null, 0, 0);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The last started activity first. */
    private static String nextName() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }
}
