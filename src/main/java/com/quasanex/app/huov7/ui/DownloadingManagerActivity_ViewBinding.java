/*
 * Binds a DownloadingManagerActivity's fields to views under a root view, and routes clicks on
 * five of them to the activity's single onClick. Construction fills the fields and attaches
 * debouncing listeners. unbind, allowed only once, nulls the fields and removes those listeners.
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

public class DownloadingManagerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a repeated unbind is detected.
     */
    private DownloadingManagerActivity target;

    /**
     * The five clickable views, held only so their listeners can be removed in unbind.
     */
    private View view7f090201;
    private View view7f0901b1;
    private View view7f090414;
    private View view7f0904e6;
    private View view7f090407;

    public DownloadingManagerActivity_ViewBinding(DownloadingManagerActivity target) {
        // The decor view covers the whole window, so this constructor only works after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public DownloadingManagerActivity_ViewBinding(final DownloadingManagerActivity target,
            View source) {
        // Assigned first so unbind has the activity to clear, even though the lookups below may
        // still throw.
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent, halting the binding with only the
        // earlier fields assigned.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        view7f090201 = view;
        // All five listeners call the same target.onClick, which must branch on the clicked view.
        // Debouncing drops further clicks on any bound view until the main thread runs the posted
        // re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up and cast in one step, with no listener, so it has no saved View field.
        target.rcyDownloading = Utils.findRequiredViewAsType(source, R.id.rcy_downloading, "field 'rcyDownloading'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        view7f0904e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view7f090407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last lookup; if it throws, every field above has already been set on the activity.
        target.llEditMenu = Utils.findRequiredViewAsType(source, R.id.ll_edit_menu, "field 'llEditMenu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DownloadingManagerActivity target = this.target;
        // Guards against unbinding twice, since target is nulled just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references lets the views be collected; activity code reading these
        // fields afterward gets null.
        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.ivEdit = null;
        target.tvEdit = null;
        target.rcyDownloading = null;
        target.tvSelectAll = null;
        target.tvDelete = null;
        target.llEditMenu = null;

        // Detaching each listener breaks the path from view to captured activity before the saved
        // reference is dropped.
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f0904e6.setOnClickListener(null);
        view7f0904e6 = null;
        view7f090407.setOnClickListener(null);
        view7f090407 = null;
    }
}
