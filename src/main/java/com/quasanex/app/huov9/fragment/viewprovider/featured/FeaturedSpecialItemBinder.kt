/*
 * Binds one featured-game card in a multitype RecyclerView list: icon, name, category, server
 * info, a discount tag, and either a static image or an inline video preview. The binder keeps one
 * video option builder as state, shared by every card it binds; each card with a video
 * reconfigures it and builds it onto that card's player. Tapping the card opens the game detail
 * screen. Tapping the download label finds or creates a download task by game id and then resumes
 * or starts it. The binder also registers itself as the download listener, but every listener
 * callback is empty.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.down.ApklDownloadListener
import com.quasanex.app.huov7.down.DownloadHelper
import com.quasanex.app.huov7.down.TasksManager
import com.quasanex.app.huov7.down.TasksManagerModel
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.entity.FeaturedSpecialItem
import com.quasanex.app.huov9.utils.displayIcon
import com.quasanex.app.huov9.utils.getGameCategory
import com.quasanex.app.huov9.utils.getSerInfo
import com.quasanex.app.huov9.utils.setSpannableText
import com.game.sdk.log.T
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlin.math.roundToInt

/**
 * 小编精选_特别篇
 */
class FeaturedSpecialItemBinder: ItemViewBinder<FeaturedSpecialItem, FeaturedSpecialItemBinder.FeaturedSpecialItemViewHolder>(),
        ApklDownloadListener<Unit> {

    /**
     * Inflates the card layout without attaching it, since RecyclerView attaches item views
     * itself; the holder then caches the child views.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeaturedSpecialItemViewHolder {
        val view = inflater.inflate(R.layout.item_featured_category_special, parent, false)
        return FeaturedSpecialItemViewHolder(view)
    }

    /**
     * One builder is shared by all bound cards, so a setting survives from one bind to the next
     * unless it is set again; every setter in the video branch below is called on each bind that
     * has a video.
     */
    private val gsyVideoOption = GSYVideoOptionBuilder()

    /**
     * Holders are recycled, so visibility, scale type, listeners and the discount tag are set on
     * every bind to clear what an earlier item left behind.
     */
    override fun onBindViewHolder(holder: FeaturedSpecialItemViewHolder, item: FeaturedSpecialItem) {
        holder.ivFeaturedGameSpecialIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        holder.ivFeaturedGameSpecialIcon.displayIcon(item.fineGame.icon)
        holder.tvFeaturedGameSpecialName.text = item.fineGame.gamename
        holder.tvFeaturedGameSpecialType.text = item.fineGame.getGameCategory()
        holder.tvFeaturedGameSpecialState.setSpannableText(item.fineGame.getSerInfo(), " ")
        // A null or empty video shows the static image instead of the player; both views have
        // their visibility set in each branch so a recycled card never shows both.
        if (item.fineGame.video.isNullOrEmpty()) {
            holder.vpFeaturedGameSpecialVideo.visibility = View.GONE
            holder.ivFeaturedGameSpecialImg.visibility = View.VISIBLE
            holder.ivFeaturedGameSpecialImg.scaleType = ImageView.ScaleType.FIT_CENTER
            holder.ivFeaturedGameSpecialImg.displayIcon(item.fineGame.icon)
        }
        else {
            holder.ivFeaturedGameSpecialImg.visibility = View.GONE
            holder.vpFeaturedGameSpecialVideo.visibility = View.VISIBLE
            //隐藏title
            holder.vpFeaturedGameSpecialVideo.titleTextView.visibility = View.GONE
            //隐藏返回键
            holder.vpFeaturedGameSpecialVideo.backButton.visibility = View.GONE
            // The fullscreen button is hidden, so the click handler below runs only if something
            // else makes the button visible again.
            holder.vpFeaturedGameSpecialVideo.fullscreenButton.visibility = View.GONE

            //设置全屏按键功能
            holder.vpFeaturedGameSpecialVideo.fullscreenButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Opens the player in a fullscreen window built from the player's context; the
                    // two true flags are passed through to the library unchanged.
                    holder.vpFeaturedGameSpecialVideo.startWindowFullscreen(
                            holder.vpFeaturedGameSpecialVideo.context,
                            true,
                            true
                    )
                }
            })

            // A new thumbnail view is made on every bind, using video_img when present and falling
            // back to the game icon.
            val thumbImageView = AppCompatImageView(holder.vpFeaturedGameSpecialVideo.context)
            if (item.fineGame.video_img.isNullOrEmpty()) {
                thumbImageView.displayIcon(item.fineGame.icon)
            }
            else {
                // Already known non-empty here.
                item.fineGame.video_img?.let {
                    thumbImageView.displayIcon(it)
                }
            }

            gsyVideoOption
                    .setThumbImageView(thumbImageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setSeekRatio(1f)
                    .setUrl(
                            if (item.fineGame.video!!.startsWith("http://") || item.fineGame.video!!.startsWith("https://"))
                                item.fineGame.video
                            else
                                "http://static.videohost.example" + item.fineGame.video
                    )
                    .setCacheWithPlay(false)
                    .setVideoTitle(item.fineGame.gamename)
                    .setVideoAllCallBack(object : GSYSampleCallBack(){
                        // Muting goes through the global GSYVideoManager, so it applies to
                        // whatever player is active, not only this card; a preview that starts
                        // inline plays silently.
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            super.onPrepared(url, *objects)

                            //非全屏时静音播放
                            if (!holder.vpFeaturedGameSpecialVideo.isIfCurrentIsFullscreen) {
                                GSYVideoManager.instance().setNeedMute(true)
                            }

                        }

                        // Leaving fullscreen mutes again, and entering it unmutes, so sound plays
                        // only in fullscreen.
                        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                            super.onQuitFullscreen(url, *objects)
                            GSYVideoManager.instance().setNeedMute(true)
                        }

                        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                            super.onEnterFullscreen(url, *objects)
                            GSYVideoManager.instance().setNeedMute(false)
                        }
                    })
                    .setGSYVideoProgressListener(object : GSYVideoProgressListener {
                        override fun onProgress(
                                progress: Int,
                                secProgress: Int,
                                currentPosition: Int,
                                duration: Int
                        ) {
                            // Only logs playback progress; it does not change the UI.
                            Debuger.printfLog(" progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration")
                        }

                    })
                    .build(holder.vpFeaturedGameSpecialVideo)

            // Sets a static, process-wide display type in GSYVideoType after the build, so it
            // affects every player, not only this card's.
            GSYVideoType.setShowType(-4)
        }
        // The detail screen gets the game id as a string.
        holder.itemView.setOnClickListener {
            GameDetailActivity.start(
                    it.context, item.fineGame.gameid.toString())
        }

        holder.tvFeaturedGameSpecialDownload.setOnClickListener {
            // An existing task for this game id is reused so its saved state decides what happens;
            // a new model is filled from the item only when no task exists.
            var model: TasksManagerModel? = TasksManager.getImpl().getTaskModelByGameId(
                    item.fineGame.gameid.toString()
            )
            if (model == null) {
                model = TasksManagerModel()
                model.url = item.fineGame.downlink
                model.gameIcon = item.fineGame.icon
                model.gameId = item.fineGame.gameid.toString()
                model.gameName = item.fineGame.gamename
                model.downcnt = item.fineGame.down_cnt.toString()
                model.gameSize = item.fineGame.size
            }
            // A task whose userPause is 1 goes through DownloadHelper.onClick with this binder as
            // listener; any other task, including a new one, is started directly.
            if (model.userPause == 1) {
                DownloadHelper.onClick(item.fineGame.gameid.toString(), this)
            } else {
                DownloadHelper.start(model)
            }

            //下载
            T.s(it.context, "下载中")
        }

        // Hidden by default; only discounttype 1 makes it visible, and an is_bt of 2 skips the
        // whole block.
        holder.tvFeaturedGameSpecialDiscount.visibility = View.GONE
        if (item.fineGame.is_bt != 2) {// 折扣
            when (item.fineGame.discounttype) {
                1 -> {// 折扣
                    holder.tvFeaturedGameSpecialDiscount.visibility = View.VISIBLE
                    // first_discount is a fraction: "0.85" becomes 85.0, rounds to 85, and is
                    // divided by 10.0f to give "8.5折".
                    holder.tvFeaturedGameSpecialDiscount.text = "${((item.fineGame.first_discount.toDouble() * 100f).roundToInt() / 10.0f)}折"
                    holder.tvFeaturedGameSpecialDiscount.setBackgroundColor(Color.parseColor("#FF345F"))
                }
                2 -> {// 返利
                    holder.tvFeaturedGameSpecialDiscount.visibility = View.GONE
                    // With first_discount "0.05" the text becomes "返利5%", though the tag stays
                    // hidden in this case.
                    holder.tvFeaturedGameSpecialDiscount.text = "返利${(item.fineGame.first_discount.toDouble() * 100f).roundToInt()}%"
                    holder.tvFeaturedGameSpecialDiscount.setBackgroundColor(Color.parseColor("#FF345F"))
                }
                else -> {
                    holder.tvFeaturedGameSpecialDiscount.visibility = View.GONE
                }
            }


        }
    }

    /**
     * Finds each child view once per holder, so later binds reuse the same references without
     * looking them up again.
     */
    class FeaturedSpecialItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ivFeaturedGameSpecialIcon: AppCompatImageView =
                itemView.findViewById(R.id.iv_featured_game_special_icon)
        val tvFeaturedGameSpecialName: AppCompatTextView =
                itemView.findViewById(R.id.tv_featured_game_special_name)
        val tvFeaturedGameSpecialType: AppCompatTextView =
                itemView.findViewById(R.id.tv_featured_game_special_type)
        val tvFeaturedGameSpecialState: AppCompatTextView =
                itemView.findViewById(R.id.tv_featured_game_special_state)
        val tvFeaturedGameSpecialDownload: AppCompatTextView =
                itemView.findViewById(R.id.tv_featured_game_special_download)
        val ivFeaturedGameSpecialImg: AppCompatImageView =
                itemView.findViewById(R.id.iv_featured_game_special_img)
        val vpFeaturedGameSpecialVideo: StandardGSYVideoPlayer =
                itemView.findViewById(R.id.vp_featured_game_special_video)
        val tvFeaturedGameSpecialDiscount: AppCompatTextView =
                itemView.findViewById(R.id.tv_featured_game_special_discount)
    }

    /**
     * These listener callbacks have empty bodies, so download events passed to this binder leave
     * the card unchanged.
     */
    override fun pending(tasksManagerModel: TasksManagerModel?, soFarBytes: Int, totalBytes: Int) {
    }

    override fun prepareDown(tasksManagerModel: TasksManagerModel?, noWifiHint: Boolean) {
    }

    override fun progress(tasksManagerModel: TasksManagerModel?, soFarBytes: Int, totalBytes: Int) {
    }

    override fun netOff() {
    }

    override fun paused(tasksManagerModel: TasksManagerModel?, soFarBytes: Int, totalBytes: Int) {
    }

    override fun netRecover() {
    }

    override fun completed(tasksManagerModel: TasksManagerModel?) {
    }

    override fun installSuccess() {
    }

    override fun error(tasksManagerModel: TasksManagerModel, throwable: Throwable?) {
    }

    override fun delete() {
    }
}
