/*
 * Plays the video of one BannerInfo full screen. start passes the banner as a parcelable extra;
 * onCreate reads it, and init configures the GSY player with the banner's image as thumbnail, its
 * name as title and its video as URL, then switches to window full screen and starts playback. The
 * lifecycle methods pause, resume and release the player, and OrientationUtils is kept in a field
 * so configuration changes and onDestroy can reach it.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.entity.BannerInfo
import com.quasanex.app.huov9.utils.displayIcon
import com.quasanex.app.huov9.utils.video.MyNormalGSYVideoPlayer
import com.liang530.manager.AppManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class SimplePlayerActivity : AppCompatActivity() {
    private var orientationUtils: OrientationUtils? = null

    private var bannerInfo: BannerInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen flags are set before super.onCreate and the layout, so they are in place
        // when the content is created.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setTheme(R.style.BlackTheme)
        setContentView(R.layout.activity_simple_play)
        bannerInfo = intent.getParcelableExtra(EXTRA_BANNER_INFO)
        init()
    }

    private fun init() {
        // Without a banner extra or a player view, init stops here and nothing is set up,
        // including OrientationUtils.
        val bannerInfo = this.bannerInfo ?: return
        val player = findViewById<MyNormalGSYVideoPlayer>(R.id.video_player) ?: return
        AppCompatImageView(player.context).apply {
            displayIcon(bannerInfo.image)
        }.also {
            player.thumbImageView = it
        }
        player.backButton.setOnClickListener {
            onBackPressed()
        }
        player.setBackFromFullScreenListener {
            onBackPressed()
        }
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, player).apply {
            isRotateWithSystem = false
            isEnable = true
        }
        GSYVideoOptionBuilder().apply {
            setIsTouchWiget(true)
            setRotateViewAuto(false)
            setLockLand(false)
            setAutoFullWithSize(false)
            setShowFullAnimation(false)
            setNeedShowWifiTip(true)
            setNeedLockFull(false)
            setVideoTitle(bannerInfo.name)
            setUrl(bannerInfo.video)
            setCacheWithPlay(true)
        }.build(player)
        //打开全屏
        player.startWindowFullscreen(player.context, false, false)
        // Playback is started through currentPlayer, the player instance active after the switch
        // to full screen.
        player.currentPlayer.startPlayLogic()
        // The full-screen button is hidden since init has just entered full screen.
        player.fullscreenButton.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        findViewById<MyNormalGSYVideoPlayer>(R.id.video_player).onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MyNormalGSYVideoPlayer>(R.id.video_player).onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video, not only this screen's, then detaches the orientation
        // listener.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape and portrait take the same step: the land state is reset to 0 and
            // resolveByClick applies it; any other orientation only reaches super.
            orientationUtils?.setIsLand(0)
            orientationUtils?.resolveByClick()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientationUtils?.setIsLand(0)
            orientationUtils?.resolveByClick()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // The callback is cleared before leaving so no player callback is delivered to this
        // activity while it finishes.
        findViewById<MyNormalGSYVideoPlayer>(R.id.video_player).setVideoAllCallBack(null)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_BANNER_INFO = "BANNER_INFO"

        /**
         * Finishes an already open player screen right after starting the new one, so only the new
         * banner's video remains.
         */
        fun start(context: Context, bannerInfo: BannerInfo) {
            val intent = Intent(context, SimplePlayerActivity::class.java).apply {
                putExtra(EXTRA_BANNER_INFO, bannerInfo)
            }
            context.startActivity(intent)
            (AppManager.getAppManager().currentActivity() as? SimplePlayerActivity)?.finish()
        }
    }
}
