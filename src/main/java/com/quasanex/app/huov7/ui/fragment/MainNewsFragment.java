/*
 * Builds a tabbed pager with one NewsListFragment per catalog and binds the tab strip to it. The
 * header buttons open search, the download manager or messages.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The news hub: search, downloads and messages on top, then one news list per catalog.
 */
public class MainNewsFragment extends AutoLazyFragment {
    /**
     * TITLES and CATALOGS are parallel arrays: the title at index i labels the list for the
     * catalog at index i, so both must keep the same length and order.
     */
    private static final String[] TITLES = {"全部", "新闻", "活动", "攻略"};
    /**
     * The null catalog belongs to the first tab and is passed as-is to
     * NewsListFragment.newInstance.
     */
    private static final String[] CATALOGS = {null, "1", "2", "3"};

    @BindView(R.id.main_gameSearch)
    TextView mainGameSearch;
    @BindView(R.id.iv_tj_downManager)
    ImageView ivTjDownManager;
    @BindView(R.id.iv_gotoMsg)
    ImageView ivGotoMsg;
    @BindView(R.id.rl_goto_msg)
    RelativeLayout rlGotoMsg;
    @BindView(R.id.tab_main_game)
    SlidingTabLayout tabMainGame;
    @BindView(R.id.vp_main_news)
    SViewPager vpMainNews;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_news);
        List<Fragment> fragments = new ArrayList<>();
        for (String catalog : CATALOGS) fragments.add(NewsListFragment.newInstance(catalog));
        // The limit equals the page count, so every tab's fragment stays alive offscreen and is
        // not recreated when switching tabs.
        vpMainNews.setOffscreenPageLimit(CATALOGS.length);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        vpMainNews.setAdapter(new VpAdapter(getChildFragmentManager(), fragments, TITLES));
        vpMainNews.setCanScroll(true);
        // Bound after the adapter is set so that the tab strip can read the titles from it.
        tabMainGame.setViewPager(vpMainNews);
    }

    @OnClick({R.id.main_gameSearch, R.id.iv_tj_downManager, R.id.rl_goto_msg})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_gameSearch) {
            SearchGameActivity.start(mContext, "game");
        } else if (id == R.id.iv_tj_downManager) {
            DownloadManagerActivity.start(mContext);
        } else if (id == R.id.rl_goto_msg) {
            MessageActivity.start(mContext);
        }
    }
}
