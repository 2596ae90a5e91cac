package com.quasanex.app.huov7.down;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the download tasks of this run, one per game id, and hands each task's FileDownloader
 * events to the listeners registered for its game.
 */
public class TasksManager {
    private static final TasksManager IMPL = new TasksManager();

    private final List<TasksManagerModel> modelList = new ArrayList<>();
    private final Map<String, List<ApklDownloadListener<?>>> listenerMap = new HashMap<>();

    /** Set as the listener of every task; the task's tag is its model. */
    final FileDownloadListener taskListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener<?> listener : listenersOf(model)) {
                listener.pending(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener<?> listener : listenersOf(model)) {
                listener.progress(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener<?> listener : listenersOf(model)) {
                listener.paused(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener<?> listener : listenersOf(model)) {
                listener.completed(model);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener<?> listener : listenersOf(model)) {
                listener.error(model, e);
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // the same file is already being downloaded by an earlier task, which reports instead
        }
    };

    public static TasksManager getImpl() {
        return IMPL;
    }

    /**
     * null when the game has no task in this run.
     */
    public TasksManagerModel getTaskModelByGameId(String gameId) {
        for (TasksManagerModel model : modelList) {
            if (model.getGameId() != null && model.getGameId().equals(gameId)) {
                return model;
            }
        }
        return null;
    }

    void addTaskModel(TasksManagerModel model) {
        TasksManagerModel old = getTaskModelByGameId(model.getGameId());
        if (old != model) {
            modelList.remove(old);
            modelList.add(model);
        }
    }

    /** The tasks of this run, oldest first. */
    public List<TasksManagerModel> getTaskModels() {
        return new ArrayList<>(modelList);
    }

    /** Forgets the game's task and tells its listeners it was deleted. */
    void removeTaskModel(TasksManagerModel model) {
        modelList.remove(model);
        for (ApklDownloadListener<?> listener : listenersOf(model)) {
            listener.delete();
        }
    }

    public void addDownloadListenerById(String gameId, ApklDownloadListener<?> listener) {
        List<ApklDownloadListener<?>> listeners = listenerMap.get(gameId);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenerMap.put(gameId, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadListenerById(String gameId, ApklDownloadListener<?> listener) {
        List<ApklDownloadListener<?>> listeners = listenerMap.get(gameId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** A copy, so a listener may unregister while the event is handed out. */
    private List<ApklDownloadListener<?>> listenersOf(TasksManagerModel model) {
        List<ApklDownloadListener<?>> listeners = listenerMap.get(model.getGameId());
        return listeners == null ? new ArrayList<ApklDownloadListener<?>>() : new ArrayList<>(listeners);
    }
}
