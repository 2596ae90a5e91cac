/*
 * Daily check-in screen. onCreate sets up a four-column grid over the days list and requests the
 * check-in detail, and every reply goes through post's callback to show. show rewrites the streak
 * text, the points, the button and the grid rows. Pressing the button posts the check-in, and that
 * reply is drawn through the same show path; the banner image leads to the points shop.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PageListHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * Daily check-in (签到): days in a row, the points of each day of the week, check in once a day;
 * the banner opens the points shop.
 */
public class SignInActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    ImageView ivSignTop;
    TextView tvSignCount;
    RecyclerView recyclerview;
    Button btnSubmit;
    LinearLayout activitySignIn;
    TextView tvSignDesc;
    ImageView ivTop;
    TextView tvSignExplant;
    /**
     * Backing list of the grid adapter. show clears and refills it in place and then notifies the
     * adapter, because the adapter holds this same list.
     */
    private final List<JsonObject> days = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        tvTitleName.setText("每日签到");
        tvSignExplant.setText("连续签到天数越多，每天获得的积分越多，积分可在积分商城兑换奖品");
        ivSignTop.setImageResource(R.mipmap.ic_check_in);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // Each grid cell gets three texts: the day title, the points and the signed mark. These
        // come from the objects that row builds.
        recyclerview.setAdapter(PageListHelper.rowAdapter(days, r -> new String[]{text(r, "title"), text(r, "content"), text(r, "time")}, null));
        post("user/sign/detail");
    }

    /**
     * Sends an empty base request to path with its auth key. The detail load and the check-in both
     * share this callback, so whatever reaches the one-argument success method is drawn by show,
     * for either path.
     */
    private void post(final String path) {
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<JsonObject> callback = new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
            @Override
            public void onDataSuccess(JsonObject data, String code, String msg) {
                // Only a successful check-in shows the server's message, and the detail load stays
                // silent. The base handling follows in both cases.
                if ("200".equals(code) && path.equals("user/sign/add")) {
                    T.s(mContext, msg);
                }
                super.onDataSuccess(data, code, msg);
            }

            @Override
            public void onDataSuccess(JsonObject data) {
                show(data);
            }
        };
        callback.setToLogin(true);
        RxVolley.post(AppApi.getUrl(path), build.getHttpParams(), callback);
    }

    private void show(JsonObject data) {
        // Both signdays and today must be present in the reply. Gson's get returns null for a
        // missing key, and getAsInt on that throws.
        int signDays = data.get("signdays").getAsInt();
        boolean today = data.get("today").getAsInt() == 1;
        tvSignCount.setText("已连续签到" + signDays + "天");
        tvSignDesc.setText("我的积分：" + text(data, "myintegral"));
        // Once today equals 1, the button is disabled and relabeled, so a second check-in can't be
        // sent from this screen that day.
        btnSubmit.setEnabled(!today);
        btnSubmit.setText(today ? "今日已签到" : "立即签到");
        days.clear();
        JsonArray points = data.getAsJsonArray("list");
        // Shows how far into the cycle of list entries the streak is, marking that many leading
        // days as signed. With 7 entries: 0 days gives 0, 7 days gives 6 % 7 + 1 = 7 (all signed),
        // and 9 days gives 8 % 7 + 1 = 2. The list needs at least one entry once signdays is above
        // zero, since its size is the divisor.
        int week = signDays == 0 ? 0 : (signDays - 1) % points.size() + 1;
        for (int i = 0; i < points.size(); i++) {
            days.add(row(i, points.get(i).getAsString(), i < week));
        }
        recyclerview.getAdapter().notifyDataSetChanged();
    }

    private static JsonObject row(int day, String points, boolean signed) {
        JsonObject o = new JsonObject();
        o.addProperty("title", "第" + (day + 1) + "天");
        o.addProperty("content", "+" + points + "积分");
        o.addProperty("time", signed ? "已签" : "");
        return o;
    }

    /**
     * Any clicked view other than the button or the banner closes the screen.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            post("user/sign/add");
        } else if (id == R.id.iv_signTop) {
            NewScoreShopActivity.start(this);
        } else {
            finish();
        }
    }
}
