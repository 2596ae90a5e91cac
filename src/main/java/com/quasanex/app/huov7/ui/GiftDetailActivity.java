/*
 * Shows one gift and lets the user claim it or copy its code. onCreate reads the gift id from the
 * intent and fetches gift/detail. Both that answer and the answer to a claim (user/gift/add) pass
 * through show(), which fills the views and stores the gift. The button then acts on whichever
 * gift show() stored last: with no code yet it claims the gift, and with a code it copies that
 * code.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ApplyGiftRequestBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.model.JsonResultBean;

/**
 * Detail of one gift (礼包详情): its content, the codes left, and the user's code once claimed;
 * the button claims the gift, or copies the code when there is one.
 */
public class GiftDetailActivity extends ImmerseActivity {
    /**
     * The gift id from the intent, sent both to gift/detail and with the claim request.
     */
    private String giftId;
    /**
     * Stays null until the first answer reaches show(), so a tap on the button before the detail
     * has loaded does nothing.
     */
    private GiftListItem gift;

    public static void start(Context context, String giftId) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("礼包详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        giftId = getIntent().getStringExtra("giftId");
        // The button's action follows the stored gift: an empty code means not yet claimed, so it
        // claims; a non-empty code is copied to the clipboard.
        findViewById(R.id.tv_apply).setOnClickListener(v -> {
            if (gift == null) {
                return;
            }
            if (TextUtils.isEmpty(gift.getGiftcode())) {
                applyGift();
            } else {
                BaseAppUtil.copyToSystem(this, gift.getGiftcode());
                T.s(this, "复制成功");
            }
        });
        // The detail request sends the gift id as giftid; a successful answer goes to show().
        HttpParams params = AppApi.getCommonHttpParams("gift/detail");
        params.put("giftid", giftId);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("gift/detail"),
                new HttpJsonCallBackDialog<JsonResultBean<GiftListItem>>() {
                    @Override
                    public void onDataSuccess(JsonResultBean<GiftListItem> data) {
                        show(data.getData());
                    }
                });
    }

    /**
     * Sends the gift id to user/gift/add as JSON. The request's params and the callback's authkey
     * come from the same HttpParamsBuild, so they stay paired.
     */
    private void applyGift() {
        ApplyGiftRequestBean requestBean = new ApplyGiftRequestBean();
        requestBean.setGiftid(giftId);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GiftListItem> callback = new HttpCallbackDecode<GiftListItem>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GiftListItem data) {
                T.s(GiftDetailActivity.this, "领取成功");
                show(data);
            }
        };
        // Unlike the silent user reload in MainActivity, this request turns on both the toast and
        // the loading flag.
        callback.setShowTs(true);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/gift/add"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Storing the gift here is what makes the next tap copy rather than claim once a code arrives.
     * For example, remain 3 and total 10 shows "剩余 3/10", and the label becomes 复制 (copy) when a
     * code is present or 领取 (claim) when it is not.
     */
    private void show(GiftListItem gift) {
        this.gift = gift;
        ((TextView) findViewById(R.id.tv_gift_name)).setText(gift.getGiftname());
        ((TextView) findViewById(R.id.tv_gift_content)).setText("礼包内容:" + gift.getContent());
        ((TextView) findViewById(R.id.tv_gift_get_count)).setText("剩余 " + gift.getRemain() + "/" + gift.getTotal());
        ((TextView) findViewById(R.id.tv_gift_code)).setText(gift.getGiftcode());
        ((TextView) findViewById(R.id.tv_apply)).setText(TextUtils.isEmpty(gift.getGiftcode()) ? "领取" : "复制");
    }
}
