/*
 * Shows a paged list of games for one type, with pull-to-refresh. setupUI reads the title and
 * typeid extras and wraps swrefresh in an MVCSwipeRefreshHelper. It gives the helper a
 * MultiTypeAdapter over items, with GameBean rows drawn by AccountGameViewProvider, and starts a
 * refresh. The helper then calls getPageData with a page number, and every response goes back
 * through resultLoadData together with the shared items list. onCreate must set the content view
 * and bind views before setupUI, because setupUI uses the bound views.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov8.provider.AccountGameViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GameAccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Takes this activity as its AdvRefreshListener in setupUI, so it both shows the list and asks
     * for each page.
     */
    BaseRefreshLayout baseRefreshLayout;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The one list shared by the adapter and every resultLoadData call, so each page is applied to
     * what is on screen.
     */
    private Items items=new Items();

    /**
     * Sent with every page request. It is null when the activity was opened through the extra-less
     * start.
     */
    private String typeid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ButterKnife.bind(this);
        setupUI();
    }


    private void setupUI() {
        tvTitleName.setText(getIntent().getStringExtra("title"));
        typeid = getIntent().getStringExtra("typeid");

        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(GameBean.class, new AccountGameViewProvider());
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        // Starts the first load; the helper answers by calling getPageData.
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int requestPageNo) {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/game_list");
        httpParams.put("typeid",typeid);
        httpParams.put("page",requestPageNo);
        // The page size must stay equal to the divisor used for the page count below, or the
        // helper is given the wrong number of pages.
        httpParams.put("offset",20);

        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("deal/account/game_list"), new HttpJsonCallBackDialog<GameBeanList>() {

            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    // A missing list is reported as empty, with a page count one below the page
                    // just asked for. For example, a request for page 3 reports 2 pages.
                    baseRefreshLayout.resultLoadData(items,new ArrayList(),requestPageNo-1);
                    return;
                }
                // Held as a double so the division keeps its fraction. A count of 45 gives 45/20 =
                // 2.25, and ceil makes that 3 pages. Integer division would give 2 and drop the
                // last five games.
                double total = data.getData().getCount();
                int pagecount = (int) Math.ceil(total / 20);
                baseRefreshLayout.resultLoadData(items, data.getData().getList(), pagecount);
            }

            @Override
            public void onFailure(int errorNo, String strMsg,String detail) {
                // A failure and an onJsonSuccess call both hand the helper a null list and a null
                // page count.
                baseRefreshLayout.resultLoadData(items,null,null);
            }

            @Override
            public void onJsonSuccess(int errorNo, String strMsg, String detail) {
                baseRefreshLayout.resultLoadData(items,null,null);
            }
        });
    }

    /**
     * Puts no extras, so getStringExtra returns null for both title and typeid in setupUI.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, GameAccountListActivity.class);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String title, String typeid) {
        Intent intent = new Intent(mContext, GameAccountListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("typeid",typeid);
        mContext.startActivity(intent);
    }


    /**
     * Both the back icon and the right title text close the screen.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
        }

    }

}
