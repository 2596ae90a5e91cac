// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack (GSYVideoPlayer library):
// player events; objects are the video title and the player.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
