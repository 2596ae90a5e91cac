/*
 * Runs real downloads from the stub server through FileDownloader inside the test process. Before
 * each test the download service is set up and bound in process. After each test every task in
 * TasksManager is deleted and the service is unbound, since the task list outlives a single test.
 * One test follows the mobile-data prompt to the settings switch and then completes a download.
 * The other fills the download manager with one finished and one stalled task and uses pause all,
 * install all, and delete.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.DownloadingManagerActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov9.activity.GameDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;

public class DownloadTest extends DetailTestBase {
    /**
     * JUnit creates a new instance for each test, so this is read again after Robolectric has set
     * up that test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileDownloader's service, bound in this process as the system would; its events reach the
     * screens at once (the test's clock does not pass by itself).
     */
    @Before
    public void bindDownloadService() {
        // The downloader is set up for the application before the service is created and bound
        // below.
        FileDownloader.setupOnApplicationOnCreate(app);
        // With an interval of 0, progress and completion reach the screens as they happen instead
        // of being batched.
        FileDownloader.setGlobalPost2UIInterval(0);
        // setupService creates the service and runs its onCreate, as the system would on start.
        FileDownloadService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        // Makes a bindService call for this component deliver the service's own binder, so the app
        // connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // Service and app share one process here: the app's side takes the service's messages.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void unbindDownloadService() {
        // The task list is app-wide: the next test starts with none.
        for (TasksManagerModel model : TasksManager.getImpl().getTaskModels()) {
            // Deletes each task the test created, so the next test starts with an empty task list.
            DownloadHelper.delete(model);
        }
        FileDownloader.getImpl().unBindService();
    }

    @Test
    public void downloadsAGameOnMobileDataOnceTheHintsSettingAllowsIt() {
        GameDetailActivity detail = openDetail("1");
        // Set after the screen opens; the network is checked when the download button is tapped.
        network(ConnectivityManager.TYPE_MOBILE);
        // On mobile data with the setting off, this tap shows a dialog instead of downloading; its
        // OK button opens the settings screen.
        click(detail.findViewById(R.id.pb_down));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The settings screen is started from the app, so next waits for it on the application.
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.rl_open4gDown));

        // With the switch on, the same button now starts the download.
        click(detail.findViewById(R.id.pb_down));
        waitUntil(() -> "安装".equals(text(detail, R.id.tv_down_status)));
        // The file on disk must hold all 262,144 bytes the server sent.
        assertEquals(256 * 1024, new File(TasksManager.getImpl().getTaskModelByGameId("1").getPath()).length());
        // Exactly one download request: the first tap, stopped by the mobile-data prompt,
        // requested nothing.
        assertEquals(1, server.hits("game/down"));
    }

    @Test
    public void managerPausesInstallsAndDeletesDownloads() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        GameDetailActivity finished = openDetail("2");
        click(finished.findViewById(R.id.pb_down));
        waitUntil(() -> "安装".equals(text(finished, R.id.tv_down_status)));
        // A bound socket that nobody accepts or answers, so a download pointed at it never
        // receives data. try-with-resources closes it at the end.
        try (ServerSocket stalled = new ServerSocket(0)) {
            // Changes game 3's stored link so its detail offers the silent socket as the download
            // address.
            server.find("games", "gameid", "3").addProperty("downlink", "http://127.0.0.1:" + stalled.getLocalPort() + "/3.apk");
            GameDetailActivity running = openDetail("3");
            click(running.findViewById(R.id.pb_down));
            // A task model for game 3 shows the download is registered while its transfer hangs.
            waitUntil(() -> TasksManager.getImpl().getTaskModelByGameId("3") != null);

            DownloadManagerActivity.start(running);
            DownloadManagerActivity manager = next(DownloadManagerActivity.class);
            RecyclerView done = manager.findViewById(R.id.recy_unInstall);
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < done.getAdapter().getItemCount(); i++) {
                // row() waits for the row and lays out a tall list so every row is bound before
                // its name is read.
                names.append(((TextView) row(done, i).findViewById(R.id.tv_game_name)).getText());
            }
            // The finished download has to appear among the rows of the uninstalled list.
            assertTrue(names.toString().contains("三国志战记"));
            click(manager.findViewById(R.id.tv_all_pause));
            // Pausing all switches the running game's detail status to the resume text.
            waitUntil(() -> "继续".equals(text(running, R.id.tv_down_status)));
            click(manager.findViewById(R.id.tv_all_install));
            // Installing starts an activity whose intent carries the APK MIME type.
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());

            click(manager.findViewById(R.id.tv_titleRight));
            DownloadingManagerActivity editor = next(DownloadingManagerActivity.class);
            click(editor.findViewById(R.id.tv_edit));
            click(editor.findViewById(R.id.tv_select_all));
            click(editor.findViewById(R.id.tv_delete));
            // Selecting all and deleting removes the stalled game's task from TasksManager.
            assertNull(TasksManager.getImpl().getTaskModelByGameId("3"));
        }
    }
}
