package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.GameDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.NewGameDetailActivity;
import com.quasanex.app.huov8.ui.PlayListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OlderDetailTest extends DetailTestBase {

    @Test
    public void olderDetailsShowTheGameTabsAndServers() {
        PlayListActivity play = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        click(row(play.findViewById(R.id.recyclerView), 0));
        GameDetailV4Activity detail = next(GameDetailV4Activity.class);
        waitUntil(() -> text(detail, R.id.tv_game_name).length() > 0);
        assertEquals("魔幻大陆", text(detail, R.id.tv_game_name));
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_server_line)).getChildCount());

        click(detail.findViewById(R.id.tv_more_server));
        CommentFragmentActivity servers = next(CommentFragmentActivity.class);
        waitUntil(() -> ((LinearLayout) servers.findViewById(R.id.ll_content)).getChildCount() == 1);

        GameDetailV2Activity.start(servers, "2");
        GameDetailV2Activity v2 = next(GameDetailV2Activity.class);
        waitUntil(() -> text(v2, R.id.tv_game_name).length() > 0);
        assertEquals("4850人在玩", text(v2, R.id.tv_game_status));
        assertEquals(2, ((ViewPager) v2.findViewById(R.id.viewpager)).getAdapter().getCount());

        GameDetailActivity.start(v2, "1");
        GameDetailActivity v7 = next(GameDetailActivity.class);
        waitUntil(() -> text(v7, R.id.tv_game_name).length() > 0);
        click(v7.findViewById(R.id.ll_detail_fuli_tab));
        row(v7.findViewById(R.id.recycler_gift), 1);
        click(row(v7.findViewById(R.id.recycler_coupon), 1));
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("GAME_ID"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        click(row(row(main.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerview), 0));
        NewGameDetailActivity zoom = next(NewGameDetailActivity.class);
        waitUntil(() -> text(zoom, R.id.tv_game_name).equals("龙城霸业"));
        ViewPager pages = zoom.findViewById(R.id.viewpager);
        pages.setCurrentItem(2);
        Fragment newsTab = ((VpAdapter) pages.getAdapter()).getItem(2);
        waitUntil(() -> newsTab.getView() != null && newsTab.getView().findViewById(R.id.recyclerView) != null);
        View news = row(newsTab.getView().findViewById(R.id.recyclerView), 0);
        assertTrue(((TextView) news.findViewById(R.id.tv_news_title)).getText().toString().startsWith("龙城霸业"));
        LinearLayout like = (LinearLayout) row(newsTab.getView().findViewById(R.id.recycler_like), 0);
        assertEquals(4, like.getChildCount());
    }
}
