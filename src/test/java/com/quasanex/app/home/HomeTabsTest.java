package com.quasanex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew;
import com.quasanex.app.huov7.ui.RebateActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.StartActivity;
import com.quasanex.app.huov9.activity.AccountTransactionActivity;
import com.quasanex.app.huov9.fragment.GameCategoryFragment;
import com.quasanex.app.huov9.fragment.MainTabManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

public class HomeTabsTest extends HomeTestBase {

    @Test
    public void draggedTabSwapsAndTheOrderComesBackOnTheNextStart() throws Exception {
        freshProcess();
        TabLayout tabs = openMain(0).findViewById(R.id.tl_game_category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        View dragged = strip.getChildAt(2);
        assertEquals("传奇", tabs.getTabAt(2).getText());
        dragged.performLongClick();
        tabs.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 0, dragged));
        tabs.dispatchDragEvent(drag(DragEvent.ACTION_DROP, strip.getChildAt(4).getLeft() + 1, dragged));
        assertEquals("MMO", tabs.getTabAt(2).getText());
        assertEquals("传奇", tabs.getTabAt(4).getText());

        freshProcess();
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
        GameCategoryFragment page = fragment(activity, GameCategoryFragment.class);
        assertEquals(43, page.getGameCategory().getTypeid());
        RecyclerView list = page.getView().findViewById(R.id.rv_frag_common);
        assertEquals("卡牌大师", text(row(list, 0), R.id.tv_frag_game_name));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(text(row(list, 2), R.id.tv_frag_game_name).contains("三国"));
    }

    private static DragEvent drag(int action, float x, View dragged) {
        return DragEvent.obtain(action, x, 10, 0, 0, 0, dragged, null, null, null, null, true);
    }

    /** Forgets the tab manager as a new process would. */
    private static void freshProcess() throws Exception {
        Field instance = MainTabManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
