/*
 * Lists the virtual prizes of the points shop. A tap opens a prize's detail screen, and the right
 * title opens the physical-prize list. The adapter is built once over the items list, so loadData
 * does not touch the adapter's data directly. Instead it refills items in place and then notifies
 * the adapter. loadData runs once on creation and again on each pull-to-refresh.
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

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PageDataBean;
import com.quasanex.app.huov7.util.PageListHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The points shop's virtual prizes (pull to refresh); a tap opens one; physical prizes (title
 * right).
 */
public class ScoreShopActivity extends ImmerseActivity {
    RecyclerView recyclerView;
    PtrClassicFrameLayout ptrRefresh;
    LinearLayout activityMain;
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    /**
     * The adapter holds this same list, so it must be changed in place and never replaced. That is
     * why it is final.
     */
    private final List<JsonObject> items = new ArrayList<>();
    private MultiTypeAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScoreShopActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_shop);
        ButterKnife.bind(this);
        tvTitleName.setText("积分商城");
        tvTitleRight.setText("实物奖品");
        // Rows use the same three strings as NewScoreShopActivity.goodsList: the name, "剩余N件" and
        // "M积分". A tap passes the prize's id to EntityDetailActivity.
        adapter = PageListHelper.rowAdapter(items, r -> new String[]{PageListHelper.text(r, "name"),
                "剩余" + PageListHelper.text(r, "remain") + "件", PageListHelper.text(r, "integral") + "积分"},
                r -> EntityDetailActivity.start(this, PageListHelper.text(r, "id")));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        // The first load is started directly, without the pull-down animation.
        loadData();
    }

    private void loadData() {
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        // type "1" limits the list to virtual prizes. offset 50 goes into the same params and is
        // fixed, so every load asks for the same single request.
        build.getHttpParams().put("type", "1");
        build.getHttpParams().put("offset", 50);
        HttpCallbackDecode<PageDataBean<JsonObject>> callback = new HttpCallbackDecode<PageDataBean<JsonObject>>(this, build.getAuthkey()) {
            @Override
            public void onDataSuccess(PageDataBean<JsonObject> data) {
                // Each successful load clears the list before adding the new items, so a refresh
                // replaces the rows rather than adding to them.
                items.clear();
                items.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // refreshComplete runs here, once the request has ended, rather than in
                // onDataSuccess. That way the pull indicator is released even when no data
                // arrives.
                super.onFinish();
                ptrRefresh.refreshComplete();
            }
        };
        RxVolley.post(AppApi.getUrl("score/goods/list"), build.getHttpParams(), callback);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_titleRight) {
            EntityListActivity.start(this);
        } else {
            // Every view other than the right title, including the back icon, closes the screen.
            finish();
        }
    }
}
