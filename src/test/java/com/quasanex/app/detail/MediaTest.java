/*
 * Checks media entry points. An H5 game's button opens its web page. Home banners open game
 * detail, a video player or a web page. The web screen reloads the page it shows on
 * pull-to-refresh after being recreated. The first test edits the stub server's banner records
 * before building MainActivity, so the feed has a video banner first and a link banner second.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov9.activity.SimplePlayerActivity;
import com.quasanex.app.huov9.activity.WebFragActivity;
import com.quasanex.app.huov9.utils.video.MyNormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class MediaTest extends DetailTestBase {

    @Test
    public void h5GameAndHomeBannersOpenTheirPages() {
        network(ConnectivityManager.TYPE_WIFI);
        // For game 8 the download button opens WebViewActivity with its H5 page instead of
        // starting a download.
        click(openDetail("8").findViewById(R.id.pb_down));
        WebViewActivity h5 = next(WebViewActivity.class);
        assertEquals(server.baseUrl() + "web/h5/8", shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Edited before MainActivity is built, because the home feed is requested when it is
        // created.
        server.col("banners").get(0).getAsJsonObject().addProperty("video", "/v/1.mp4");
        server.col("banners").get(1).getAsJsonObject().addProperty("url", server.baseUrl() + "web/h5/1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.rv_frag_common);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 9); // homepage, then the broadcast row
        ViewPager banners = row(feed, 0).findViewById(R.id.vp_featured_banner);
        View video = banners.getChildAt(0);
        // The start button on the video banner opens the detail of game 1 rather than playing.
        click(((GSYVideoPlayer) video.findViewById(R.id.vp_banner_item)).getStartButton());
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("GAME_ID"));

        // Tapping the banner itself opens the full-screen player, which is playing with the game's
        // name as its title.
        click(video);
        MyNormalGSYVideoPlayer player = next(SimplePlayerActivity.class).findViewById(R.id.video_player);
        assertTrue(player.isInPlayingState());
        assertEquals("龙城霸业", player.getTitleTextView().getText().toString());

        click(banners.getChildAt(1));
        WebFragActivity web = next(WebFragActivity.class);
        assertEquals(server.baseUrl() + "web/h5/1", shadowOf((WebView) web.findViewById(R.id.wv_agent_web)).getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshAfterRotationReloadsTheShownPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebFragActivity.class)
                .putExtra("TITLE_NAME", "h5").putExtra("WEB_URL", server.baseUrl() + "web/h5/1");
        // recreate() destroys and rebuilds the activity as a rotation does, so the refresh must
        // act on the new instance's WebView.
        WebFragActivity web = Robolectric.buildActivity(WebFragActivity.class, intent).setup().recreate().get();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull calls
        // The listener is a private field, so reflection is needed to call what a pull would call.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(web.findViewById(R.id.srl_web_frag))).onRefresh();
        // Exactly one reload of the WebView now shown, not a second load of the page.
        assertEquals(1, shadowOf((WebView) web.findViewById(R.id.wv_agent_web)).getReloadInvocations());
    }
}
