/*
 * Robolectric tests of the account trading screens: the trade tab, listing details, favourites,
 * the sell form, search and play-together lists, all run against the stub server from
 * AccountTestBase. Views are found by the text they show, through a depth-first walk of the view
 * tree, so rows and buttons need no ids. waitText and waitUntil poll until asynchronous loads
 * finish. The sell tests chain two helpers in order: pickPhoto adds images through the photo
 * picker, then confirmWithCode opens the phone-code dialog, asks for a code, types the code the
 * server recorded and confirms. Server collections are read and edited directly, both to set up
 * cases and to check what the screens sent.
 */
package com.quasanex.app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quasanex.app.account.AccountTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.quasanex.app.huov8.ui.MySaleOutActivity;
import com.quasanex.app.huov8.ui.PlayListActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.quasanex.app.huov8.ui.fragment.DealGameByIdFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A RecyclerView lays out only the rows that fit its height, and the text helpers search only
 * laid-out views, so this tall screen decides which rows the tests can find.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class DealTest extends AccountTestBase {

    /**
     * Adds the stored user id 1001 on top of login, for tests that need it.
     */
    private void loginWithMark() {
        login();
        AppLoginControl.saveUserId("1001");
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The first view under root that shows text containing s, or null. */
    private static View viewShowing(View root, String s) {
        // A TextView that matches is returned before its children are searched; EditText is a
        // TextView, so text typed into a field matches too.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return root;
        if (root instanceof ViewGroup) {
            // Children are searched in order and the first match wins, so the result is the first
            // match in a depth-first, pre-order walk.
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View v = viewShowing(((ViewGroup) root).getChildAt(k), s);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The position among the list's rows of the row showing s (rows past the end if none). */
    private static int rowIndex(ViewGroup rows, String s) {
        // A missing row gives the child count, one past the last row, so in a comparison a missing
        // row counts as after every present one; for example, with two rows and no match the
        // result is 2.
        int k = 0;
        while (k < rows.getChildCount() && viewShowing(rows.getChildAt(k), s) == null) k++;
        return k;
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static View waitText(Activity a, String s) {
        waitUntil(() -> viewShowing(a.getWindow().getDecorView(), s) != null);
        // The second search finds the same view as the last poll unless the tree changed in
        // between.
        return viewShowing(a.getWindow().getDecorView(), s);
    }

    /** The showing dialog that has a view of that id, or null. */
    private static Dialog dialogWith(int id) {
        // The list of shown dialogs keeps dismissed ones too, so isShowing filters them out; the
        // first match in list order is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** The listing's row in the server's state. */
    private JsonObject listing(String title) {
        // Exact title match against the server's stored listings; this scan gives null when no
        // title matches.
        for (JsonElement e : server.col("deal_listings"))
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        return null;
    }

    /** Picks a photo through the photo picker, as the user would. */
    private void pickPhoto(ChoiceSaleAccountActivity form) throws Exception {
        ViewGroup box = form.findViewById(R.id.imagebox);
        int before = box.getChildCount();
        // The last child of imagebox is the tile that adds a photo; its click starts the photo
        // crop screen.
        box.getChildAt(before - 1).performClick();
        Activity picker = next(form, com.quasanex.app.huov7.ui.SelectPhotoCropActivity.class);
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The picker needs a real file, so a small 4 by 4 PNG from StubServer.png is written
            // to a temp file.
            out.write(com.quasanex.stub.StubServer.png(0xFF0000, 4, 4));
        }
        // The crop screen itself starts an activity for a result; answering that request with
        // RESULT_OK and the file URI stands in for the user's choice.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A new tile in the box shows the photo was taken in; until then the next pick would reuse
        // the same add tile.
        waitUntil(() -> box.getChildCount() > before);
    }

    /** Confirms the form and answers the phone-code dialog with the code the server texted. */
    private void confirmWithCode(ChoiceSaleAccountActivity form) {
        form.findViewById(R.id.btn_confirm).performClick();
        // Confirm shows a dialog with tv_verify when the form is valid; dialogWith waits for that
        // dialog instead of another one.
        waitUntil(() -> dialogWith(R.id.tv_verify) != null);
        Dialog code = dialogWith(R.id.tv_verify);
        code.findViewById(R.id.tv_verify).performClick();
        // The code is sent asynchronously, so the test waits until the server has one for the
        // phone number before typing it.
        waitUntil(() -> server.sentCode("13800138000") != null);
        ((EditText) code.findViewById(R.id.et_content)).setText(server.sentCode("13800138000"));
        code.findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void tradeTabShowsUserCommonGamesAndNewestListings() {
        loginWithMark();
        // The tab extra 4 opens the main screen on the trade tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4);
        MainActivity main = open(MainActivity.class, intent);
        waitText(main, "龙城霸业满级战士");
        assertEquals("测试玩家", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_count_buy)).getText().toString());
        assertNotNull(viewShowing(main.getWindow().getDecorView(), "2个帐号可售"));

        ViewGroup rows = main.findViewById(R.id.recyclerView);
        // In the default order the newest listing comes first, so the full-level listing is placed
        // above the other.
        assertTrue(rowIndex(rows, "龙城霸业满级战士") < rowIndex(rows, "三国志战记橙将小号"));
        viewShowing(main.getWindow().getDecorView(), "最新发布").performClick();
        // Clicking the sort label opens a dialog; choosing price ascending must swap the two rows
        // and change the label.
        waitUntil(() -> dialogWith(R.id.tv_sort_price_asc) != null);
        dialogWith(R.id.tv_sort_price_asc).findViewById(R.id.tv_sort_price_asc).performClick();
        waitUntil(() -> rowIndex(rows, "三国志战记橙将小号") < rowIndex(rows, "龙城霸业满级战士"));
        assertNotNull(viewShowing(rows, "价格从低到高"));

        rows.getChildAt(rowIndex(rows, "三国志战记橙将小号")).performClick();
        // A row click starts the detail screen with the listing id, 3 for this row.
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        // The notice dialog is still showing at this point, and its more link opens the full
        // notice with the fee rule.
        dialogWith(R.id.tv_notice_more).findViewById(R.id.tv_notice_more).performClick();
        Activity notice = next(main, com.quasanex.app.huov8.ui.DealNoticeActivity.class);
        assertNotNull(viewShowing(notice.getWindow().getDecorView(), "5%手续费"));
    }

    @Test
    public void tradeTabFollowsEachInAppLoginAndLogout() {
        // Opened as a guest on tab 3; the login comes only afterwards, so the trade content must
        // follow the later login.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 3));
        login("test", "123456");
        click(main.findViewById(R.id.rl_tab_play));
        waitText(main, "2个帐号可售");

        // The settings screen's title-bar action logs out; the open main screen must drop the
        // user's data and show it again after the next login, without being reopened.
        click(open(SettingActivity.class, new Intent()).findViewById(R.id.tv_titleRight));
        waitUntil(() -> viewShowing(main.getWindow().getDecorView(), "2个帐号可售") == null);
        login("test", "123456");
        waitText(main, "2个帐号可售");
    }

    @Test
    public void listingDetailFavouritesAndPlacesAnUnpaidOrder() {
        loginWithMark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 2);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent);
        // Both the listing itself and the other listings of its game load separately, so both are
        // awaited.
        waitText(detail, "小号ID: 3004");
        waitText(detail, "龙城霸业其他商品");

        detail.findViewById(R.id.tv_favor).performClick();
        // The seed holds one favourite, so a second one shows the click was stored.
        waitUntil(() -> server.col("deal_collects").size() == 2);

        // The favourite step shows a dialog of its own; waiting until none is showing keeps
        // dialogWith from finding that one instead of the buy confirmation.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        detail.findViewById(R.id.btn_buy).performClick();
        waitUntil(() -> dialogWith(R.id.dialog_ok) != null);
        dialogWith(R.id.dialog_ok).findViewById(R.id.dialog_ok).performClick();
        Activity pay = next(detail, com.quasanex.app.huov7.pay.ChargeActivityForWap.class);
        waitText(pay, "未支付");
        // The new order is the second entry, with id 2, and stays unpaid while the pay page is
        // open.
        JsonObject order = server.col("deal_orders").get(1).getAsJsonObject();
        assertEquals(2, order.get("id").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void ownAndSoldListingsCannotBeBought() {
        loginWithMark();
        Intent own = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 1);
        GoodsDetailActivity mine = open(GoodsDetailActivity.class, own);
        waitText(mine, "小号ID: 3001");
        // The user's own listing hides the buy button entirely.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_buy).getVisibility());

        Intent sold = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 4);
        GoodsDetailActivity gone = open(GoodsDetailActivity.class, sold);
        waitText(gone, "已交易");
        // A sold listing keeps the button but makes it unclickable.
        assertTrue(!gone.findViewById(R.id.btn_buy).isClickable());
    }

    @Test
    public void favouritesRemovePurchasesAndOneGamesListings() {
        loginWithMark();
        Intent favor = new Intent(RuntimeEnvironment.getApplication(), AccountListActivity.class)
                .putExtra("type", "favor").putExtra("title", "我的收藏");
        AccountListActivity favourites = open(AccountListActivity.class, favor);
        waitText(favourites, "三国志战记橙将小号");
        favourites.findViewById(R.id.ll_cancel).performClick();
        // Both the server and the list are awaited, since the row leaves the screen only after the
        // removal request returns.
        waitUntil(() -> server.col("deal_collects").size() == 0
                && viewShowing(favourites.getWindow().getDecorView(), "三国志战记橙将小号") == null);

        Intent buy = new Intent(RuntimeEnvironment.getApplication(), AccountListActivity.class)
                .putExtra("type", "buy").putExtra("title", "我买到的");
        waitText(open(AccountListActivity.class, buy), "D9999");

        Intent normal = new Intent(RuntimeEnvironment.getApplication(), AccountListActivity.class)
                .putExtra("type", "normal").putExtra("title", "龙城霸业").putExtra("gameid", "1");
        AccountListActivity game = open(AccountListActivity.class, normal);
        waitText(game, "龙城霸业满级战士");
        // The normal type with gameid 1 lists only that game's listings.
        assertNull(viewShowing(game.getWindow().getDecorView(), "三国志战记"));
    }

    @Test
    public void sellsASubAccountFromTheTradeTab() throws Exception {
        loginWithMark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4);
        MainActivity main = open(MainActivity.class, intent);
        waitText(main, "龙城霸业满级战士");
        // The floating button starts the sell flow: game list, then sub-account list, then the
        // form.
        main.findViewById(R.id.iv_float).performClick();
        Activity games = next(main, com.quasanex.app.huov8.ui.SaleAccountListActivity.class);
        clickRow(waitText(games, "三国志战记"));
        Activity accounts = next(games, com.quasanex.app.huov8.ui.SaleAccountActivity.class);
        clickRow(waitText(accounts, "3003"));
        ChoiceSaleAccountActivity form = next(accounts, ChoiceSaleAccountActivity.class);

        // The form takes the server area from the chosen sub-account, so only title, description
        // and price are typed in.
        assertEquals("S2区", ((TextView) form.findViewById(R.id.tv_game_area)).getText().toString());
        ((EditText) form.findViewById(R.id.et_title)).setText("三国志战记土豪号");
        ((EditText) form.findViewById(R.id.et_describe)).setText("充值三百元，五个橙将，主城十级");
        ((EditText) form.findViewById(R.id.et_price)).setText("66");
        for (int k = 0; k < 3; k++) pickPhoto(form);
        confirmWithCode(form);
        waitUntil(form::isFinishing);

        JsonObject sold = listing("三国志战记土豪号");
        // The typed price 66 is stored with two decimals, along with the three photos and the
        // logged-in seller.
        assertEquals("66.00", sold.get("total_price").getAsString());
        assertEquals(3, sold.getAsJsonArray("images").size());
        assertEquals("test", sold.get("seller").getAsString());
    }

    /** The sell form of sub-account 3002 of game 1, logged in. */
    private ChoiceSaleAccountActivity openSellForm() {
        loginWithMark();
        // Opened directly with the extras the sell flow would pass: gameId, memId and server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceSaleAccountActivity.class)
                .putExtra("gameId", "1").putExtra("memId", "3002").putExtra("server", "S1区");
        return open(ChoiceSaleAccountActivity.class, intent);
    }

    @Test
    public void sellFormIsRefusedWithoutATitle() {
        ChoiceSaleAccountActivity form = openSellForm();
        ((EditText) form.findViewById(R.id.et_describe)).setText("一个描述足够长的小号");
        form.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "请选填写标题".equals(ShadowToast.getTextOfLatestToast()));
        // No listing is created: the seeded four are all there are.
        assertEquals(4, server.col("deal_listings").size());
    }

    @Test
    public void mySalesByStateAndEditAListing() throws Exception {
        // The edit form uses the file downloader; setting up its service and registering its
        // binder lets bindService connect in-process.
        FileDownloadService loader = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(
                RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), loader.onBind(new Intent()));
        loginWithMark();
        // pos 1 opens the sales screen on its second tab, where the listed item is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySaleOutActivity.class).putExtra("pos", 1);
        MySaleOutActivity sales = open(MySaleOutActivity.class, intent);
        waitText(sales, "龙城霸业S1区VIP5小号");
        waitText(sales, "已上架");
        ((View) waitText(sales, "修改").getParent()).performClick();
        waitUntil(() -> shadowOf(sales).peekNextStartedActivity() != null);
        ChoiceSaleAccountActivity form = next(sales, ChoiceSaleAccountActivity.class);
        EditText title = form.findViewById(R.id.et_title);
        assertEquals("龙城霸业S1区VIP5小号", title.getText().toString());
        assertEquals("30", ((EditText) form.findViewById(R.id.et_price)).getText().toString());

        title.setText("龙城霸业VIP5急售");
        ViewGroup box = form.findViewById(R.id.imagebox);
        while (box.getChildCount() < 4) pickPhoto(form);
        confirmWithCode(form);
        waitUntil(() -> listing("龙城霸业VIP5急售") != null);
        // The edited listing keeps id 1, so editing updates the listing instead of adding a new
        // one.
        assertEquals(1, listing("龙城霸业VIP5急售").get("id").getAsInt());
    }

    @Test
    public void searchesListingsByKeywordAndKeepsHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGameActivity.class)
                .putExtra("searchType", "gameAccount");
        SearchGameActivity search = open(SearchGameActivity.class, intent);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("三国");
        search.findViewById(R.id.iv_search).performClick();
        waitText(search, "三国志战记橙将小号");
        assertNull(viewShowing(search.findViewById(R.id.recyclerview), "龙城霸业"));
        // The searched keyword is kept as a history tag.
        assertNotNull(viewShowing(search.findViewById(R.id.tag_group_history), "三国"));

        waitUntil(() -> {
            // Each poll advances the main looper clock by 100 ms so that delayed work can fill the
            // type tags.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return viewShowing(search.findViewById(R.id.tag_type), "传奇") != null;
        });
        viewShowing(search.findViewById(R.id.tag_type), "传奇").performClick();
        Activity typeGames = next(search, com.quasanex.app.huov8.ui.GameAccountListActivity.class);
        waitText(typeGames, "2个帐号在售");

        // The game search type lists games instead of listings, and the same keyword filter
        // applies.
        SearchGameActivity games = open(SearchGameActivity.class, new Intent().putExtra("searchType", "game"));
        ((EditText) games.findViewById(R.id.et_keyword)).setText("三国");
        games.findViewById(R.id.iv_search).performClick();
        waitText(games, "神魔三国");
        assertNull(viewShowing(games.findViewById(R.id.recyclerview), "龙城霸业"));
    }

    @Test
    public void gameTradeTabAndPlayTogether() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A fragment for game id 2 lists only that game's listings.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DealGameByIdFragment.newInstance("2")).commitNow();
        waitText(host, "三国志战记橙将小号");
        assertNull(viewShowing(host.getWindow().getDecorView(), "龙城霸业"));

        Activity trade = open(com.quasanex.app.huov9.activity.AccountTransactionActivity.class, new Intent());
        // The menu's play item opens the play-together list with its game and server.
        shadowOf(trade).clickMenuItem(R.id.menu_play);
        PlayListActivity play = next(trade, PlayListActivity.class);
        waitText(play, "魔幻大陆");
        assertNotNull(viewShowing(play.getWindow().getDecorView(), "S23区"));
    }

    @Test
    public void oneGamesListingsLoadPastTheFirstTen() {
        // Adds 11 copies of a game 1 listing with ids 10 to 20, which makes 13 listings of that
        // game with the seeded two.
        for (int k = 0; k < 11; k++) {
            JsonObject l = listing("龙城霸业满级战士").deepCopy();
            l.addProperty("id", 10 + k);
            l.addProperty("title", "龙城霸业小号" + k);
            server.col("deal_listings").add(l);
        }
        Intent normal = new Intent(RuntimeEnvironment.getApplication(), AccountListActivity.class)
                .putExtra("type", "normal").putExtra("title", "龙城霸业").putExtra("gameid", "1");
        androidx.recyclerview.widget.RecyclerView list = open(AccountListActivity.class, normal).findViewById(R.id.recyclerView);
        waitUntil(() -> {
            // Each poll scrolls to the bottom so the list asks for the next page, until all 13 are
            // loaded past the first ten.
            list.scrollBy(0, 10000);
            return list.getAdapter().getItemCount() == 13;
        });
    }

    @Test
    public void emptyFavouritesAndNoGamesToSellStillShowTheLists() {
        loginWithMark();
        // Removes the only seeded favourite, so the list request comes back empty.
        server.col("deal_collects").remove(0);
        Intent favor = new Intent(RuntimeEnvironment.getApplication(), AccountListActivity.class)
                .putExtra("type", "favor").putExtra("title", "我的收藏");
        AccountListActivity favourites = open(AccountListActivity.class, favor);
        // One request is made and the refresh indicator stops, even with an empty result.
        waitUntil(() -> server.hits("deal/account/collect_list") == 1
                && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) favourites.findViewById(R.id.swrefresh)).isRefreshing());

        // Removal runs from the end so the indices still to be checked do not shift.
        for (int k = server.col("deal_subaccounts").size() - 1; k >= 0; k--)
            if ("test".equals(server.col("deal_subaccounts").get(k).getAsJsonObject().get("username").getAsString()))
                server.col("deal_subaccounts").remove(k);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4));
        // With no sub-accounts to sell, the trade tab must still list the newest listings.
        waitText(main, "龙城霸业满级战士");
    }

    @Test
    public void sellFormRefusesAPriceThatIsNoNumber() {
        ChoiceSaleAccountActivity form = openSellForm();
        ((EditText) form.findViewById(R.id.et_title)).setText("龙城霸业小号");
        ((EditText) form.findViewById(R.id.et_describe)).setText("一个描述足够长的小号");
        ((EditText) form.findViewById(R.id.et_price)).setText(".");
        form.findViewById(R.id.btn_confirm).performClick();
        // A price of only a dot is refused with the same toast as a price below the minimum.
        waitUntil(() -> "请选填写至少6元的价格".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void soldListingThenAnotherOfItsGameCanBeBought() {
        loginWithMark();
        Intent sold = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 4);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, sold);
        waitText(detail, "已交易");
        // Another listing of the same game, shown on the sold listing's page, reloads the detail
        // in the same activity.
        clickRow(waitText(detail, "龙城霸业满级战士"));
        waitText(detail, "小号ID: 3004");
        TextView buy = detail.findViewById(R.id.btn_buy);
        assertTrue(buy.isClickable());
        // The reloaded listing is on sale, so the buy button becomes clickable again with its buy
        // label.
        assertEquals("立即购买", buy.getText().toString());
    }

    @Test
    public void detailLinksDoNothingWithoutTheDetail() {
        Intent none = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 99);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, none);
        // Id 99 is not on the server, so only a toast is shown and no detail is kept.
        waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.tv_more).performClick();
        detail.findViewById(R.id.ll_game_detail).performClick();
        // Without a detail, the more link and the game link start nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void gameTradeTabShowsLikeGamesThatComeLater() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DealGameByIdFragment tab = DealGameByIdFragment.newInstance("2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitText(host, "三国志战记橙将小号");
        // The similar games arrive after the list has loaded and must still be added to the view.
        tab.setGameLikeData(new com.google.gson.Gson().fromJson(
                "{\"code\":200,\"data\":{\"count\":1,\"list\":[{\"gameid\":\"1\",\"gamename\":\"龙城霸业\"}]}}",
                com.quasanex.app.huov7.model.GameBeanList.class));
        waitText(host, "龙城霸业");
    }

    @Test
    public void playTogetherChatJoinWithoutTheChatAppSaysSo() {
        server.find("games", "gamename", "魔幻大陆").addProperty("qq", "12345");
        // With activity checks on, starting an intent that nothing resolves throws, as on a device
        // without the chat app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PlayListActivity play = open(PlayListActivity.class, new Intent());
        View row = waitText(play, "魔幻大陆");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_join).performClick();
        // The join button catches that failure and asks for the chat app to be installed instead
        // of crashing.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
