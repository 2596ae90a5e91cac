/*
 * Shows two rows in a vertical list, each a GameStartInfoView filled with the first games of one
 * list type: the open-server list first, then the test list. It also wires the shortcut row to
 * other screens. onCreateViewLazy creates the two empty game lists before attaching the adapter,
 * so the item count is two, and each position indexes TYPES, TITLES and blocks alike. loadData
 * sends one request per type. Each answer replaces only its own list and rebinds only that row.
 * Every callback ends the pull-to-refresh indicator.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.FuliGiftActivity;
import com.quasanex.app.huov7.ui.GameRankActivity;
import com.quasanex.app.huov7.ui.KaifuActivity;
import com.quasanex.app.huov7.ui.NewsActivity;
import com.quasanex.app.huov7.ui.RankGameListActivity;
import com.quasanex.app.huov7.ui.StartTestGameListActivity;
import com.quasanex.app.huov7.view.GameStartInfoView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The server tab (开服): the first games of the open-server list and of the test list, each with
 * "更多" to its whole list; pull down to reload. The row above opens the rankings, news,
 * open-server/test tabs and welfare gifts.
 */
public class MainTestNewGameFragment extends AutoLazyFragment {
    /**
     * TYPES and TITLES are parallel by index: position 0 is the open-server list titled 今日开服 and
     * position 1 is the test list; blocks and the adapter positions use the same index, so the
     * arrays must keep equal length.
     */
    private static final int[] TYPES = {StartTestGameListActivity.TYPE_START, StartTestGameListActivity.TYPE_TEST};
    private static final String[] TITLES = {"今日开服", "新游开测"};

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrRefresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * One game list per entry of TYPES, kept for the fragment's life; loadData clears and refills
     * each list in place, and the adapter binds straight from it.
     */
    private final List<List<GameBean>> blocks = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_test_new_game);
        // These two lists must exist before the adapter is set, because getItemCount returns
        // blocks.size() and onBindViewHolder indexes blocks by position; until its request
        // answers, a row is bound with an empty list.
        blocks.add(new ArrayList<GameBean>());
        blocks.add(new ArrayList<GameBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Every row uses the same view type, and its content comes only from its index into
        // TITLES, TYPES and blocks.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                GameStartInfoView view = new GameStartInfoView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((GameStartInfoView) holder.itemView).setGameList(TITLES[position], TYPES[position], blocks.get(position));
            }

            @Override
            public int getItemCount() {
                return blocks.size();
            }
        });
        // A pull reruns loadData, which requests both lists again rather than only one.
        ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        loadData();
        // getView() is the content set by setContentView above, so these lookups have to come
        // after it.
        getView().findViewById(R.id.tv_main_rank).setOnClickListener(v -> RankGameListActivity.start(mContext));
        getView().findViewById(R.id.tv_main_type_rank).setOnClickListener(v -> GameRankActivity.start(mContext));
        getView().findViewById(R.id.tv_main_news).setOnClickListener(v -> NewsActivity.start(mContext));
        getView().findViewById(R.id.tv_main_kaifu).setOnClickListener(v -> KaifuActivity.start(mContext));
        getView().findViewById(R.id.tv_main_fuli).setOnClickListener(v -> FuliGiftActivity.start(mContext));
    }

    private void loadData() {
        for (int i = 0; i < TYPES.length; i++) {
            // The index is copied into a final local so each callback updates the row of its own
            // request.
            final int block = i;
            String path = StartTestGameListActivity.path(TYPES[i]);
            HttpParams params = AppApi.getCommonHttpParams(path);
            // Only the first page, with five games, is asked for per list.
            params.put("page", 1);
            params.put("offset", 5);
            NetRequest.request(this).setParams(params).get(AppApi.getUrl(path), new HttpJsonCallBackDialog<GameBeanList>() {
                @Override
                public void onDataSuccess(GameBeanList data) {
                    // Each of the three callbacks ends the indicator, so it stops whether the
                    // answer carries data, JSON without data, or a failure; the two requests share
                    // one indicator, so the first answer to arrive ends it.
                    ptrRefresh.refreshComplete();
                    // When the list is absent, the row keeps the games it already showed.
                    if (data != null && data.getData() != null && data.getData().getList() != null) {
                        blocks.get(block).clear();
                        blocks.get(block).addAll(data.getData().getList());
                        // Only the changed row is rebound; the other block stays as it was.
                        recyclerView.getAdapter().notifyItemChanged(block);
                    }
                }

                @Override
                public void onJsonSuccess(int code, String msg, String data) {
                    ptrRefresh.refreshComplete();
                }

                @Override
                public void onFailure(int errorNo, String strMsg, String completionInfo) {
                    ptrRefresh.refreshComplete();
                }
            });
        }
    }
}
