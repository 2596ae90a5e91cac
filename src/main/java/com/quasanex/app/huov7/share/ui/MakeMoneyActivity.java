/*
 * Shows a screen whose content is a MainMakeMoneyFragment placed in the frame fl under a title bar
 * that has a transparent background and empty title text. ButterKnife binds the views after
 * setContentView, and setupUI then builds the content. Results returned to the activity either
 * close it or rebuild the content through setupUI again. The left title icon closes the screen.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.MainMakeMoneyFragment;

public class MakeMoneyActivity extends ImmerseActivity{
    /**
     * Replaces the base class's setStatusBar hook with a method that does nothing.
     */
    @Override
    protected void setStatusBar() {

    }

    public static void start(Context context){
        Intent intent=new Intent(context,MakeMoneyActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        // Must follow setContentView, since binding looks up the views in the window that layout
        // fills.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("");
        huoSdkRlTitle.setBackgroundColor(getResources().getColor(R.color.tranparent));
        // replace swaps out whatever fragment is in fl, so calling setupUI again installs one
        // fresh fragment rather than stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, MainMakeMoneyFragment.newInstance()).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "resultCode=" + resultCode);
        // Only the result code is checked: 1002 closes this screen, 200 rebuilds the title and the
        // fragment, and any other code, such as RESULT_OK (-1), is only logged.
        if (resultCode == 1002) {
            finish();
        } else if (resultCode == 200) {
            setupUI();
        }
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
