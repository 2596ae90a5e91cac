// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer library): there is no
// decoder here; the manager keeps the one player that is "playing" and pauses, resumes or releases
// it, and holds the mute flag.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYVideoPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer player = INSTANCE.current;
        INSTANCE.current = null;
        if (player != null) {
            player.release();
        }
    }

    /** Makes player the one playing; a different player playing before is released. */
    public void setCurrent(GSYVideoPlayer player) {
        if (current != null && current != player) {
            GSYVideoPlayer previous = current;
            current = null;
            previous.release();
        }
        current = player;
    }

    /** Forgets player if it is the one playing. */
    public void clearCurrent(GSYVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
