/*
 * Shows one download task as a row and follows it through the BaseDownView callbacks that
 * TasksManager sends for the bound game id. setModel moves the listener from the old task to the
 * new one, reads the current bytes from FileDownloader and picks the starting label. Later
 * callbacks update bytes, speed, progress and status. Taps go to DownloadHelper, which may call
 * prepareDown back. Completion or deletion asks a hosting DownloadManagerActivity to reload its
 * list. The nested Adapter creates these rows and can add a selection mode.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liulishuo.filedownloader.FileDownloader;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.BaseDownView;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.dialog.Open4gDownHintDialog;

import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A row of the download manager: the game, bytes and speed, progress, and a button that pauses,
 * resumes or installs; the cross deletes the task and its file.
 */
public class NewDownloadingGameView extends BaseDownView {
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_down_size)
    TextView tvDownSize;
    @BindView(R.id.tv_down_speed)
    TextView tvDownSpeed;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_down_status)
    ImageView ivDownStatus;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.ll_down_option)
    LinearLayout llDownOption;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;

    /**
     * The bound task. It is null until setModel, and onClick ignores taps while it is null.
     */
    private TasksManagerModel model;
    /**
     * lastBytes and lastTime hold the previous progress sample, used to turn a byte difference
     * into a speed. A lastTime of 0 means no sample has been taken yet.
     */
    private long lastBytes;
    private long lastTime;

    public NewDownloadingGameView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_new_downloading_game, this, true);
        ButterKnife.bind(this);
    }

    public NewDownloadingGameView(Context context, AttributeSet attrs) {
        this(context);
    }

    public void setModel(TasksManagerModel model) {
        if (this.model != null) {
            // The Adapter recycles rows, so the old task's listener is removed; otherwise its
            // events would redraw a row that now shows another game.
            TasksManager.getImpl().removeDownloadListenerById(this.model.getGameId(), this);
        }
        this.model = model;
        TasksManager.getImpl().addDownloadListenerById(model.getGameId(), this);
        tvGameName.setText(model.getGameName());
        GlideDisplay.display(ivGameImg, model.getGameIcon(), R.mipmap.icon_load);
        tvDownSpeed.setText("");
        // Bytes are read from FileDownloader by the task's id, not its game id, so a partly done
        // file shows its size and percent before any callback arrives.
        showBytes(FileDownloader.getImpl().getSoFar(model.getId()), FileDownloader.getImpl().getTotal(model.getId()));
        // A finished file shows "安装" at once. Otherwise the label is "继续" for a task the user
        // paused and "暂停" for any other.
        if (DownloadHelper.isCompleted(model)) {
            showInstall();
        } else {
            tvDownStatus.setText(model.getUserPause() == 1 ? "继续" : "暂停");
        }
    }

    @OnClick({R.id.iv_delete, R.id.ll_down_option})
    public void onClick(View view) {
        if (model == null) {
            return;
        }
        if (view.getId() == R.id.iv_delete) {
            DownloadHelper.delete(model);
        } else {
            DownloadHelper.onClick(model.getGameId(), this);
        }
    }

    private void showBytes(long soFar, long total) {
        // soFar is long, so soFar * 100 cannot overflow. Sizes use 1,048,576 bytes per M, e.g.
        // 3,145,728 of 10,485,760 bytes reads "3.0M/10.0M" at 30%.
        progressBar.setProgress(total > 0 ? (int) (soFar * 100 / total) : 0);
        tvDownSize.setText(String.format("%.1fM/%.1fM", soFar / 1048576f, total / 1048576f));
    }

    private void updateManager() {
        // Only a DownloadManagerActivity host is refreshed. In any other context, completion and
        // deletion change nothing beyond this row.
        if (getContext() instanceof DownloadManagerActivity) {
            ((DownloadManagerActivity) getContext()).updateDownListData();
        }
    }

    @Override
    public void pending(TasksManagerModel model, int soFarBytes, int totalBytes) {
        tvDownStatus.setText("等待中");
    }

    @Override
    public void progress(TasksManagerModel model, int soFarBytes, int totalBytes) {
        long now = SystemClock.elapsedRealtime();
        // Speed is computed only when there is an earlier sample and time has moved on. The byte
        // difference times 1000 divided by the elapsed milliseconds gives bytes per second, and
        // /1024 gives KB/s. For example, 512,000 more bytes after 500 ms gives 512,000 * 1000 /
        // 500 / 1024 = 1000KB/s.
        if (now > lastTime && lastTime > 0) {
            tvDownSpeed.setText((soFarBytes - lastBytes) * 1000 / (now - lastTime) / 1024 + "KB/s");
        }
        lastBytes = soFarBytes;
        lastTime = now;
        showBytes(soFarBytes, totalBytes);
        // While bytes arrive, the label reads "暂停".
        tvDownStatus.setText("暂停");
    }

    @Override
    public void paused(TasksManagerModel model, int soFarBytes, int totalBytes) {
        showBytes(soFarBytes, totalBytes);
        // Pausing clears the shown speed, but lastBytes and lastTime keep the last sample.
        tvDownSpeed.setText("");
        tvDownStatus.setText("继续");
    }

    private void showInstall() {
        progressBar.setProgress(100);
        tvDownSpeed.setText("");
        tvDownStatus.setText("安装");
    }

    @Override
    public void completed(TasksManagerModel model) {
        showInstall();
        updateManager();
    }

    @Override
    public void error(TasksManagerModel model, Throwable e) {
        tvDownSpeed.setText("");
        tvDownStatus.setText("重试");
    }

    @Override
    public void netOff() {
        tvDownStatus.setText("等待网络");
    }

    @Override
    public void netRecover() {
    }

    @Override
    public void installSuccess() {
        tvDownStatus.setText("打开");
    }

    @Override
    public void delete() {
        // The row itself is not reset; what happens next is left to the host's updateDownListData.
        updateManager();
    }

    @Override
    public void prepareDown(TasksManagerModel model, boolean is4g) {
        // Off mobile data the given model starts as it is, with no address lookup here.
        if (!is4g) {
            DownloadHelper.start(model);
            return;
        }
        Open4gDownHintDialog.showToSettings(getContext());
    }

    /**
     * Rows for a list of tasks. With a selection set (editing), a tap on a row selects or unselects
     * its task.
     */
    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held as given; the adapter itself never adds to or removes from it.
         */
        private final List<TasksManagerModel> tasks;
        /**
         * Null outside edit mode. When set, the adapter adds and removes tasks in this same set,
         * so the caller sees the selection directly.
         */
        private Set<TasksManagerModel> selected;

        public Adapter(List<TasksManagerModel> tasks) {
            this.tasks = tasks;
        }

        /**
         * Passing null leaves edit mode. Every row is rebound so its activation and click handler
         * match the new state.
         */
        public void setSelected(Set<TasksManagerModel> selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NewDownloadingGameView row = new NewDownloadingGameView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NewDownloadingGameView row = (NewDownloadingGameView) holder.itemView;
            TasksManagerModel task = tasks.get(position);
            row.setModel(task);
            // A row is activated only while its task is in the selection set.
            row.setActivated(selected != null && selected.contains(task));
            // Outside edit mode the row click is cleared. Inside it, remove returning false means
            // the task was absent, so it is added, which toggles the selection. The position is
            // read at tap time, since the row's position may have changed since binding.
            row.setOnClickListener(selected == null ? null : v -> {
                if (!selected.remove(task)) {
                    selected.add(task);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
