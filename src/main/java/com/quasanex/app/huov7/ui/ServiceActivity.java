/*
 * Shows a title bar above a frame that hosts a ServiceFragment. The back icon closes the screen,
 * and start launches it from a caller's Context.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.rebate.ui.fragment.ServiceFragment;
import com.liang530.utils.BaseAppUtil;

public class ServiceActivity extends ImmerseActivity{
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;

    /**
     * Empty override: this screen does no status bar work of its own.
     */
    @Override
    protected void setStatusBar() {
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        // Binding must follow setContentView, because the binder searches under the decor view and
        // throws when a required id is not there yet.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setVisibility(View.INVISIBLE);
        // Shifts the frame down by 52 dp converted to pixels; translation moves only drawing and
        // touch, not the frame's layout bounds.
        fl.setTranslationY(BaseAppUtil.dip2px(this,52));
        // replace swaps out any fragment already in the frame instead of stacking another, and
        // commit only schedules the change, so the fragment is not attached yet when onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new ServiceFragment()).commit();
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    /**
     * Starts the activity with no extras or flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }
}
