/*
 * Lists only the unfinished download tasks and lets the user pick some and delete them. Editing
 * mode lives entirely in selected: it is a set while editing and null otherwise, and the same set
 * is handed to the adapter through setSelected. Deleting removes each picked task through
 * DownloadHelper, leaves editing mode and reloads the list from TasksManager.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.view.NewDownloadingGameView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The unfinished downloads, editable: "编辑" shows select all / delete, and a tap on a row selects
 * it; "完成" ends editing.
 */
public class DownloadingManagerActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rcy_downloading)
    RecyclerView rcyDownloading;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit_menu)
    LinearLayout llEditMenu;

    /**
     * The adapter is built on this list, so loadTasks refills it in place and notifies the
     * adapter.
     */
    private final List<TasksManagerModel> tasks = new ArrayList<>();
    private final NewDownloadingGameView.Adapter adapter = new NewDownloadingGameView.Adapter(tasks);
    /**
     * Null means not editing. Select-all and delete read this set directly, so they expect editing
     * to be on.
     */
    private Set<TasksManagerModel> selected;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadingManagerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloading_manager);
        ButterKnife.bind(this);
        tvTitleName.setText("正在下载");
        tvEdit.setText("编辑");
        rcyDownloading.setLayoutManager(new LinearLayoutManager(this));
        rcyDownloading.setAdapter(adapter);
        loadTasks();
    }

    private void loadTasks() {
        tasks.clear();
        for (TasksManagerModel model : TasksManager.getImpl().getTaskModels()) {
            // Completed tasks are left out; they are shown in DownloadManagerActivity's downloaded
            // list.
            if (!DownloadHelper.isCompleted(model)) {
                tasks.add(model);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void setEditing(boolean editing) {
        // Starting edit mode makes a fresh empty set, so earlier picks never carry over; leaving
        // edit mode drops the set.
        selected = editing ? new HashSet<>() : null;
        adapter.setSelected(selected);
        llEditMenu.setVisibility(editing ? View.VISIBLE : View.GONE);
        tvEdit.setText(editing ? "完成" : "编辑");
    }

    @OnClick({R.id.iv_titleLeft, R.id.iv_edit, R.id.tv_edit, R.id.tv_select_all, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_edit:
            case R.id.tv_edit:
                // Toggles edit mode: null turns editing on, and an existing set turns it off and
                // discards the picks.
                setEditing(selected == null);
                break;
            case R.id.tv_select_all:
                // Adds every listed task; tasks already picked stay once, because this is a set.
                selected.addAll(tasks);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Deletes each picked task. With none picked nothing is deleted, but editing still
                // ends.
                for (TasksManagerModel model : selected) {
                    DownloadHelper.delete(model);
                }
                // Editing ends before the reload, so the fresh list is drawn with no selection.
                setEditing(false);
                loadTasks();
                break;
        }
    }
}
