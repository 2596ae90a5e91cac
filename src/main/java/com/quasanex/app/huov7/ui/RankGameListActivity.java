/*
 * Shows a title bar over a swipeable tab strip of four RankGameListFragment pages, each created
 * with a different argument pair. Tapping either of two title controls closes it. onCreate sets
 * the layout and binds the views, then setupUI fills mFragments, gives them to a pager adapter and
 * links the SlidingTabLayout to that pager, in that order.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.RankGameListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

/**
 *
 * 排行榜
 */

public class RankGameListActivity extends ImmerseActivity{

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;

    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;

    /**
     * Unlike the other bindings, this id comes from com.xiangyou407.huosuapp.R, so the layout must
     * carry that id or binding fails.
     */
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.vp_kaifu)
    SViewPager vp;

    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These are tab titles by position. They must stay parallel to mFragments, because the adapter
     * counts pages from this array but fetches them from the list.
     */
    private String[] titles ={"人气榜","BT榜","折扣榜","新游榜"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_kaifu);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("排行榜");

        mFragments.add(RankGameListFragment.newInstance("is_thanplay", "2"));
        mFragments.add(RankGameListFragment.newInstance("is_bt", "2"));
        mFragments.add(RankGameListFragment.newInstance("is_bt", "1"));
        mFragments.add(RankGameListFragment.newInstance("isnew", "2"));

        vp.setCanScroll(true);
        // With four pages, a limit of 3 on each side keeps every fragment alive while the user
        // swipes.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // If titles had more entries than mFragments, getItem would throw
                // IndexOutOfBoundsException for the extra positions.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return titles[position];
            }
        });

        // Must follow setAdapter, because the tab layout reads the page count and titles from the
        // pager's adapter.
        tablayout.setViewPager(vp);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RankGameListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both title controls just finish the activity.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }

}
