/*
 * Shows the points-record screen. It reuses the activity_game_rank layout, sets the title and puts
 * a new CoinFragment into the fl container. The back arrow closes it.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinFragment;
import com.xiangyou407.huosuapp.R;

public class CoinRecordActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R in this class is com.xiangyou407.huosuapp.R, so the layout and the fl and iv_titleLeft
        // ids are written with the full com.quasanex.app.huov7.R name.
        setContentView(com.quasanex.app.huov7.R.layout.activity_game_rank);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("积分记录");
        // The fragment is not added to the back stack, so back closes the activity. After
        // recreation, this replace swaps any restored fragment for a new one.
        getSupportFragmentManager().beginTransaction().replace(com.quasanex.app.huov7.R.id.fl, new CoinFragment()).commit();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CoinRecordActivity.class);
        context.startActivity(starter);
    }

    @OnClick(com.quasanex.app.huov7.R.id.iv_titleLeft)
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.quasanex.app.huov7.R.id.iv_titleLeft) {
            finish();
        }
    }
}
