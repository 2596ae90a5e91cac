/*
 * Shows a paged list of the games the user recharged in, fetched from user/gamerebate/gamelist ten
 * at a time. onCreateViewLazy builds the title bar and the list, then wires an
 * MVCSwipeRefreshHelper to the adapter and to this fragment as the page loader before starting a
 * refresh. getPageData posts one page request and hands each result back to the helper, together
 * with the adapter's live row list and a page count. GameAdapter holds the rows and opens the
 * rebate application for a tapped game.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.game.sdk.http.HttpCallbackDecode;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.views.refresh.mvc.IDataAdapter;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.ui.ApplyRecordActivity;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem_Apply;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the rebate entry (充值返利), with its own title bar since RebateActivity hides its
 * own: the games the user recharged in, each opening the rebate application; the title's right
 * text opens the application history.
 */
public class RebateFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Set in onCreateViewLazy; every page result from the request callbacks is reported through
     * it.
     */
    private BaseRefreshLayout baseRefreshLayout;
    private final GameAdapter adapter = new GameAdapter();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rebate);
        // setContentView must come first so that getView returns the inflated layout holding the
        // title and list views.
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_titleName)).setText("充值返利");
        // The back arrow closes the whole hosting activity, not just this fragment.
        root.findViewById(R.id.iv_titleLeft).setOnClickListener(v -> getActivity().finish());
        TextView tvTitleRight = root.findViewById(R.id.tv_titleRight);
        tvTitleRight.setText("申请记录");
        tvTitleRight.setOnClickListener(v -> ApplyRecordActivity.start(mContext));
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRefreshLayout = new MVCSwipeRefreshHelper<SwipeRefreshLayout>(root.findViewById(R.id.swrefresh), "暂无可申请返利的游戏");
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        // Called last, once the adapter and the listener are attached, so the first load has
        // somewhere to go.
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("user/gamerebate/gamelist");
        // page and offset set the request window; offset 10 must match the 10.0 divisor used when
        // counting pages below.
        params.put("page", page);
        params.put("offset", 10);
        RxVolley.post(AppApi.getUrl("user/gamerebate/gamelist"), params,
                new HttpCallbackDecode<GameBeanList.DataBean>(mContext, null) {
                    @Override
                    public void onDataSuccess(GameBeanList.DataBean data) {
                        if (data != null && data.getList() != null) {
                            // The page count rounds up: a count of 23 gives ceil(2.3) = 3 pages.
                            baseRefreshLayout.resultLoadData(adapter.getData(), data.getList(), (int) Math.ceil(data.getCount() / 10.0));
                        } else {
                            // With no list, an empty page and page - 1 as the count mark the
                            // requested page as lying past the end; for page 1 the count is 0.
                            baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList<GameBean>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        // The base failure handling runs first; the helper is then given null data
                        // and a null page count rather than an empty page.
                        baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
                    }
                });
    }

    /**
     * Backs the list and also serves as the helper's data adapter: the helper reads the rows
     * through getData and pushes pages through notifyDataChanged.
     */
    private static class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<List<GameBean>> {
        private final List<GameBean> games = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
            // the row view is the item widget, built in code rather than inflated.
            return new RecyclerView.ViewHolder(new RebateListGameItem_Apply(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GameBean game = games.get(position);
            RebateListGameItem_Apply item = (RebateListGameItem_Apply) holder.itemView;
            item.setGameBean(game);
            item.showEnterDetail(false);
            // The listener is replaced on every bind and captures this position's game, so a
            // recycled row opens the game it now shows.
            item.setOnClickListener(v -> ApplyRebateActivity.start(v.getContext(), game.getGameid(), game.getGamename(), game.getAmount()));
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        @Override
        public void notifyDataChanged(List<GameBean> data, boolean isRefresh) {
            // A refresh replaces the rows; any other load appends the new page after them.
            if (isRefresh) {
                games.clear();
            }
            games.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public List<GameBean> getData() {
            // Returns the live list, not a copy, so the helper sees the current rows.
            return games;
        }

        @Override
        public boolean isEmpty() {
            return games.isEmpty();
        }
    }
}
