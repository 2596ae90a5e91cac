/*
 * Connects a DownloadManagerActivity's view fields to views found under a root view, and sends
 * clicks on five of those views to the activity's onClick. The one-argument constructor passes the
 * window's decor view as that root. The two-argument constructor does the lookups and wires the
 * listeners, and unbind reverses both. The activity's fields are filled only as a side effect of
 * construction, so they are usable from then until unbind, which may run once.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DownloadManagerActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; unbind sets it to null, which also marks the
     * binding as used up.
     */
    private DownloadManagerActivity target;

    /**
     * Each is the same view object stored in a clickable activity field, kept here so unbind can
     * detach its listener.
     */
    private View view7f090201;
    private View view7f09051c;
    private View view7f09048a;
    private View view7f0903dd;
    private View view7f0903dc;

    public DownloadManagerActivity_ViewBinding(DownloadManagerActivity target) {
        // Searching the whole window hierarchy means the activity's content view must already be
        // set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public DownloadManagerActivity_ViewBinding(final DownloadManagerActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into the activity field,
        // saved in its own field, then given a listener.
        View view;
        // findRequiredView throws IllegalStateException, quoting this field and method text, when
        // the id is missing from source; construction then stops with earlier fields already
        // assigned.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so the layout type must match the
        // field.
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        view7f090201 = view;
        // Every clickable view forwards to the same target.onClick, so the activity must tell them
        // apart by the view it is passed. The debouncing base class ignores clicks on any such
        // listener until a re-enable it posts to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound without a click handler need no saved View field, since unbind has no
        // listener to remove from them.
        target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tvTypeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f09048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast, throwing for either a missing
        // id or a wrong view type.
        target.curHotRcyGame = Utils.findRequiredViewAsType(source, R.id.cur_hot_rcy_Game, "field 'curHotRcyGame'", RecyclerView.class);
        target.activityDownLoadManager = Utils.findRequiredViewAsType(source, R.id.activity_down_load_manager, "field 'activityDownLoadManager'", LinearLayout.class);
        target.recyDowning = Utils.findRequiredViewAsType(source, R.id.recy_downing, "field 'recyDowning'", RecyclerView.class);
        target.recyUnInstall = Utils.findRequiredViewAsType(source, R.id.recy_unInstall, "field 'recyUnInstall'", RecyclerView.class);
        target.tvUninstallCount = Utils.findRequiredViewAsType(source, R.id.tv_uninstall_count, "field 'tvUninstallCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_pause, "field 'tvAllPause' and method 'onClick'");
        target.tvAllPause = Utils.castView(view, R.id.tv_all_pause, "field 'tvAllPause'", TextView.class);
        view7f0903dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_install, "field 'tvAllInstall' and method 'onClick'");
        target.tvAllInstall = Utils.castView(view, R.id.tv_all_install, "field 'tvAllInstall'", TextView.class);
        view7f0903dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llLikeGame = Utils.findRequiredViewAsType(source, R.id.ll_like_game, "field 'llLikeGame'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DownloadManagerActivity target = this.target;
        // A second call throws rather than doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // lives on; activity code that reads them afterward sees null.
        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.tvTypeName = null;
        target.tvMore = null;
        target.curHotRcyGame = null;
        target.activityDownLoadManager = null;
        target.recyDowning = null;
        target.recyUnInstall = null;
        target.tvUninstallCount = null;
        target.tvAllPause = null;
        target.tvAllInstall = null;
        target.llLikeGame = null;

        // Each anonymous listener captures target, so leaving it attached would keep the activity
        // reachable through the view.
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f09048a.setOnClickListener(null);
        view7f09048a = null;
        view7f0903dd.setOnClickListener(null);
        view7f0903dd = null;
        view7f0903dc.setOnClickListener(null);
        view7f0903dc = null;
    }
}
