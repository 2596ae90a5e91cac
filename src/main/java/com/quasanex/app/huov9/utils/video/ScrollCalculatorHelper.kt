package com.quasanex.app.huov9.utils.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * Autoplay for a list: when scrolling stops, the first visible row holding a shown player (view
 * id playViewId) whose centre lies between rangeTop and rangeBottom (screen y) starts playing.
 * While scrolling, that player is released once its centre leaves the band.
 */
class ScrollCalculatorHelper(
    private val playViewId: Int,
    private val rangeTop: Int,
    private val rangeBottom: Int
) {
    private var firstVisible = 0
    private var lastVisible = -1
    private var playing: GSYVideoPlayer? = null

    fun onScroll(view: RecyclerView, firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
        playing?.let {
            if (!inRange(it)) {
                playing = null
                GSYVideoManager.releaseAllVideos()
            }
        }
    }

    fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = view.layoutManager ?: return
        for (position in firstVisible..lastVisible) {
            val player = layoutManager.findViewByPosition(position)
                ?.findViewById<GSYVideoPlayer>(playViewId) ?: continue
            if (player.visibility == View.VISIBLE && inRange(player)) {
                if (!player.isInPlayingState) {
                    playing = player
                    player.startPlayLogic()
                }
                return
            }
        }
    }

    private fun inRange(player: View): Boolean {
        if (!player.isAttachedToWindow) return false
        val location = IntArray(2)
        player.getLocationOnScreen(location)
        return location[1] + player.height / 2 in rangeTop..rangeBottom
    }
}
