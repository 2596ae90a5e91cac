/*
 * Renders one banner page, showing either a static image or a GSY video player depending on
 * whether the item has a video. createView must run first: it inflates the layout and caches both
 * views, and UpdateUI then toggles and fills them for each position. Video pages are configured
 * through GSYVideoOptionBuilder with a thumbnail, a resolved URL and callbacks that keep sound
 * muted inline and on in fullscreen. Tapping the start button opens the game detail screen.
 */
package com.quasanex.app.huov9.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.entity.BannerInfo
import com.quasanex.app.huov9.utils.displayIcon
import com.liang530.views.convenientbanner.holder.Holder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GameImageHolder : Holder<BannerInfo> {

    /**
     * Both views stay null until createView runs, and UpdateUI uses safe calls on them, so an
     * update that comes earlier changes nothing.
     */
    private var ivBanner: AppCompatImageView? = null
    private var vpBanner: StandardGSYVideoPlayer? = null
    override fun createView(context: Context): View {
        // The layout is inflated with a null parent, so layout params from its root element are
        // not applied here.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_banner_item, null)
        ivBanner = inflate.findViewById(R.id.iv_banner_item)
        vpBanner = inflate.findViewById(R.id.vp_banner_item)
        return inflate
    }

    override fun UpdateUI(context: Context?, position: Int, data: BannerInfo?) {
        data?.let {
            // A null or empty video means an image-only page. Both branches set the visibility of
            // both views, so whichever mode this holder showed before is fully replaced.
            if (it.video.isNullOrEmpty()) {
                vpBanner?.visibility = View.GONE
                ivBanner?.apply {
                    visibility = View.VISIBLE
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    displayIcon(data.image)
                }
            } else {
                ivBanner?.visibility = View.GONE
                vpBanner?.apply {
                    visibility = View.VISIBLE
                    titleTextView.visibility = View.GONE
                    backButton.visibility = View.GONE
                    fullscreenButton.visibility = View.GONE
                    fullscreenButton.setOnClickListener {
                        startWindowFullscreen(context, true, true)
                    }
                    // A new thumbnail view is built from the player's context on every update and
                    // loaded with the same image as the static case.
                    val imageView = AppCompatImageView(this.context)
                    imageView.displayIcon(data.image)

                    GSYVideoOptionBuilder()
                            .setThumbImageView(imageView)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setLockLand(false)
                            .setShowFullAnimation(false)
                            .setNeedLockFull(true)
                            .setSeekRatio(1f)
                            .setUrl(
                                    // relative paths are served from the media host
                                    if (data.video!!.startsWith("http://") || data.video!!.startsWith("https://")) data.video else "http://static.banner-media.example${data.video}"
                            )
                            .setCacheWithPlay(false)
                            .setVideoTitle(data.name)
                            .setVideoAllCallBack(object : GSYSampleCallBack() {
                                override fun onPrepared(url: String, vararg objects: Any?) {
                                    super.onPrepared(url, *objects)
                                    // Mute is a flag on the shared GSYVideoManager instance, not
                                    // on this player. It is set on prepare only when not
                                    // fullscreen, set again on leaving fullscreen, and cleared on
                                    // entering it.
                                    if (!this@apply.isIfCurrentIsFullscreen) {
                                        val gsyVideoManager = GSYVideoManager.instance()
                                        gsyVideoManager.isNeedMute = true
                                    }
                                }

                                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                                    super.onQuitFullscreen(url, *objects)
                                    val gsyVideoManager = GSYVideoManager.instance()
                                    gsyVideoManager.isNeedMute = true
                                }

                                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                                    super.onEnterFullscreen(url, *objects)
                                    val gsyVideoManager = GSYVideoManager.instance()
                                    gsyVideoManager.isNeedMute = false
                                }
                            })
                            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                                Debuger.printfLog(" progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration")
                            }
                            .build(this)
                    // A view keeps a single click listener, so this one, set after build, replaces
                    // any earlier one on startButton. A tap opens GameDetailActivity with target
                    // converted to a string.
                    startButton.setOnClickListener {
                        GameDetailActivity.start(it.context, data.target.toString())
                    }
                }

                // This runs through a static call on GSYVideoType, so it is not tied to this
                // player instance, and it runs only for video pages, after the player is built.
                GSYVideoType.setShowType(-4)
            }
        }
    }
}
