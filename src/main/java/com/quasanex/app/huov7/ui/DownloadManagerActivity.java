/*
 * Splits the download tasks held by TasksManager into unfinished and completed lists, each drawn
 * by NewDownloadingGameView.Adapter. Below them sits a single recommended-games row fetched from
 * game/list. Both task lists are rebuilt on every onResume, so changes made in the editing screen
 * appear when the user comes back. The buttons pause every task, install each completed task, open
 * the editing screen, or open MainActivity with MainTjFragment.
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

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.ui.fragment.MainTjFragment;
import com.quasanex.app.huov7.view.NewDownloadingGameView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Download manager (下载管理): the running and paused downloads (pause all; "编辑" opens
 * DownloadingManagerActivity), the downloaded ones with their count (install all), and games the
 * user may like.
 */
public class DownloadManagerActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.cur_hot_rcy_Game)
    RecyclerView curHotRcyGame;
    @BindView(R.id.activity_down_load_manager)
    LinearLayout activityDownLoadManager;
    @BindView(R.id.recy_downing)
    RecyclerView recyDowning;
    @BindView(R.id.recy_unInstall)
    RecyclerView recyUnInstall;
    @BindView(R.id.tv_uninstall_count)
    TextView tvUninstallCount;
    @BindView(R.id.tv_all_pause)
    TextView tvAllPause;
    @BindView(R.id.tv_all_install)
    TextView tvAllInstall;
    @BindView(R.id.ll_like_game)
    LinearLayout llLikeGame;

    /**
     * These are the unfinished tasks. The list is final and handed to its adapter at creation, so
     * updates must clear and refill it, then notify the adapter, rather than replace it.
     */
    private final List<TasksManagerModel> downing = new ArrayList<>();
    /**
     * These are the completed tasks. Its size gives the downloaded count, and install-all walks
     * it.
     */
    private final List<TasksManagerModel> unInstall = new ArrayList<>();
    /**
     * Holds at most one GameRecBean, which carries the whole fetched game list as a single item.
     */
    private final Items likeGames = new Items();

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_manager);
        ButterKnife.bind(this);
        tvTitleName.setText("下载管理");
        tvTitleRight.setText("编辑");
        tvTypeName.setText("猜你喜欢");
        recyDowning.setLayoutManager(new LinearLayoutManager(this));
        recyDowning.setAdapter(new NewDownloadingGameView.Adapter(downing));
        recyUnInstall.setLayoutManager(new LinearLayoutManager(this));
        recyUnInstall.setAdapter(new NewDownloadingGameView.Adapter(unInstall));
        curHotRcyGame.setLayoutManager(new LinearLayoutManager(this));
        // Only GameRecBean is registered, so likeGames must hold only that class.
        MultiTypeAdapter likeAdapter = new MultiTypeAdapter(likeGames);
        likeAdapter.register(GameRecBean.class, new GameRecListProvider());
        curHotRcyGame.setAdapter(likeAdapter);
        // The recommendations are fetched once per creation, while the task lists reload in
        // onResume.
        getLikeGames();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here rather than in onCreate picks up deletions made in
        // DownloadingManagerActivity and downloads that finished while the screen was away.
        updateDownListData();
    }

    /** Sorts the tasks into running and downloaded again, as a row finishes or is deleted. */
    public void updateDownListData() {
        downing.clear();
        unInstall.clear();
        // Each task lands in exactly one list, decided by DownloadHelper.isCompleted.
        for (TasksManagerModel model : TasksManager.getImpl().getTaskModels()) {
            (DownloadHelper.isCompleted(model) ? unInstall : downing).add(model);
        }
        recyDowning.getAdapter().notifyDataSetChanged();
        recyUnInstall.getAdapter().notifyDataSetChanged();
        // For example, three completed tasks show "已下载(3)".
        tvUninstallCount.setText("已下载(" + unInstall.size() + ")");
    }

    private void getLikeGames() {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("rand", 1);
        params.put("cnt", 4);
        params.put("page", 1);
        // Error toasts are switched off for this optional section.
        NetRequest.request(this).setParams(params).setShowErrorToast(false).get(AppApi.getUrl("game/list"),
                new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        // A missing body, data or list hides the whole recommended block instead
                        // of leaving it empty.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            llLikeGame.setVisibility(View.GONE);
                            return;
                        }
                        GameRecBean bean = new GameRecBean();
                        bean.setGameBeanList(data.getData().getList());
                        // Clearing before adding keeps a single item even if this runs more than
                        // once.
                        likeGames.clear();
                        likeGames.add(bean);
                        curHotRcyGame.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.tv_more, R.id.tv_all_pause, R.id.tv_all_install})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                // When this screen comes back to the front, onResume rebuilds both lists.
                DownloadingManagerActivity.start(this);
                break;
            case R.id.tv_more:
                MainActivity.start(this, 0, MainTjFragment.class);
                break;
            case R.id.tv_all_pause:
                // The lists are not rebuilt after pausing.
                DownloadHelper.pauseAll();
                break;
            case R.id.tv_all_install:
                // Installs each completed task in list order. With none completed, nothing
                // happens.
                for (TasksManagerModel model : unInstall) {
                    DownloadHelper.install(model);
                }
                break;
        }
    }
}
