// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer (GSYVideoPlayer library): a
// player view with no decoder. It shows the thumbnail on black with a title, a back button, a
// start/pause button and a full-screen button; "playing" is a state the start button, the
// manager's pause/resume and the callbacks follow. Full screen is a flag with its callbacks, and
// the small floating window is not drawn.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private String url;
    private String title;
    private GSYSampleCallBack videoAllCallBack;
    private OnClickListener backFromFullScreenListener;
    private boolean started;
    private boolean playing;
    private boolean fullscreen;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = addButton(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        startButton = addButton(android.R.drawable.ic_media_play, Gravity.CENTER);
        fullscreenButton = addButton(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        startButton.setOnClickListener(v -> {
            if (playing) {
                onVideoPause();
            } else if (started) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        fullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        backButton.setOnClickListener(v -> {
            if (fullscreen && backFromFullScreenListener != null) {
                backFromFullScreenListener.onClick(v);
            }
        });
    }

    private ImageView addButton(int icon, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(icon);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public void setUp(String url, String title) {
        release();
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        started = true;
        setPlaying(true);
        // onPrepared fires on the next main-loop pass after start, not after any media loads. It
        // is skipped if the player was paused before then.
        post(() -> {
            if (videoAllCallBack != null && playing) {
                videoAllCallBack.onPrepared(url, title, this);
            }
        });
    }

    public void onVideoPause() {
        if (playing) {
            setPlaying(false);
        }
    }

    public void onVideoResume() {
        if (started && !playing) {
            setPlaying(true);
        }
    }

    public void release() {
        started = false;
        setPlaying(false);
        GSYVideoManager.instance().clearCurrent(this);
    }

    public boolean isInPlayingState() {
        // Paused gives false here. The library also counts paused and preparing players as in the
        // playing state.
        return playing;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Enters full screen, or leaves it when already there. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a separate full-screen player in the window and returns that one.
        // This stub returns the same view and ignores the context and bar arguments.
        fullscreen = !fullscreen;
        if (videoAllCallBack != null) {
            if (fullscreen) {
                videoAllCallBack.onEnterFullscreen(url, title, this);
            } else {
                videoAllCallBack.onQuitFullscreen(url, title, this);
            }
        }
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** There is no separate full-screen copy of the player. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
    }

    public void hideSmallVideo() {
    }

    /**
     * This does nothing here. The library uses a landscape change to enter full screen and a
     * portrait change to leave it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setBackFromFullScreenListener(OnClickListener listener) {
        backFromFullScreenListener = listener;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
