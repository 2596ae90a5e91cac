/*
 * Checks the server tab's ranking and opening-server lists. The popular ranking shows a podium row
 * and loads more rows when scrolled. The opening block leads to a full list that can switch to the
 * test list. fromServerTab is shared with the other rank test. scrollToEnd gives a list a real
 * size, so scrolling can reach its end and ask for the next page.
 */
package com.quasanex.app.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.RankGameListActivity;
import com.quasanex.app.huov7.ui.StartTestGameListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RankNewsServerListTest extends AppTestBase {

    @Test
    public void popularRankingShowsThePodiumAndFetchesTheLastPage() {
        RankGameListActivity activity = fromServerTab(R.id.tv_main_rank, RankGameListActivity.class);
        // The ranking screen holds its list in its first fragment.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        View podium = row(list, 0);
        assertEquals("龙城霸业", ((TextView) podium.findViewById(R.id.tv_game_1)).getText().toString());
        podium.findViewById(R.id.rl_game_1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        // The podium's first slot opens the detail for game id "1".
        assertEquals("1", detail.getStringExtra("gameId"));
        scrollToEnd(list);
        // After the next page is added there is one podium row plus 20 game rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 + 20);
    }

    @Test
    public void serverTabShowsOpeningsAndMoreOpensTheWholeListWhichSwitchesToTests() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        RecyclerView blocks = main.findViewById(R.id.recyclerView);
        View opening = row(blocks, 0);
        waitUntil(() -> server.hits("game/testlist") == 1);
        RecyclerView firstFive = opening.findViewById(R.id.recyclerview);
        assertEquals("龙城霸业", ((TextView) row(firstFive, 0).findViewById(R.id.tv_game_name)).getText().toString());
        // The opening block shows five games.
        assertEquals(5, firstFive.getAdapter().getItemCount());
        opening.findViewById(R.id.tv_start_more).performClick();

        Intent more = shadowOf(main).getNextStartedActivity();
        // The started intent is built into the real activity so that its extras reach it.
        StartTestGameListActivity all = Robolectric.buildActivity(StartTestGameListActivity.class, more).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        row(list, 19);
        scrollToEnd(list);
        // Scrolling past the first 20 rows loads the rest, 23 in all.
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
        all.findViewById(R.id.tv_titleRight).performClick();
        // The title's right button switches to the test list, which has 6 rows, and changes the
        // title.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("新游开测", ((TextView) all.findViewById(R.id.tv_titleName)).getText().toString());
    }

    /** Opens the server tab, clicks the entry and builds the screen it starts. */
    static <T extends android.app.Activity> T fromServerTab(int entry, Class<T> type) {
        // Tab 1 is the server tab. The returned activity is the one started by the entry click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        main.findViewById(entry).performClick();
        return next(main, type);
    }

    /** Scrolls the list to its end as a user would, which asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        // Exact measure specs give the list a fixed 1080 by 800 size, so it lays out real child
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        // This distance is far beyond the list's content, so the list stops at its last row.
        list.scrollBy(0, 100000);
    }
}
