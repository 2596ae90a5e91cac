/*
 * Shows the invite task: the reward text, the points per invited friend and how many friends have
 * been invited. It has two buttons, one opening the share screen and one opening the reward
 * record. When the screen is created it posts an empty base request to user/invite/detail. The
 * decoded JSON object fills the four texts, each read through PageListHelper.text.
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

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.view.AdImageView;

import butterknife.ButterKnife;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * The invite task: points per invited friend, how many I invited; invite (the share screen) and
 * the reward record.
 */
public class RecommandTaskActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    LinearLayout activityRecommandTask;
    AdImageView ivTgytop;
    TextView tvRewardDesc;
    TextView tvRewardScore;
    TextView tvInviteCount;
    Button btnInvite;
    Button btnAwardRecord;
    TextView tvInviteDesc;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommandTaskActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommand_task);
        ButterKnife.bind(this);
        tvTitleName.setText("邀请好友");
        // The authkey comes from this same params build, so the callback must be created from it
        // before the post is sent.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<JsonObject> callback = new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
            @Override
            public void onDataSuccess(JsonObject data) {
                tvRewardDesc.setText(text(data, "rewarddesc"));
                // The integral value gets "积分" appended, so 10 shows as "10积分". The invite count
                // becomes "已邀请N人".
                tvRewardScore.setText(text(data, "integral") + "积分");
                tvInviteCount.setText("已邀请" + text(data, "invitecount") + "人");
                tvInviteDesc.setText(text(data, "invitedesc"));
            }
        };
        // toLogin is switched on for this request only. ScoreRankActivity leaves it alone for its
        // own request.
        callback.setToLogin(true);
        RxVolley.post(AppApi.getUrl("user/invite/detail"), build.getHttpParams(), callback);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_invite) {
            MakeMoneyActivity.start(this);
        } else if (id == R.id.btn_award_record) {
            AwardRecordActivity.start(this);
        } else {
            // Every view other than the two buttons, including the back icon, closes the screen.
            finish();
        }
    }
}
