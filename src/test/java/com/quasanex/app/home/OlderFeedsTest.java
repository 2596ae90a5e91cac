/*
 * Drives the older home feeds end to end under Robolectric. Each test opens a MainActivity from
 * another screen and finds the feed fragment inside it. It then checks rows, tabs and started
 * activities against data held by the test server. openFeed does the click-and-open step with
 * main-looper idles on both sides, and shows searches a view tree for text. Server collections are
 * edited before a feed opens, so the feed's first request already sees the changed data. Fragment
 * views are rebuilt by detaching and attaching with commitNow, which runs each transaction at
 * once.
 */
package com.quasanex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.fragment.MainTjFragment;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.quasanex.app.huov8.ui.fragment.MainBTFragment;
import com.quasanex.app.huov8.ui.fragment.MainDiscountFragment;
import com.quasanex.app.huov8.ui.fragment.MainTjFragment310;
import com.quasanex.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older home feeds, opened over MainActivity's tabs from the download manager's "more" and the play tab. */
public class OlderFeedsTest extends HomeTestBase {

    /** Clicks the feed's entry on the screen and opens the MainActivity it starts, with the feed over the tabs. */
    private static MainActivity openFeed(android.app.Activity from, int entry) {
        // Idling first lets posted work from the source screen's setup run, so the entry view is
        // ready before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        from.findViewById(entry).performClick();
        MainActivity main = next(MainActivity.class);
        // Idling after the new MainActivity is taken runs its posted fragment work, so callers can
        // look up the feed fragment straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Whether the view or one below it shows a text containing s. */
    private static boolean shows(View root, String s) {
        // A TextView ends the search at that node. A null root matches neither branch and returns
        // false.
        if (root instanceof TextView) return ((TextView) root).getText().toString().contains(s);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // The search is depth-first, and the first child subtree holding the text stops the
            // loop.
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), s)) return true;
        }
        return false;
    }

    @Test
    public void v7FeedShowsMarqueeListsAndTopicsAndOpensMore() {
        MainActivity main = openFeed(Robolectric.buildActivity(DownloadManagerActivity.class).setup().get(), R.id.tv_more);
        View root = fragment(main, MainTjFragment.class).getView();
        // The marquee turning visible is the first sign that the feed's data has arrived.
        waitUntil(() -> root.findViewById(R.id.rl_marquee_text).getVisibility() == View.VISIBLE);
        RecyclerView list = root.findViewById(R.id.recy_main_tj);
        waitUntil(() -> list.getAdapter().getItemCount() > 5); // all rows come at once, with the topics
        // The special topic is the last row, so its index is the item count minus one.
        View special = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("仙侠专题", text(special, R.id.tv_title));
        View tabs = row(list, 4); // banner, text ads, fine picks, split line, then the tabbed lists
        // The pager's pages fill after the row itself, so the test waits for a game name instead
        // of asserting at once.
        waitUntil(() -> shows(tabs.findViewById(R.id.vp_main), "魔幻大陆"));
        click(tabs.findViewById(R.id.tv_tab_2));
        // The selected tab is marked by disabling it. After the second tab is clicked it is
        // disabled and the first is enabled again.
        assertTrue(!tabs.findViewById(R.id.tv_tab_2).isEnabled() && tabs.findViewById(R.id.tv_tab_1).isEnabled());
        tabs.findViewById(R.id.tv_more).performClick();
        CommentFragmentActivity more = next(CommentFragmentActivity.class);
        LinearLayout games = more.findViewById(R.id.ll_content);
        // The linear layout gets one child per game, eight in all.
        waitUntil(() -> games.getChildCount() == 8); // the BT games, most played first
        assertEquals("龙城霸业", ((TextView) games.getChildAt(0)).getText().toString());
    }

    @Test
    public void v7FeedEndsItsRefreshWhenTheSpecialListFails() {
        // Every call to this route answers with a 500 error, so the feed's special-list request
        // fails each time.
        server.v7("game/speciallist", r -> {
            throw new StubServer.ApiError(500, "服务器繁忙");
        });
        MainActivity main = openFeed(Robolectric.buildActivity(DownloadManagerActivity.class).setup().get(), R.id.tv_more);
        SwipeRefreshLayout refresh = fragment(main, MainTjFragment.class).getView().findViewById(R.id.srf_main_tj);
        // Waiting for the hit first proves the failing request was made. Without it, the next wait
        // could pass before any refresh had started.
        waitUntil(() -> server.hits("game/speciallist") == 1);
        waitUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void feedsShowTheirGameTabsWhenTheVipSectionHasNoList() {
        JsonArray games = server.col("games");
        while (games.size() > 5) games.remove(5); // five games: none left for the VIP section
        JsonArray specials = server.col("specials");
        while (specials.size() > 0) specials.remove(0);
        MainActivity main = openFeed(Robolectric.buildActivity(DownloadManagerActivity.class).setup().get(), R.id.tv_more);
        RecyclerView list = fragment(main, MainTjFragment.class).getView().findViewById(R.id.recy_main_tj);
        View tabs = row(list, 4);
        waitUntil(() -> shows(tabs.findViewById(R.id.vp_main), "龙城霸业"));
        // openMain(4) opens the play tab, and the v8 feed is reached from its entry there rather
        // than from the download manager.
        MainActivity v8 = openFeed(openMain(4), R.id.tv_main_tj310);
        ((androidx.viewpager.widget.ViewPager) fragment(v8, MainTjFragment310.class).getView().findViewById(R.id.vp_tj)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bt = fragment(v8, MainBTFragment.class).getView().findViewById(R.id.recyclerView);
        // The adapter may not be set yet, so the null check guards the count.
        waitUntil(() -> bt.getAdapter() != null && bt.getAdapter().getItemCount() > 4); // the BT feed, its ranking pager too
    }

    @Test
    public void v8FeedViewMadeAgainShowsItsPages() {
        MainActivity main = openFeed(openMain(4), R.id.tv_main_tj310);
        Fragment feed = fragment(main, MainTjFragment310.class);
        // Detach then attach with commitNow destroys the feed's view and builds a new one
        // synchronously, while the fragment instance stays the same.
        main.getSupportFragmentManager().beginTransaction().detach(feed).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(feed).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View page = fragment(main, MainDiscountFragment.class).getView();
        // A page view still belonging to the old, detached view would not be attached to the
        // window.
        assertTrue(page.isAttachedToWindow()); // in the pager of the new view
        RecyclerView discount = page.findViewById(R.id.recyclerView);
        assertEquals("三国志战记", text(row(discount, 0), R.id.main_gameSearch));
    }

    @Test
    public void v8FeedOpensOnDiscountGamesAndSwitchesToBt() {
        MainActivity main = openFeed(openMain(4), R.id.tv_main_tj310);
        // The feed opens on the discount page, and that page's first row is its search box.
        RecyclerView discount = fragment(main, MainDiscountFragment.class).getView().findViewById(R.id.recyclerView);
        View search = row(discount, 0);
        assertEquals("三国志战记", text(search, R.id.main_gameSearch));
        View root = fragment(main, MainTjFragment310.class).getView();
        ((com.flyco.tablayout.CommonTabLayout) root.findViewById(R.id.tab)).setCurrentTab(0);
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.vp_tj)).setCurrentItem(0);
        // Idling lets the page change create and bind the BT page before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bt = fragment(main, MainBTFragment.class).getView().findViewById(R.id.recyclerView);
        View btSearch = row(bt, 0);
        assertEquals("龙城霸业", text(btSearch, R.id.main_gameSearch));
        // Clicking the BT search box should start SearchGameActivity flagged for BT.
        btSearch.findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchGameActivity.class.getName(), intent.getComponent().getClassName());
        // With a default of 0, a missing extra fails this assertion instead of matching by chance.
        assertEquals(2, intent.getIntExtra("is_bt", 0));
    }
}
