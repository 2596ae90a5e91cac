/*
 * Shows a RebateFragment inside a frame layout under a hidden, transparent title bar, and is
 * opened through start(Context). onCreate sets the layout, binds views with ButterKnife, and then
 * calls setupUI. setupUI depends on that bound title bar. When a result comes back, code 1002
 * closes the activity, code 200 puts a fresh fragment in place, and any other code is only logged.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.rebate.ui.fragment.RebateFragment;

/**
 * 赚钱入口
 */

public class RebateActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;

    public static void start(Context con) {
        Intent intent = new Intent(con, RebateActivity.class);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);

        // Binding has to follow setContentView, because the views are searched in the window's
        // decor view.
        ButterKnife.bind(this);

        setupUI();
    }

    private void setupUI() {
        huoSdkRlTitle.setVisibility(View.GONE);
        huoSdkRlTitle.setBackgroundColor(getResources().getColor(R.color.tranparent));

        // replace removes whatever fragment is already in fl, so calling setupUI again from
        // onActivityResult swaps in a new RebateFragment instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new RebateFragment()).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "resultCode=" + resultCode);

        if(resultCode == 1002) {
            finish();
        } else if(resultCode == 200) {
            setupUI();
        }
    }

}
