/*
 * Shows one points-income record. start puts an int id into the intent. onCreate loads the layout,
 * binds the views, sets the title and reads that id. It then posts the id to user/golddetail and,
 * when a decoded record comes back, writes its time, friend, order id, game, money and points into
 * the text views. The back arrow closes the screen.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.game.sdk.http.HttpCallbackDecode;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;

public class CoinIncomeDetailActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.loadview)
    LoadStatusView loadview;


    /**
     * The record id sent to the server. It stays 0 when the intent carries no "id" extra, because
     * getIntExtra falls back to the field's current value.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_income_detail);
        ButterKnife.bind(this);
        // setupUI runs after ButterKnife.bind because it writes to tvTitleName and later the
        // response callback writes to the other bound views.
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("收入详情");
        id = getIntent().getIntExtra("id", id);
        getDetail();
    }

    private void getDetail() {
        // The same path string builds both the common request params and the target URL, so both
        // must change together.
        HttpParams params = AppApi.getCommonHttpParams("user/golddetail");
        params.put("id", id);
        RxVolley.post(AppApi.getUrl("user/golddetail"), params, new HttpCallbackDecode<CoinRecordListBean.ListBean>(mContext, null) {
            @Override
            public void onDataSuccess(CoinRecordListBean.ListBean data) {
                // A null payload leaves the views with whatever the layout gives them, and no
                // error state is shown.
                if (data != null) {
                    tvTime.setText(data.getTime());
                    tvFriendName.setText(data.getFriend());
                    tvOrderId.setText(data.getOrder_id());
                    tvGameName.setText(data.getGamename());
                    tvMoney.setText(data.getMoney());
                    // The points value gets a 积分 suffix by string concatenation. For example, a
                    // gold of 120 shows as "120积分".
                    tvPtb.setText(data.getGold() + "积分");
                }
            }
        });
    }

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, CoinIncomeDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        // This local id shadows the record-id field and holds the clicked view's id.
        int id = view.getId();
        if (id == R.id.iv_titleLeft) {
            finish();
        }
    }
}
