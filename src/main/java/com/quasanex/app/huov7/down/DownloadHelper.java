package com.quasanex.app.huov7.down;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.liang530.log.SP;
import com.liang530.log.T;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.ui.SettingActivity;

import java.io.File;

/**
 * Starts, pauses, resumes and installs game downloads (FileDownloader). The apk of a game is
 * saved as {gameId}.apk in FileDownloader's save folder and installed through the app's
 * FileProvider ({package}.fileprovider).
 */
public class DownloadHelper {

    /**
     * Starts (or resumes) the model's download and makes it the game's task.
     */
    public static void start(TasksManagerModel model) {
        Context context = AileApplication.getInstance();
        if (TextUtils.isEmpty(model.getUrl())) {
            T.s(context, "暂无下载地址");
            return;
        }
        FileDownloader.setup(context);
        if (TextUtils.isEmpty(model.getPath())) {
            model.setPath(FileDownloadUtils.getDefaultSaveRootPath() + File.separator + model.getGameId() + ".apk");
        }
        model.setUserPause(0);
        TasksManager.getImpl().addTaskModel(model);
        model.setId(FileDownloader.getImpl().create(model.getUrl())
                .setPath(model.getPath())
                .setTag(model)
                .setCallbackProgressTimes(100)
                .setListener(TasksManager.getImpl().taskListener)
                .start());
    }

    /**
     * The download button of a game: a running task is paused, a finished one installed, any other
     * resumed. A game without a task, and a resume on a mobile network (unless the 4G setting allows
     * it), go to listener.prepareDown instead.
     */
    public static void onClick(String gameId, ApklDownloadListener<?> listener) {
        boolean is4g = isMobileNetwork();
        TasksManagerModel model = TasksManager.getImpl().getTaskModelByGameId(gameId);
        if (model == null) {
            listener.prepareDown(null, is4g);
            return;
        }
        byte status = FileDownloader.getImpl().getStatus(model.getId(), model.getPath());
        if (FileDownloadStatus.isIng(status)) {
            model.setUserPause(1);
            FileDownloader.getImpl().pause(model.getId());
        } else if (status == FileDownloadStatus.completed) {
            install(model);
        } else if (is4g) {
            listener.prepareDown(model, true);
        } else {
            start(model);
        }
    }

    public static boolean isCompleted(TasksManagerModel model) {
        return FileDownloader.getImpl().getStatus(model.getId(), model.getPath()) == FileDownloadStatus.completed;
    }

    /** Pauses every running task, as the user would one by one. */
    public static void pauseAll() {
        for (TasksManagerModel model : TasksManager.getImpl().getTaskModels()) {
            if (FileDownloadStatus.isIng(FileDownloader.getImpl().getStatus(model.getId(), model.getPath()))) {
                model.setUserPause(1);
                FileDownloader.getImpl().pause(model.getId());
            }
        }
    }

    /** Stops the task and deletes its file. */
    public static void delete(TasksManagerModel model) {
        FileDownloader.getImpl().clear(model.getId(), model.getPath());
        TasksManager.getImpl().removeTaskModel(model);
    }

    private static boolean isMobileNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AileApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() != ConnectivityManager.TYPE_WIFI
                && !SP.getBoolean(SettingActivity.KEY_4G_DOWN, false);
    }

    public static void install(TasksManagerModel model) {
        Context context = AileApplication.getInstance();
        Uri apk = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new File(model.getPath()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
