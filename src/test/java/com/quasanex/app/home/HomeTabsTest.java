/*
 * Tests the first home tab of MainActivity: the draggable category TabLayout and the featured
 * feed. The tab tests drive drags by hand with DragEvents built by drag(). They clear
 * MainTabManager's singleton through freshProcess() so that a later open reloads the tab order.
 * Order and removals are checked on screen and, for removals, in SharedPreferencesCachingStrategy.
 * The feed tests wait for the nine-row homepage, then check its rows, shortcuts, video address,
 * refresh with and without network, and the handling of an answer that arrives after the feed page
 * is left.
 */
package com.quasanex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.game.sdk.SdkConstant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew;
import com.quasanex.app.huov7.ui.RebateActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.StartActivity;
import com.quasanex.app.huov9.activity.AccountTransactionActivity;
import com.quasanex.app.huov9.fragment.FeaturedFragment;
import com.quasanex.app.huov9.fragment.GameCategoryFragment;
import com.quasanex.app.huov9.fragment.MainTabManager;
import com.quasanex.app.huov9.fragment.SharedPreferencesCachingStrategy;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class HomeTabsTest extends HomeTestBase {

    @Test
    public void draggedTabSwapsAndTheOrderComesBackOnTheNextStart() throws Exception {
        // The tab manager is cleared before opening, so no manager left by an earlier test is
        // reused. The 100 ms idle lets the tab strip lay out, so child positions are real.
        freshProcess();
        TabLayout tabs = openMain(0).findViewById(R.id.tl_game_category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The TabLayout's first child is the strip of tab views, and its children are read by tab
        // index.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        View dragged = strip.getChildAt(2);
        assertEquals("传奇", tabs.getTabAt(2).getText());
        // The long click starts the drag inside the app. The two dispatched events then deliver
        // the start and the drop to the tab bar.
        dragged.performLongClick();
        tabs.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 0, dragged));
        // Dropping at tab 4's left edge plus one pixel lands inside tab 4, so tabs 2 and 4 swap
        // places rather than shifting the tabs between them.
        tabs.dispatchDragEvent(drag(DragEvent.ACTION_DROP, strip.getChildAt(4).getLeft() + 1, dragged));
        assertEquals("MMO", tabs.getTabAt(2).getText());
        assertEquals("传奇", tabs.getTabAt(4).getText());

        freshProcess();
        // StartActivity is launched after the reset, and the wait holds until the manager has tabs
        // again, so the reopened MainActivity must show the swapped order.
        Robolectric.buildActivity(StartActivity.class).setup();
        waitUntil(() -> MainTabManager.Companion.getInstance(null).getTabs() != null);
        TabLayout restored = openMain(0).findViewById(R.id.tl_game_category);
        assertEquals("MMO", restored.getTabAt(2).getText());
        assertEquals("传奇", restored.getTabAt(4).getText());
    }

    @Test
    public void featuredFeedShowsHomepageRowsAndItsShortcutsOpenTheirScreens() {
        MainActivity activity = openMain(0);
        RecyclerView feed = activity.findViewById(R.id.rv_frag_common);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 9); // homepage, then the broadcast row
        View newest = row(feed, 3);
        assertEquals("is_bt=2 keeps BT games only; the newest of them", "Q版三国", text(newest, R.id.tv_new_game_name));

        View shortcuts = row(feed, 2);
        // ids and screens are parallel arrays: the shortcut at index i must start screens[i].
        // nextStarted() takes each started intent off the queue, so each check sees only its own
        // click.
        int[] ids = {R.id.cl_transaction, R.id.cl_rebate, R.id.cl_check_in, R.id.cl_gift};
        Class<?>[] screens = {AccountTransactionActivity.class, RebateActivity.class, SignInActivity.class,
                MineGiftCouponListActivityNew.class};
        for (int i = 0; i < ids.length; i++) {
            shortcuts.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    @Test
    public void categoryTabListsTheGamesOfItsType() {
        MainActivity activity = openMain(0);
        TabLayout tabs = activity.findViewById(R.id.tl_game_category);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // fragment() searches breadth-first through the activity's fragments and their child
        // fragments and returns the first GameCategoryFragment.
        GameCategoryFragment page = fragment(activity, GameCategoryFragment.class);
        // Tab 1 must be category type 43. Its first game is checked at once, and the list must
        // then grow to three rows, the third with a 三国 title.
        assertEquals(43, page.getGameCategory().getTypeid());
        RecyclerView list = page.getView().findViewById(R.id.rv_frag_common);
        assertEquals("卡牌大师", text(row(list, 0), R.id.tv_frag_game_name));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(text(row(list, 2), R.id.tv_frag_game_name).contains("三国"));
    }

    @Test
    public void currentTabDraggedOntoThePagesIsRemovedAndTheRemovalIsKept() throws Exception {
        freshProcess();
        MainActivity activity = openMain(0);
        TabLayout tabs = activity.findViewById(R.id.tl_game_category);
        // Clicking the eighth grid category adds it as tab 7, making eight tabs. That tab is then
        // selected, so the dragged tab is the current one.
        click(row(activity.findViewById(R.id.rv_game_category), 7).findViewById(R.id.tv_game_category));
        assertEquals("策略", tabs.getTabAt(7).getText()); // the grid's 8th category, now tab 7
        tabs.getTabAt(7).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The drag starts on that tab's view in the strip but is delivered to the ViewPager at x =
        // 10, which must remove the tab.
        View dragged = ((ViewGroup) tabs.getChildAt(0)).getChildAt(7);
        dragged.performLongClick();
        ViewPager pages = activity.findViewById(R.id.svp_game_category);
        pages.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 0, dragged));
        pages.dispatchDragEvent(drag(DragEvent.ACTION_DROP, 10, dragged));
        shadowOf(Looper.getMainLooper()).idle();
        // Eight tabs minus the dropped one leave seven. The pager and the stored idList under
        // "_main_" must agree with that count.
        assertEquals(7, tabs.getTabCount());
        assertEquals(7, pages.getAdapter().getCount());
        assertEquals(7, new SharedPreferencesCachingStrategy(activity, "_main_").load().getIntArray("idList").length);
    }

    @Test
    public void tabDraggedAlongTheScrolledBarSwapsWithTheTabUnderTheDrop() throws Exception {
        freshProcess();
        MainActivity activity = openMain(0);
        TabLayout tabs = activity.findViewById(R.id.tl_game_category);
        // Ten grid categories are added so the strip grows wider than the bar and tab 16 exists.
        for (int i = 0; i < 10; i++) {
            click(row(activity.findViewById(R.id.rv_game_category), i).findViewById(R.id.tv_game_category));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        // Scrolling by the full strip width is clamped to the farthest scroll the bar allows,
        // which must be above zero.
        tabs.scrollTo(strip.getWidth(), 0);
        assertTrue(tabs.getScrollX() > 0);
        View dragged = strip.getChildAt(16);
        dragged.performLongClick();
        tabs.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 0, dragged));
        // Child positions are in strip coordinates while the drop x is in the visible bar, so
        // scrollX is subtracted. For example, with tab 15's left at 1500 and scrollX at 900, the
        // drop goes to x = 601.
        tabs.dispatchDragEvent(drag(DragEvent.ACTION_DROP, strip.getChildAt(15).getLeft() + 1 - tabs.getScrollX(), dragged));
        assertEquals("西游", tabs.getTabAt(15).getText());
        assertEquals("Q版", tabs.getTabAt(16).getText());
    }

    @Test
    public void featuredVideoKeepsItsSecureAddress() throws Exception {
        // Game 4 on the server gets an https video address, which must reach the player's private
        // url field exactly as given. The field is read by reflection.
        server.find("games", "gameid", "4").addProperty("video", "https://cdn.example/4.mp4");
        RecyclerView feed = openMain(0).findViewById(R.id.rv_frag_common);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 9);
        // Row 4 of the feed is a nested list of featured categories, and its first item holds the
        // video player.
        RecyclerView fine = row(feed, 4).findViewById(R.id.rv_featured_category);
        View video = row(fine, 0).findViewById(R.id.vp_featured_game_special_video);
        Field url = GSYVideoPlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals("https://cdn.example/4.mp4", url.get(video));
    }

    @Test
    public void feedRefreshEndsWithoutTheMarqueeWithoutNetworkAndWithoutNewestGames() {
        MainActivity activity = openMain(0);
        RecyclerView feed = activity.findViewById(R.id.rv_frag_common);
        SwipeRefreshLayout spinner = activity.findViewById(R.id.srl_frag_common);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 9);
        FeaturedFragment featured = fragment(activity, FeaturedFragment.class);

        featured.refreshData(); // the homepage is asked for, then the network goes
        // Nothing is expected to listen on port 1 of the loopback address, so the later requests
        // of this refresh fail and only the homepage answer arrives.
        SdkConstant.BASE_URL = "http://127.0.0.1:1/";
        waitUntil(() -> !spinner.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frames, without a forced layout
        // Without the marquee, the newest-games row sits at position 2, one above its row 3 in the
        // full feed, and must still show "Q版三国".
        assertEquals("Q版三国", text(feed.getLayoutManager().findViewByPosition(2), R.id.tv_new_game_name));

        featured.refreshData();
        waitUntil(() -> !spinner.isRefreshing());
        // With every request failing, the refresh must still stop the spinner and show the
        // network-failure toast.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());

        SdkConstant.BASE_URL = server.baseUrl();
        // Setting is_bt to 1 on every game leaves none with is_bt=2, so the newest row drops out.
        // Nine rows become eight, and row 3 becomes the "精品推荐" title.
        for (JsonElement game : server.col("games")) game.getAsJsonObject().addProperty("is_bt", 1);
        featured.refreshData();
        waitUntil(() -> !spinner.isRefreshing());
        assertEquals(8, feed.getAdapter().getItemCount());
        assertEquals("精品推荐", text(row(feed, 3), R.id.tv_featured_category_title));
    }

    @Test
    public void feedAnswerComingAfterTheFeedPageWasLeftIsDropped() {
        MainActivity activity = openMain(0);
        RecyclerView feed = activity.findViewById(R.id.rv_frag_common);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 9);
        FeaturedFragment featured = fragment(activity, FeaturedFragment.class);
        featured.refreshData();
        ((ViewPager) activity.findViewById(R.id.svp_game_category)).setCurrentItem(3, false);
        assertTrue("the feed page's view is gone", featured.getView() == null);
        long end = System.currentTimeMillis() + 1000;
        // The second homepage hit is this refresh. Waiting at least one more second gives its
        // answer time to be handled while the feed view is null.
        waitUntil(() -> server.hits("homepage") == 2 && System.currentTimeMillis() > end);
    }

    /**
     * y is fixed at 10 and the dragged view is passed as the local state. The final true is the
     * drop result the event carries.
     */
    private static DragEvent drag(int action, float x, View dragged) {
        return DragEvent.obtain(action, x, 10, 0, 0, 0, dragged, null, null, null, null, true);
    }

    /** Forgets the tab manager as a new process would. */
    private static void freshProcess() throws Exception {
        // sInstance holds the tab manager singleton. Clearing it by reflection drops the manager
        // and the tabs it had loaded.
        Field instance = MainTabManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
