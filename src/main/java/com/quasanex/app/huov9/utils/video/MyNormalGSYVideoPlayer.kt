package com.quasanex.app.huov9.utils.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's player for the game-detail header and the full-screen page: the standard player with
 * its title, back, start and full-screen controls.
 */
class MyNormalGSYVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
