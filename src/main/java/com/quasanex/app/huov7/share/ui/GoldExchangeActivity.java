/*
 * Opens the points-exchange screen. It loads the layout, binds the title bar and the exchange
 * views, sets the title text and hides the right title item. The back arrow closes it.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

public class GoldExchangeActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    /**
     * Only the title text, right title item and back arrow are used in this class. The other bound
     * fields are filled by ButterKnife but not read here.
     */
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.et_ptb)
    EditText etPtb;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_exchange)
    Button btnExchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_exchange);
        ButterKnife.bind(this);
        // Runs after bind because setupUI writes to the bound title views.
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("积分兑换");
        // GONE rather than INVISIBLE, so the hidden right title item takes no space in the title
        // bar.
        tvTitleRight.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, GoldExchangeActivity.class);
        context.startActivity(starter);
    }

    /**
     * The only click handler here. It is bound just to the back arrow, so the id check always
     * matches.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft) {
            finish();
        }
    }
}
