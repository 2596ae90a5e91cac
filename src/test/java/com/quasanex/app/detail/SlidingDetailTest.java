/*
 * Checks GameDetailV3Activity's sliding panel: it starts collapsed, choosing a tab expands it,
 * back collapses it without finishing the screen, and a tap on the background view finishes the
 * screen.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameDetailV3Activity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SlidingDetailTest extends DetailTestBase {

    @Test
    public void aTabRaisesThePanelBackLowersItTheBackgroundCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailV3Activity.class).putExtra("gameId", "1");
        GameDetailV3Activity detail = Robolectric.buildActivity(GameDetailV3Activity.class, intent).setup().get();
        waitUntil(() -> text(detail, R.id.tv_game_name).length() > 0);
        assertEquals("龙城霸业", text(detail, R.id.tv_game_name));
        SlidingUpPanelLayout panel = detail.findViewById(R.id.sliding_layout);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());

        // SlidingTabLayout puts each title inside a clickable tab view, so the click goes to the
        // title's parent. Tab 1 must both select pager page 1 and expand the panel.
        click((View) ((SlidingTabLayout) detail.findViewById(R.id.tablayout)).getTitleView(1).getParent());
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(PanelState.EXPANDED, panel.getPanelState());
        // The state changes at once but the slide is animated; the second child reaching top 0
        // marks the panel as fully up.
        waitUntil(() -> panel.getChildAt(1).getTop() == 0);

        // Back is used up by collapsing the expanded panel, so the activity stays open until the
        // background is tapped.
        detail.onBackPressed();
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        assertFalse(detail.isFinishing());
        click(detail.findViewById(R.id.view_bg_detail));
        assertTrue(detail.isFinishing());
    }
}
