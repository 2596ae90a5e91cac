/*
 * Drives the older game-detail screens through Robolectric. The first test walks one path: a
 * play-list row opens GameDetailV4Activity, its more-servers link opens CommentFragmentActivity,
 * that screen starts GameDetailV2Activity, which starts GameDetailActivity, and a separate
 * MainActivity on tab 1 opens NewGameDetailActivity. Each screen is checked for its name, its
 * pager page count and the rows it shows. The second test checks that the like lists on three
 * fragment tabs are replaced, not appended to, when a later list arrives, using the shared
 * showsALaterLikeList helper.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.GameDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.NewGameDetailActivity;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.NewsListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment;
import com.quasanex.app.huov8.ui.PlayListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

public class OlderDetailTest extends DetailTestBase {

    @Test
    public void olderDetailsShowTheGameTabsAndServers() {
        PlayListActivity play = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        // The first play-list row is expected to open the V4 detail screen. Its name field fills
        // in only later, so the wait comes before the assertions.
        click(row(play.findViewById(R.id.recyclerView), 0));
        GameDetailV4Activity detail = next(GameDetailV4Activity.class);
        waitUntil(() -> text(detail, R.id.tv_game_name).length() > 0);
        assertEquals("魔幻大陆", text(detail, R.id.tv_game_name));
        // The V4 screen must build three pager pages and show a single server line in its summary
        // before the full list is opened.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_server_line)).getChildCount());

        // The more-servers link opens the full server list, whose content layout must end up with
        // exactly one child, matching the single line shown above.
        click(detail.findViewById(R.id.tv_more_server));
        CommentFragmentActivity servers = next(CommentFragmentActivity.class);
        waitUntil(() -> ((LinearLayout) servers.findViewById(R.id.ll_content)).getChildCount() == 1);

        // The V2 and older detail screens are started through their static start helpers with a
        // game id, each from the screen before it, rather than by clicks.
        GameDetailV2Activity.start(servers, "2");
        GameDetailV2Activity v2 = next(GameDetailV2Activity.class);
        waitUntil(() -> text(v2, R.id.tv_game_name).length() > 0);
        // On V2 the status line reads "4850人在玩" and the pager has two pages, one fewer than on V4.
        assertEquals("4850人在玩", text(v2, R.id.tv_game_status));
        assertEquals(2, ((ViewPager) v2.findViewById(R.id.viewpager)).getAdapter().getCount());

        GameDetailActivity.start(v2, "1");
        GameDetailActivity v7 = next(GameDetailActivity.class);
        waitUntil(() -> text(v7, R.id.tv_game_name).length() > 0);
        // Clicking ll_detail_fuli_tab lays out the gift and coupon lists. Clicking the second
        // coupon row must then start an activity whose GAME_ID extra is "1", the id this screen
        // was started with.
        click(v7.findViewById(R.id.ll_detail_fuli_tab));
        row(v7.findViewById(R.id.recycler_gift), 1);
        click(row(v7.findViewById(R.id.recycler_coupon), 1));
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("GAME_ID"));

        // MainActivity is built fresh with its tab extra set to 1. The first feed row holds a
        // nested list whose first item opens NewGameDetailActivity, which is awaited until its
        // name reads "龙城霸业".
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        click(row(row(main.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerview), 0));
        NewGameDetailActivity zoom = next(NewGameDetailActivity.class);
        waitUntil(() -> text(zoom, R.id.tv_game_name).equals("龙城霸业"));
        ViewPager pages = zoom.findViewById(R.id.viewpager);
        // Page 2 of this pager is the news tab. Its view exists only after the pager creates it,
        // so the wait checks both the view and its list.
        pages.setCurrentItem(2);
        Fragment newsTab = ((VpAdapter) pages.getAdapter()).getItem(2);
        waitUntil(() -> newsTab.getView() != null && newsTab.getView().findViewById(R.id.recyclerView) != null);
        View news = row(newsTab.getView().findViewById(R.id.recyclerView), 0);
        // The first news title must start with the game's name, and the like row must be one
        // LinearLayout holding four liked games.
        assertTrue(((TextView) news.findViewById(R.id.tv_news_title)).getText().toString().startsWith("龙城霸业"));
        LinearLayout like = (LinearLayout) row(newsTab.getView().findViewById(R.id.recycler_like), 0);
        assertEquals(4, like.getChildCount());
    }

    @Test
    public void likeListsAlreadyShownTakeALaterList() {
        // Both screens are built directly with gameId "1". Here the V4 pager is awaited until it
        // has four pages, not the three seen in the first test.
        GameDetailV4Activity detail = Robolectric.buildActivity(GameDetailV4Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailV4Activity.class).putExtra("gameId", "1")).setup().get();
        ViewPager pages = detail.findViewById(R.id.viewpager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4); // with 充值返利 at 1, 礼包 at 3
        // Each call passes in one tab's setter, so the helper can drive three unrelated fragment
        // classes through one Consumer.
        showsALaterLikeList(pages, 1, data -> ((RebateIntroduceFragment) ((VpAdapter) pages.getAdapter()).getItem(1)).setGameLikeData(data));
        showsALaterLikeList(pages, 3, data -> ((GiftListFragmentV4) ((VpAdapter) pages.getAdapter()).getItem(3)).setGameLikeData(data));

        NewGameDetailActivity zoom = Robolectric.buildActivity(NewGameDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewGameDetailActivity.class).putExtra("gameId", "1")).setup().get();
        ViewPager zoomPages = zoom.findViewById(R.id.viewpager);
        waitUntil(() -> zoomPages.getAdapter() != null);
        showsALaterLikeList(zoomPages, 2, data -> ((NewsListFragmentV4) ((VpAdapter) zoomPages.getAdapter()).getItem(2)).setGameLikeData(data));
    }

    /** Opens the tab, waits for its four liked games, hands it a list of one game and reads the row again. */
    private static void showsALaterLikeList(ViewPager pages, int tab, Consumer<GameBeanList> setLikeData) {
        // Selecting the tab first lets the pager create the fragment's view. The wait then polls
        // the fragment the adapter gives for that position until its view and like list exist.
        pages.setCurrentItem(tab);
        Fragment page = ((VpAdapter) pages.getAdapter()).getItem(tab);
        waitUntil(() -> page.getView() != null && page.getView().findViewById(R.id.recycler_like) != null);
        RecyclerView like = page.getView().findViewById(R.id.recycler_like);
        // The like list's first row is one LinearLayout of game cards, and four cards mark the
        // list as loaded before it is replaced.
        waitUntil(() -> ((LinearLayout) row(like, 0)).getChildCount() == 4);
        // The replacement has count 1 and a single game, id 5 named 传奇世界, parsed by Gson into the
        // same GameBeanList type the fragments receive.
        setLikeData.accept(new Gson().fromJson("{\"code\":200,\"data\":{\"count\":1,\"list\":[{\"gameid\":\"5\",\"gamename\":\"传奇世界\"}]}}", GameBeanList.class));
        // Row 0 is read again after the setter. A single child means the old four cards were
        // cleared rather than added to, and that child must show the new name.
        LinearLayout games = (LinearLayout) row(like, 0);
        assertEquals(1, games.getChildCount());
        assertEquals("传奇世界", ((TextView) games.getChildAt(0).findViewById(R.id.tv_game_name)).getText().toString());
    }
}
