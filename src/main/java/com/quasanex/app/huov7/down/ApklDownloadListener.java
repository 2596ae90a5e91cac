package com.quasanex.app.huov7.down;

/**
 * Receives the download events of one game (see TasksManager.addDownloadListenerById). Callbacks
 * arrive on the main thread. T is free for the implementer; the download layer does not use it.
 */
public interface ApklDownloadListener<T> {

    void pending(TasksManagerModel model, int soFarBytes, int totalBytes);

    void progress(TasksManagerModel model, int soFarBytes, int totalBytes);

    void paused(TasksManagerModel model, int soFarBytes, int totalBytes);

    void completed(TasksManagerModel model);

    void error(TasksManagerModel model, Throwable e);

    void netOff();

    void netRecover();

    void installSuccess();

    void delete();

    /**
     * Asked before a download starts or resumes: model is null when the game has no task yet;
     * is4g is true on a mobile network.
     */
    void prepareDown(TasksManagerModel model, boolean is4g);
}
