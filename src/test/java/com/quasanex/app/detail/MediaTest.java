package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov9.activity.SimplePlayerActivity;
import com.quasanex.app.huov9.activity.WebFragActivity;
import com.quasanex.app.huov9.base.GameImageHolder;
import com.quasanex.app.huov9.entity.BannerInfo;
import com.quasanex.app.huov9.utils.video.MyNormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MediaTest extends DetailTestBase {

    @Test
    public void h5GameOpensItsPageAndBannerVideoOpensTheGame() {
        network(ConnectivityManager.TYPE_WIFI);
        click(openDetail("8").findViewById(R.id.pb_down));
        WebViewActivity h5 = next(WebViewActivity.class);
        assertEquals(server.baseUrl() + "web/h5/8", shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl());

        BannerInfo banner = new BannerInfo("", null, "", "宣传片", 8, 1, null, "/v/8.mp4");
        GameImageHolder holder = new GameImageHolder();
        View page = holder.createView(h5);
        holder.UpdateUI(h5, 0, banner);
        click(((GSYVideoPlayer) page.findViewById(R.id.vp_banner_item)).getStartButton());
        assertEquals("8", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("GAME_ID"));

        SimplePlayerActivity.Companion.start(h5, banner);
        MyNormalGSYVideoPlayer player = next(SimplePlayerActivity.class).findViewById(R.id.video_player);
        assertTrue(player.isInPlayingState());
        assertEquals("宣传片", player.getTitleTextView().getText().toString());

        WebFragActivity.start(h5, "活动", server.baseUrl() + "web/h5/1");
        WebFragActivity web = next(WebFragActivity.class);
        assertEquals(server.baseUrl() + "web/h5/1", shadowOf((WebView) web.findViewById(R.id.wv_agent_web)).getLastLoadedUrl());
    }
}
