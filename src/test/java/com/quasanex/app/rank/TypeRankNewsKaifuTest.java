/*
 * Checks screens reached from the server tab: the new-game ranking filtered by type, that ranking
 * with its view rebuilt, a news catalogue tab, the opening-server and test tabs, and the debug
 * list screen. Each test opens its screen with fromServerTab. It then waits on adapter counts,
 * because the lists fill only after their requests return. name reads the text of a TextView
 * inside a row.
 */
package com.quasanex.app.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.ui.GameRankActivity;
import com.quasanex.app.huov7.ui.KaifuActivity;
import com.quasanex.app.huov7.ui.NewsActivity;
import com.quasanex.app.huov7.ui.TestRecyclerViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TypeRankNewsKaifuTest extends AppTestBase {

    @Test
    public void newGameRankingFiltersByTheTappedTypeAndBackToAll() {
        GameRankActivity activity = RankNewsServerListTest.fromServerTab(R.id.tv_main_type_rank, GameRankActivity.class);
        RecyclerView types = activity.findViewById(R.id.tab_classify_recy);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Six games show before any filter.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // Row 3 of the type list filters down to two games. Clicking row 0 below brings back all
        // six.
        row(types, 3).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("精品武侠", name(row(list, 0), R.id.tv_game_name));
        row(types, 0).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void rankingViewMadeAgainKeepsThreePagesAndOneSetOfTypes() {
        GameRankActivity activity = RankNewsServerListTest.fromServerTab(R.id.tv_main_type_rank, GameRankActivity.class);
        RecyclerView types = activity.findViewById(R.id.tab_classify_recy);
        // Waiting for more than one type ensures the server's types are in before they are
        // counted.
        waitUntil(() -> types.getAdapter().getItemCount() > 1);
        int count = types.getAdapter().getItemCount();
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment rank = manager.findFragmentById(R.id.fl);
        // Detach then attach rebuilds the ranking fragment's view in place, so the type list is
        // read again from the new view.
        manager.beginTransaction().detach(rank).commitNow();
        manager.beginTransaction().attach(rank).commitNow();
        RecyclerView typesAgain = rank.getView().findViewById(R.id.tab_classify_recy);
        waitUntil(() -> typesAgain.getAdapter().getItemCount() > 1);
        // An equal count shows the types were not added a second time, and the pager still has
        // three pages.
        assertEquals(count, typesAgain.getAdapter().getItemCount());
        assertEquals(3, ((ViewPager) rank.getView().findViewById(R.id.vp_main_game)).getAdapter().getCount());
    }

    @Test
    public void newsTabOfACatalogOpensTheNewestItemsWebPage() {
        NewsActivity activity = RankNewsServerListTest.fromServerTab(R.id.tv_main_news, NewsActivity.class);
        // The tab layout's first child holds the tab views, so child 2 is the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_main_game)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        ViewPager pager = activity.findViewById(R.id.vp_main_news);
        // The page fragment's view exists only after the pager switches to it, so the wait checks
        // for its list.
        waitUntil(() -> ((VpAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView) != null);
        RecyclerView list = ((VpAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView);
        View first = row(list, 0);
        assertEquals(8, list.getAdapter().getItemCount());
        // The list has eight rows, and the first is item 22.
        assertEquals("卡牌大师 活动公告22", name(first, R.id.tv_news_title));
        first.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        // Clicking that row opens a web page whose url ends with the item's id.
        assertTrue(web.getStringExtra("url").endsWith("api/v7/news/webdetail/22"));
    }

    @Test
    public void openServerAndTestTabsListTheirGamesAndTheDebugListShowsGames() {
        KaifuActivity activity = RankNewsServerListTest.fromServerTab(R.id.tv_main_kaifu, KaifuActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp_kaifu);
        RecyclerView start = ((VpAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        assertEquals("龙城霸业", name(row(start, 0), R.id.tv_game_name));
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        waitUntil(() -> ((VpAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recyclerView) != null);
        RecyclerView test = ((VpAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recyclerView);
        assertEquals("Q版三国", name(row(test, 0), R.id.tv_game_name));
        // Six games show in the test list.
        assertEquals(6, test.getAdapter().getItemCount());

        RecyclerView debug = Robolectric.buildActivity(TestRecyclerViewActivity.class).setup().get().findViewById(R.id.recyclerview);
        // The debug screen fills its list with 20 rows.
        waitUntil(() -> debug.getAdapter().getItemCount() == 20);
    }

    private static String name(View row, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if the row has no such view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
