/*
 * Shows the rebate and VIP descriptions for one game, a "games you may like" list, and apply
 * controls that open ApplyRebateActivity. gameId comes from the arguments, while the game's name,
 * condition and descriptions come from setGameBean. Those descriptions are written into the views
 * in onResumeLazy, because the views only exist after lazy creation. setGameLikeData fills the
 * like-games list the same way as in the news list fragment.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RebateIntroduceFragment extends AutoLazyFragment {

    @BindView(R.id.tv_rebate_apply)
    TextView tvRebateApply;
    @BindView(R.id.iv_rebate_apply)
    ImageView ivRebateApply;
    @BindView(R.id.expend_rebate)
    TextViewExpandableAnimation expendRebate;
    @BindView(R.id.ll_rebate_introduce)
    LinearLayout llRebateIntroduce;
    @BindView(R.id.line_rebate_introduce)
    View lineRebateIntroduce;
    @BindView(R.id.expend_vip)
    TextViewExpandableAnimation expendVip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_you_like)
    TextView tvYouLike;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;

    /**
     * All three are passed to ApplyRebateActivity as they are; gamename and money stay null until
     * setGameBean runs.
     */
    private String gameId = null;
    private String gamename = null;
    private String money = null;

    private Items likeGameList = new Items();

    private GameBean gameBean;

    public static RebateIntroduceFragment newInstance(String gameId) {
        RebateIntroduceFragment rebateIntroduceFragment = new RebateIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        rebateIntroduceFragment.setArguments(bundle);
        return rebateIntroduceFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rebate_introduce);
        setupUI();
    }

    /**
     * gameBean must not be null. money is the condition turned into a string by concatenation.
     */
    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        gamename = gameBean.getGamename();
        money = gameBean.getCondition() + "";
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // A non-null gamename shows that setGameBean has run; the view checks cover the case where
        // lazy creation has not happened yet.
        if (expendRebate != null && expendVip != null && gamename != null) {
            expendVip.setText(gameBean.getVip_description());
            expendRebate.setText(gameBean.getRebate_description());
        }
    }

    private void setupUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId", null);
        }


        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so this list moves with the outer scroll.
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter likeAdapter = new MultiTypeAdapter(likeGameList);
        likeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(likeAdapter);
    }

    /**
     * Replaces the single like-games entry when the data is complete. When the data is missing,
     * the section is hidden only if nothing was shown before.
     */
    public void setGameLikeData(GameBeanList gameBeanList) {
        if (gameBeanList != null && gameBeanList.getData() != null && gameBeanList.getData().getList() != null) {
            likeGameList.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(gameBeanList.getData().getList());
            likeGameList.add(gameRecBean);
            if (recyclerLike != null) {
                rlLikeGame.setVisibility(View.VISIBLE);
                recyclerLike.getAdapter().notifyDataSetChanged();
            }
        } else {
            if (likeGameList.size() == 0) {
                rlLikeGame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the first page of "game/list" with rand set to 1 and cnt set to 4.
     */
    public void getLikeGameData() {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("rand", 1);
        params.put("cnt", 4);
        params.put("page", 1);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data != null && data.getData() != null) {
                    data.getData().getList();
                }
            }
        });
    }


    /**
     * Both the text and the icon start the same apply screen with the current gameId, gamename and
     * money.
     */
    @OnClick({R.id.tv_rebate_apply, R.id.iv_rebate_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rebate_apply:
            case R.id.iv_rebate_apply:
                ApplyRebateActivity.start(mContext, gameId, gamename, money);
                break;
            default:
                break;

        }
    }
}
