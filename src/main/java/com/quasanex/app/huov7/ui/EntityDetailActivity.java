/*
 * Loads one points-shop prize by its goodsid from score/goods/detail and fills in its name, value,
 * points cost, stock bar, the user's points and an HTML intro. Exchanging needs a login first,
 * then posts the same goodsid with the count from the NumUpDownView to score/goods/exchange. A
 * reply coded 1005 opens the address form instead of being passed on as success. A real success
 * saves the returned user and reloads the detail, so stock and points are shown fresh.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.view.NumUpDownView;

import butterknife.ButterKnife;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * A prize of the points shop: price, points, stock, intro, my points; exchange a number of it,
 * which for a physical prize needs a shipping address first (code 1005 opens the address form).
 */
public class EntityDetailActivity extends ImmerseActivity {
    /**
     * This reply code sends the user to the address form.
     */
    private static final String CODE_NO_ADDRESS = "1005";
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    ImageView ivGoodsImg;
    TextView tvGoodsName;
    TextView tvPrice;
    TextView tvExchangeScore;
    TextView tvProgress;
    ProgressBar pbProgressBar;
    TextView tvGoodsIntro;
    TextView tvMyScore;
    Button btnExchange;
    LinearLayout activityCouponDetail;
    WebView webViewContent;
    TextView tvFailHint;

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, EntityDetailActivity.class);
        intent.putExtra("goodsid", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity_detail);
        ButterKnife.bind(this);
        tvTitleName.setText("奖品详情");
        tvGoodsIntro.setText("商品介绍");
        loadDetail();
    }

    private HttpParamsBuild params() {
        // Each call builds a fresh request from the goodsid extra, so the detail and exchange
        // requests send the same id, and each callback takes the authkey of its own build.
        return new HttpParamsBuild("{\"goodsid\":\"" + getIntent().getStringExtra("goodsid") + "\"}");
    }

    private void loadDetail() {
        HttpParamsBuild build = params();
        HttpCallbackDecode<JsonObject> callback = new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
            @Override
            public void onDataSuccess(JsonObject data) {
                tvFailHint.setVisibility(View.GONE);
                // total and remain must be present and numeric. Gson's get returns null for a
                // missing key, so getAsInt would then throw.
                int total = data.get("total").getAsInt();
                int remain = data.get("remain").getAsInt();
                tvGoodsName.setText(text(data, "name"));
                tvPrice.setText("价值：¥" + text(data, "price"));
                tvExchangeScore.setText(text(data, "integral") + "积分");
                // For example, with total 100 and remain 30, the text reads "剩余30/100", the bar
                // max is 100 and its progress is 70, so the bar fills with what has already been
                // taken.
                tvProgress.setText("剩余" + remain + "/" + total);
                pbProgressBar.setMax(total);
                pbProgressBar.setProgress(total - remain);
                tvMyScore.setText("我的积分：" + text(data, "myintegral"));
                // The content is rendered as HTML text, with no base URL.
                webViewContent.loadDataWithBaseURL(null, text(data, "content"), "text/html", "utf-8", null);
                // Zero stock disables the button and shows "已兑完". A later reload that finds stock
                // enables it again.
                btnExchange.setEnabled(remain > 0);
                btnExchange.setText(remain > 0 ? "立即兑换" : "已兑完");
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                tvFailHint.setText("加载失败");
                tvFailHint.setVisibility(View.VISIBLE);
            }
        };
        RxVolley.post(AppApi.getUrl("score/goods/detail"), build.getHttpParams(), callback);
    }

    public void onClick(View view) {
        // Any view other than the exchange button closes the screen.
        if (view.getId() != R.id.btn_exchange) {
            finish();
        } else if (!AppLoginControl.isLogin()) {
            LoginActivity.start(this);
        } else {
            HttpParamsBuild build = params();
            // The count requested comes from the on-screen NumUpDownView and is added to this
            // build's params.
            build.getHttpParams().put("num", ((NumUpDownView) findViewById(R.id.num_exchange)).getNum());
            HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(this, build.getAuthkey()) {
                @Override
                public void onDataSuccess(UserInfoResultBean data, String code, String msg) {
                    // This overload sees the reply code. For 1005 it toasts the server's message
                    // and opens the address form, and super is not called.
                    if (CODE_NO_ADDRESS.equals(code)) {
                        T.s(mContext, msg);
                        UpdateAddressActivity.start(mContext);
                    } else {
                        super.onDataSuccess(data, code, msg);
                    }
                }

                @Override
                public void onDataSuccess(UserInfoResultBean data) {
                    T.s(mContext, "兑换成功");
                    // The stored login takes the user returned by the exchange, and the reload
                    // then refreshes stock and the shown points.
                    AppLoginControl.saveLogin(data);
                    loadDetail();
                }
            };
            // Only the exchange shows loading; the detail load does not set it.
            callback.setShowLoading(true);
            callback.setToLogin(true);
            RxVolley.post(AppApi.getUrl("score/goods/exchange"), build.getHttpParams(), callback);
        }
    }
}
