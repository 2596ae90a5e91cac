/*
 * Checks the detail screen of seed game 1 against the stub server: the header texts and four tabs,
 * posting and liking a comment, the activity tab's web page with its link handling and teardown,
 * and sharing. Each screen is built from an intent with the game id and is used once its name is
 * shown.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;
import com.quasanex.app.huov9.activity.GameDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class GameDetailTest extends DetailTestBase {

    @Test
    public void showsTheGameWithServersVouchersAndTabs() {
        GameDetailActivity activity = openDetail("1");
        assertEquals("龙城霸业", text(activity, R.id.tv_game_detail_name));
        assertEquals("开服: S1区", text(activity, R.id.tv_open_service_server));
        assertEquals("代金券 (2)", text(activity, R.id.tv_voucher));
        // The pager holds four tabs.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.svp_game_detail)).getAdapter().getCount());
    }

    @Test
    public void postsACommentAndLikesItOnce() {
        // Signs in with a direct request rather than through the login screen; the comment and
        // like steps run with that session.
        login();
        GameDetailActivity activity = openDetail("1");
        RecyclerView comments = activity.findViewById(R.id.rv_frag_comment);
        // Waits until the comment list has a first row before the comment view is tapped.
        row(comments, 0);
        click(activity.findViewById(R.id.tv_comment));
        ((EditText) activity.findViewById(R.id.et_input_comment)).setText("好玩");
        // The same view is tapped before and after the text is entered; after the second tap the
        // list is expected to grow from one comment to two, with the new one first.
        click(activity.findViewById(R.id.tv_comment));
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        TextView like = row(comments, 0).findViewById(R.id.tv_game_comment_like);
        assertEquals("好玩", ((TextViewExpandableAnimation) row(comments, 0).findViewById(R.id.tv_game_comment_content)).getText().toString());

        click(like);
        // The row is looked up again on each poll instead of reusing like, so the view read is the
        // one now bound at position 0.
        waitUntil(() -> "1".equals(((TextView) row(comments, 0).findViewById(R.id.tv_game_comment_like)).getText().toString()));
        click(row(comments, 0).findViewById(R.id.tv_game_comment_like));
        JsonObject posted = server.find("comments", "cont", "好玩");
        // The second tap on like does not add a second upvote: the stored comment still has
        // exactly one upvoter.
        assertEquals(1, posted.getAsJsonArray("upvoters").size());
    }

    @Test
    public void activityTabShowsTheGamesActivityPage() {
        GameDetailActivity activity = openDetail("1");
        WebView page = activity.findViewById(R.id.wv_frag_activity);
        String url = server.baseUrl() + "api/v7/news/webdetail/";
        // Only the page's prefix is fixed; whatever follows it is not checked.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void activityPageDropsALinkNoAppOpensAndReleasesItsWebViewWithTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("GAME_ID", "1");
        ActivityController<GameDetailActivity> screen = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
        waitUntil(() -> text(screen.get(), R.id.tv_game_detail_name).length() > 0);
        WebView page = screen.get().findViewById(R.id.wv_frag_activity);
        // checkActivities(true) makes starting an intent that no activity resolves throw, so
        // handling the app link raises no error.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // true means the WebView does not load the app link itself.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://dl/business"));

        // Full teardown of the screen, which must also destroy the tab's WebView.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(page).wasDestroyCalled());
    }

    @Test
    public void sharesTheGameLink() {
        GameDetailActivity activity = openDetail("1");
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        // The share is started as a chooser, which carries the actual send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("gameshare/app_id/1/"));
    }
}
