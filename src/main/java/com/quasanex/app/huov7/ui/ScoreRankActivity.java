/*
 * Shows the points ranking list and, for a logged-in user, their own points and place.
 * PageListHelper loads score/rank with no extra parameters and no tap handler. Each row holds the
 * place and nickname, an empty middle text and the points. A separate request to score/myrank
 * fills the two personal texts. The exchange button opens the virtual-prize shop.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.util.PageListHelper;

import butterknife.ButterKnife;

/**
 * The points ranking, highest first, with my points and place; exchange opens the shop of
 * virtual prizes.
 */
public class ScoreRankActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerView;
    Button btnExchange;
    SwipeRefreshLayout swrefresh;
    TextView tvMyScore;
    TextView tvMyRank;
    LinearLayout activityScoreRank;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScoreRankActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_rank);
        ButterKnife.bind(this);
        tvTitleName.setText("积分排行");
        // Each entry becomes three strings. An entry with rank 3 and myintegral 120 shows "第3名  "
        // followed by the nickname, then "", then "120积分". Passing null as the last argument means
        // rows have no tap handler.
        new PageListHelper(this, swrefresh, recyclerView, AppApi.getUrl("score/rank"), null, "暂无排行", r -> new String[]{
                "第" + PageListHelper.text(r, "rank") + "名  " + PageListHelper.text(r, "nickname"), "",
                PageListHelper.text(r, "myintegral") + "积分"}, null);
        // For a logged-out user no request is sent, so tvMyScore and tvMyRank keep whatever text
        // the layout gives them.
        if (AppLoginControl.isLogin()) {
            HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
            HttpCallbackDecode<JsonObject> callback = new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
                @Override
                public void onDataSuccess(JsonObject data) {
                    tvMyScore.setText("我的积分：" + PageListHelper.text(data, "myintegral"));
                    tvMyRank.setText("我的排名：第" + PageListHelper.text(data, "myrank") + "名");
                }
            };
            // Turning off showTs keeps this secondary request from adding its own messages on top
            // of the ranking list.
            callback.setShowTs(false);
            RxVolley.post(AppApi.getUrl("score/myrank"), build.getHttpParams(), callback);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_exchange) {
            ScoreShopActivity.start(this);
        } else {
            // Any view other than the exchange button closes the screen.
            finish();
        }
    }
}
