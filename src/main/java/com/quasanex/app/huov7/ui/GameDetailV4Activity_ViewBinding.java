/*
 * Binds GameDetailV4Activity's views from a root view into the activity's fields and wires click
 * handlers to its onClick. The constructor looks up every view at once and keeps the clickable
 * ones in private fields. unbind later nulls the activity's fields and removes those listeners,
 * and it may run only once.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Finds the views of GameDetailV4Activity and routes its clicks to onClick.
 */
public class GameDetailV4Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses it to detect a second call.
     */
    private GameDetailV4Activity target;

    /**
     * The clickable views are kept so unbind can remove their listeners; two of them have no field
     * in the activity.
     */
    private View viewivtitleLeft;
    private View viewivshare;
    private View viewivdownManager;
    private View viewllnews;
    private View viewtvshare;
    private View viewllvip;
    private View viewivmoreserver;
    private View viewtvmoreserver;

    /**
     * Uses the window's decor view as the root, so it only finds views once the activity's content
     * view has been set.
     */
    public GameDetailV4Activity_ViewBinding(GameDetailV4Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws with the quoted description naming the field
     * or method, so any layout used with this activity must contain all of these ids.
     */
    public GameDetailV4Activity_ViewBinding(final GameDetailV4Activity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows one pattern: find it, cast it into the field, remember it,
        // then attach a listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        viewivtitleLeft = view;
        // ButterKnife's debouncing listener drops any further debounced click until a posted reset
        // runs on the main thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain views are looked up without a cast, while typed ones are checked against the class
        // given, so the view types in the layout must match.
        target.lineServerInfo = Utils.findRequiredView(source, R.id.line_server_info, "field 'lineServerInfo'");
        target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
        target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The image must be a RoundedImageView, not just any ImageView, to fit the field.
        target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
        target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewivshare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tag view here is a RebateGameTagView; a layout with another tag view class would
        // fail this cast.
        target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
        view = Utils.findRequiredView(source, R.id.iv_downManager, "field 'ivDownManager' and method 'onClick'");
        target.ivDownManager = Utils.castView(view, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
        viewivdownManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
        target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
        target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvFirstDiscount = Utils.findRequiredViewAsType(source, R.id.tv_first_discount, "field 'tvFirstDiscount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onClick'");
        target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
        viewllnews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewtvshare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lineNews = Utils.findRequiredView(source, R.id.line_news, "field 'lineNews'");
        view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
        target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        viewllvip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
        // These two ids only route clicks and nothing is stored in the activity for them, so
        // unbind only removes their listeners.
        view = Utils.findRequiredView(source, R.id.iv_more_server, "method 'onClick'");
        viewivmoreserver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_server, "method 'onClick'");
        viewtvmoreserver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before clearing, so a second call hits
        // the null check and throws.
        GameDetailV4Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so after unbind the activity must
        // not touch these views.
        target.ivTitleLeft = null;
        target.lineServerInfo = null;
        target.llServerLine = null;
        target.llServerInfo = null;
        target.toolbar = null;
        target.ivGameImg = null;
        target.tvGameSize = null;
        target.tvGameName = null;
        target.ivShare = null;
        target.gameTagView = null;
        target.ivDownManager = null;
        target.llSizeType = null;
        target.gameDetailDownView = null;
        target.tablayout = null;
        target.viewpager = null;
        target.loadview = null;
        target.tvDiscount = null;
        target.tvFirstDiscount = null;
        target.llDiscount = null;
        target.appBarLayout = null;
        target.tvTitleName = null;
        target.llHeadView = null;
        target.llNews = null;
        target.tvNewsTitle = null;
        target.tvShare = null;
        target.lineNews = null;
        target.llVip = null;
        target.tvVipTitle = null;

        // Listeners are removed from the remembered views, so those views no longer hold the
        // listeners that refer to the activity.
        viewivtitleLeft.setOnClickListener(null);
        viewivtitleLeft = null;
        viewivshare.setOnClickListener(null);
        viewivshare = null;
        viewivdownManager.setOnClickListener(null);
        viewivdownManager = null;
        viewllnews.setOnClickListener(null);
        viewllnews = null;
        viewtvshare.setOnClickListener(null);
        viewtvshare = null;
        viewllvip.setOnClickListener(null);
        viewllvip = null;
        viewivmoreserver.setOnClickListener(null);
        viewivmoreserver = null;
        viewtvmoreserver.setOnClickListener(null);
        viewtvmoreserver = null;
    }
}
