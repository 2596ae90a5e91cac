/*
 * Robolectric tests that drive the rebate and points screens against the stub server held by the
 * base class. Each test logs in or stays a guest, opens an activity or follows the one a click
 * started, taps views and waits with waitUntil for asynchronous loads. It then checks both the
 * text on screen and the records the server stored. The private helpers at the end repeat the
 * fiddly UI steps: picking a date in the date dialog, picking the first dropdown entry once its
 * backing field has loaded, finding an activity's or the spending fragment's list, and building a
 * web request for a link.
 */
package com.quasanex.app.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.rebate.adapter.OrderListRcyAadapter;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.ui.ApplyRecordActivity;
import com.quasanex.app.huov7.rebate.ui.UserChargeOrderListActivity;
import com.quasanex.app.huov7.rebate.ui.fragment.WebFragment;
import com.quasanex.app.huov7.rebate.view.MarqueeText;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.app.huov7.share.ui.CoinIncomeDetailActivity;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.GoldExchangeActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil;
import com.quasanex.app.huov7.share.ui.fragment.CoinSpendFragment;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.RebateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * server, login, click, row, next, text and waitUntil come from AppTestBase; the expected names,
 * amounts and counts below all depend on that server's seeded data.
 */
public class RebateTest extends AppTestBase {

    @Test
    public void appliesForARebateWithTheOrdersOfAPickedServerAndRole() {
        login();
        // Row 0 of the rebate game list is clicked, and the test goes on in the
        // ApplyRebateActivity that the click starts.
        click(row(list(open(RebateActivity.class)), 0));
        ApplyRebateActivity apply = next(ApplyRebateActivity.class);
        // The server and role dropdown arrows appear only after a date is chosen and the data for
        // it has loaded, so the wait follows the date pick.
        pickDate(apply);
        waitUntil(() -> apply.findViewById(R.id.iv_server_array).getVisibility() == View.VISIBLE);
        // Server first, then role: pick reads the named field by reflection, and the role list
        // field is checked only after a server has been chosen.
        pick(apply, R.id.iv_server_array, "serviceIdArray");
        pick(apply, R.id.iv_rolename_array, "roleIdArray");
        // Picking a role fills the role name field from the chosen entry, which the commit step
        // needs.
        assertEquals("剑客", text(apply, R.id.et_role_name));
        click(apply.findViewById(R.id.ll_order));
        UserChargeOrderListActivity orders = next(UserChargeOrderListActivity.class);
        row(list(orders), 1);
        // The order list's total and the amount carried back to the form both read 42.0, while the
        // server stores the same amount with two decimals, 42.00.
        assertEquals("合计金额：42.0元", text(orders, R.id.tv_totel));
        click(orders.findViewById(R.id.btn_ok));
        assertEquals("42.0元", text(apply, R.id.tv_money));
        ((EditText) apply.findViewById(R.id.et_mark)).setText("首充");
        click(apply.findViewById(R.id.btn_commit));
        // The commit request is asynchronous, so the stored rebate is read only once the form has
        // finished itself.
        waitUntil(apply::isFinishing);
        // Index 1 is the entry added after the first one in the rebate collection.
        JsonObject added = server.col("rebates").get(1).getAsJsonObject();
        assertEquals("42.00", added.get("amount").getAsString());
        assertEquals("r1001", added.get("roleid").getAsString());
        // The ticked order with id 2 is linked to the new application, whose rebate id is 2.
        assertEquals(2, server.find("rebate_orders", "id", "2").get("rebate_id").getAsInt());
    }

    @Test
    public void refusesAnApplicationWithoutRoleName() {
        login();
        // Built directly with gameid 1 instead of through the rebate list, so the role dropdown is
        // never used and the role name stays empty.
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
        // Validation runs before any request, so a toast appears and the server counts zero hits
        // on the add endpoint.
        assertEquals("请选择或输入角色名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("user/rebate/add"));
    }

    @Test
    public void showsTheApplicationsAndTheOrdersOfOne() {
        login();
        RebateActivity rebate = open(RebateActivity.class);
        // The title bar's right view opens the record list of earlier applications.
        click(rebate.findViewById(R.id.tv_titleRight));
        ApplyRecordActivity records = next(ApplyRecordActivity.class);
        View first = row(list(records), 0);
        assertTrue(((TextView) first.findViewById(R.id.tv_status)).getText().toString().contains("已审核"));
        click(first);
        UserChargeOrderListActivity orders = next(UserChargeOrderListActivity.class);
        // The same order list activity serves this read-only query of one application's orders,
        // shown by its different title.
        assertEquals("申请订单查询", text(orders, R.id.tv_titleName));
        assertEquals("三国志战记", ((TextView) row(list(orders), 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void invitePageSharesAndListsIncomeAndFriends() {
        login();
        MakeMoneyActivity page = open(MakeMoneyActivity.class);
        // Friend count and income arrive together, so once the friend line is shown the income
        // line can be read at once.
        waitUntil(() -> text(page, R.id.tv_friends).equals("我的好友(人数)：2"));
        assertEquals("累计收入(积分)：98", text(page, R.id.tv_income));
        click(page.findViewById(R.id.tv_invite));
        // The ll_wx option of the share dialog starts a chooser; its wrapped intent carries the
        // share text, which must end with the invite path.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("web/invite/test"));
        // After the share, the page reports it to the server, which stores exactly one share
        // record.
        waitUntil(() -> server.col("shares").size() == 1);
        click(page.findViewById(R.id.tv_income_record));
        CommRecordActivity comm = next(CommRecordActivity.class);
        // The commission record's first row shows +68, and its title bar's right view leads to the
        // points exchange screen.
        assertEquals("+68", ((TextView) row(list(comm), 0).findViewById(R.id.tv_coin_gold)).getText().toString());
        click(comm.findViewById(R.id.tv_titleRight));
        assertEquals("积分兑换", text(next(GoldExchangeActivity.class), R.id.tv_titleName));
        ShareUserListActivity friends = open(ShareUserListActivity.class);
        assertEquals("friend_b", ((TextView) row(list(friends), 0).findViewById(R.id.tv_friend_name)).getText().toString());
    }

    @Test
    public void invitePageSendsAGuestToLogIn() {
        open(MakeMoneyActivity.class);
        // A guest gets no data; the page starts other screens instead, which are read in the order
        // nextName gives.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextName());
        assertEquals(MainActivity.class.getName(), nextName());
    }

    @Test
    public void pointsRecordShowsIncomeSpendingAndADetail() {
        login();
        CoinRecordActivity coins = open(CoinRecordActivity.class);
        // Row 2 of the income tab is kept so it can be clicked after the tab has been switched.
        View income = row(list(coins), 2);
        assertEquals("+30", ((TextView) income.findViewById(R.id.tv_coin_gold)).getText().toString());
        click(coins.findViewById(R.id.tv_outcome));
        // The chosen tab view is disabled, so clicking it again cannot reload the same tab.
        assertFalse(coins.findViewById(R.id.tv_outcome).isEnabled());
        // spend returns null until the spending fragment has created its view.
        waitUntil(() -> spend(coins) != null);
        assertEquals("-50", ((TextView) row(spend(coins), 0).findViewById(R.id.tv_coin_gold)).getText().toString());
        click(income);
        CoinIncomeDetailActivity detail = next(CoinIncomeDetailActivity.class);
        // The detail loads asynchronously: 30 points from the friend of that income row.
        waitUntil(() -> text(detail, R.id.tv_ptb).equals("30积分"));
        assertEquals("friend_a", text(detail, R.id.tv_friend_name));
    }

    @Test
    public void aReusedOrderRowShowsAndTicksItsOwnOrder() {
        login();
        // isSelectOrder puts the list into selection mode with a checkbox per row; the game,
        // server, role and time extras tell it which orders to show.
        UserChargeOrderListActivity orders = Robolectric.buildActivity(UserChargeOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChargeOrderListActivity.class).putExtra("isSelectOrder", true)
                        .putExtra("gameid", "1").putExtra("serverId", "Server_id").putExtra("roleId", "Role_id")
                        .putExtra("time", "2024-05-20")).setup().get();
        RecyclerView list = list(orders);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, 1));
        click(holder.itemView);
        // Rebinding the same holder to position 0 must reset the checkbox to that order's state
        // instead of keeping the tick of order 1.
        list.getAdapter().bindViewHolder(holder, 0); // the row view scrolled on to another order
        assertFalse(((CheckBox) holder.itemView.findViewById(R.id.cb_order)).isChecked());
        click(holder.itemView);
        // The click on the rebound row must tick order 0 in the adapter's data, not order 1.
        assertTrue(((OrderListRcyAadapter) list.getAdapter()).getData().get(0).checked);
    }

    @Test
    public void webPageHandsALinkOfAnotherSchemeToAnApp() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment web = WebFragment.newInstance(server.baseUrl() + "explain/roleid");
        // commitNow creates the fragment's view at once, so the WebView can be looked up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commitNow();
        WebView view = web.getView().findViewById(R.id.webView);
        // For a link with a non-web scheme the client returns true, which means it handled the
        // link, and starts an activity whose data is that URI.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link("weixin://dl/chat")));
        assertEquals("weixin://dl/chat", shadowOf(host).getNextStartedActivity().getDataString());
        // A web link returns false, so the WebView loads it itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(server.baseUrl() + "web/invite/test")));
    }

    @Test
    public void pointsPagesComeBackWithARecreatedScreenOrView() {
        login();
        ActivityController<CoinRecordActivity> controller = Robolectric.buildActivity(CoinRecordActivity.class).setup();
        // recreate destroys the activity and builds a new one, so the income list must load again
        // from scratch.
        controller.recreate();
        assertEquals("+30", incomeGold(controller.get()));
        FragmentManager manager = controller.get().getSupportFragmentManager();
        Fragment coin = manager.findFragmentById(R.id.fl);
        // Detaching and then attaching the fragment destroys its view and creates it again; the
        // pager must still have its two pages afterwards.
        manager.beginTransaction().detach(coin).commitNow();
        manager.beginTransaction().attach(coin).commitNow();
        assertEquals(2, ((ViewPager) coin.getView().findViewById(R.id.vp_rebate)).getAdapter().getCount());
        assertEquals("+30", incomeGold(controller.get()));
    }

    /** The points of the third income row, as the pager of the shown CoinFragment holds it. */
    private static String incomeGold(CoinRecordActivity coins) {
        // Runs the tasks queued on the main looper so the pager has laid out its page rows before
        // row 2 is read.
        shadowOf(Looper.getMainLooper()).idle();
        View pager = coins.getSupportFragmentManager().findFragmentById(R.id.fl).getView().findViewById(R.id.vp_rebate);
        return ((TextView) row(pager.findViewById(R.id.recyclerView), 2).findViewById(R.id.tv_coin_gold)).getText().toString();
    }

    @Test
    public void rebateGameRowShowsTheDiscountOfTheNextGame() {
        RebateListGameItem item = new RebateListGameItem(RuntimeEnvironment.getApplication());
        // The first bean has discount type 0; the second must still show its discount after the
        // first one has set up the view.
        item.setGameBean(new Gson().fromJson("{\"gamename\":\"龙城霸业\",\"discounttype\":0}", GameBean.class));
        item.setGameBean(new Gson().fromJson("{\"gamename\":\"三国志战记\",\"discounttype\":1,\"first_discount\":0.85}", GameBean.class));
        TextView discount = item.findViewById(R.id.tv_discount);
        assertEquals(View.VISIBLE, discount.getVisibility());
        // A first_discount of 0.85 is shown multiplied by ten: 0.85 × 10 = 8.5.
        assertEquals("8.5折", discount.getText().toString());
    }

    @Test
    public void shareSheetShownAgainWithShareInfoSharesThatInfo() {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareToMakeMoneyDialogUtil share = new ShareToMakeMoneyDialogUtil();
        share.show(host, server.baseUrl() + "web/game/1", "三国志战记");
        // The second show call passes share info from the server, and the sheet must share that
        // info rather than the url of the first call.
        share.show(host, new Gson().fromJson("{\"shareid\":\"test\",\"url\":\"" + server.baseUrl() + "web/invite/test\"}",
                ShareResultBean.DateBean.class));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("web/invite/test"));
    }

    @Test
    public void marqueeScrollsANewTextAfterTheLastOneEnded() {
        // Only create runs here, so the marquee can be set as the content before the activity
        // starts.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        MarqueeText marquee = new MarqueeText(controller.get());
        controller.get().setContentView(marquee);
        int[] ended = {0};
        marquee.setOnRunCompliteListener(new MarqueeText.Listener() {
            public void runBegin() {
            }

            public void runComplite() {
                ended[0]++;
            }
        });
        // The activity is started, resumed, made visible and given window focus before any text is
        // set.
        controller.start().resume().visible().windowFocusChanged(true);
        marquee.setText("新服开启");
        marquee.draw(new Canvas(Bitmap.createBitmap(1080, 100, Bitmap.Config.ARGB_8888))); // a frame, which measures the text
        // Advancing the main looper clock by 60 seconds runs the scroll to its end, so completion
        // fires once for this text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(1, ended[0]);
        marquee.setText("首充返利");
        marquee.draw(new Canvas(Bitmap.createBitmap(1080, 100, Bitmap.Config.ARGB_8888)));
        // A second text, set after the first run has ended, must run and complete again, bringing
        // the count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, ended[0]);
    }

    /**
     * Only the URL changes between calls; the other answers describe a main-frame GET with a
     * gesture, no redirect and no headers.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    private static RecyclerView spend(CoinRecordActivity coins) {
        // Looks among the child fragments of the fragment in R.id.fl for the spending page, and
        // uses it only once its view exists.
        for (Fragment f : coins.getSupportFragmentManager().findFragmentById(R.id.fl).getChildFragmentManager().getFragments())
            if (f instanceof CoinSpendFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        // Null lets waitUntil keep polling until the spending page has been created.
        return null;
    }

    /** Picks 2024-05-20, the day of the seed orders. */
    private static void pickDate(ApplyRebateActivity apply) {
        click(apply.findViewById(R.id.ll_time));
        // The click on ll_time shows a date dialog, which is the latest one ShadowDialog knows.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is the fifth month.
        dialog.updateDate(2024, 4, 20);
        // Only the positive button hands the date to the screen; updateDate alone only changes the
        // picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the dropdown once its list (the field named) has loaded, and picks the first entry. */
    private static void pick(ApplyRebateActivity apply, int arrow, String field) {
        // The field is private to the activity and is set when its list arrives; reflection reads
        // it by name.
        waitUntil(() -> ReflectionHelpers.getField(apply, field) != null);
        click(apply.findViewById(arrow));
        // Both dropdowns show their entries in the one popupWindow field, so the latest arrow
        // click decides its contents.
        PopupWindow popup = ReflectionHelpers.getField(apply, "popupWindow");
        ((ListView) popup.getContentView().findViewById(R.id.lv_type)).performItemClick(null, 0, 0);
    }

    /**
     * setup runs create, start and resume and makes the activity visible, so its views can be
     * clicked at once.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The last started activity first. */
    private static String nextName() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Each list screen used here keeps its list under the id recyclerView.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }
}
