/*
 * Shows a game's introduction, its screenshot strip and one "games you may like" block, with both
 * data sets pushed in from outside at any time. setupGameData and setGameLikeData only store the
 * data and call the matching show method. Those show methods return early until onCreateViewLazy
 * has bound the views, and onCreateViewLazy calls both again at its end, so data that arrives
 * before or after the view exists is displayed. The images and likeGameList lists belong to this
 * fragment and are handed to the adapters, which read them live.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameImageAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The 简介 tab of a game detail: screenshots, the expandable introduction and games the user may
 * like. Data may arrive before the page is first shown; it is shown once the views exist.
 */
public class DetailDescFragment extends AutoLazyFragment {
    @BindView(R.id.rcy_game_imgs)
    RecyclerView rcyGameImgs;
    @BindView(R.id.expend_text)
    TextViewExpandableAnimation expandTextView;
    @BindView(R.id.rl_game_introduce)
    LinearLayout rlGameIntroduce;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;

    private GameBean gameBean;
    /**
     * Backing list of the screenshot adapter; it is refilled in place so the adapter keeps the
     * same reference.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Holds at most one GameRecBean wrapping the whole recommendation list, so the like recycler
     * shows a single provider row.
     */
    private final Items likeGameList = new Items();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_detail_desc);
        rcyGameImgs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rcyGameImgs.setAdapter(new GameImageAdapter(images));
        recyclerLike.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter likeAdapter = new MultiTypeAdapter(likeGameList);
        likeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(likeAdapter);
        // Replays data set before the views existed; if none arrived, both methods return early on
        // their null checks.
        showGame();
        showLikeGames();
    }

    public void setupGameData(GameBean gameBean) {
        this.gameBean = gameBean;
        showGame();
    }

    /**
     * A null or incomplete response leaves the previous list in place rather than clearing it; the
     * visibility of the block is still refreshed.
     */
    public void setGameLikeData(GameBeanList beanList) {
        if (beanList != null && beanList.getData() != null && beanList.getData().getList() != null) {
            GameRecBean bean = new GameRecBean();
            bean.setGameBeanList(beanList.getData().getList());
            likeGameList.clear();
            likeGameList.add(bean);
        }
        showLikeGames();
    }

    private void showGame() {
        // expandTextView stays null until the layout is bound, so this also serves as the "views
        // ready" check.
        if (gameBean == null || expandTextView == null) {
            return;
        }
        // Falls back to the one-line summary when the full description is empty; if both are
        // empty, the introduction block is hidden.
        String desc = TextUtils.isEmpty(gameBean.getDesc()) ? gameBean.getOneword() : gameBean.getDesc();
        rlGameIntroduce.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        expandTextView.setText(desc);
        images.clear();
        if (gameBean.getImage() != null) {
            images.addAll(gameBean.getImage());
        }
        rcyGameImgs.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        rcyGameImgs.getAdapter().notifyDataSetChanged();
    }

    private void showLikeGames() {
        if (recyclerLike == null) {
            return;
        }
        rlLikeGame.setVisibility(likeGameList.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerLike.getAdapter().notifyDataSetChanged();
    }
}
