/*
 * Shows a row of three tab labels above a pager holding three game-list fragments, plus a more
 * link. Construction inflates the layout, binds the views, creates the fragments and attaches them
 * through a pager adapter backed by the hosting MainActivity's fragment manager. setData then
 * hands each fragment its own game list. Tab clicks move the pager and mark the chosen label by
 * disabling it. The more link opens CommentFragmentActivity with a page index derived from the
 * current pager item.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MainTjViewPagerBean;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.fragment.MainTjViewPagerFragment;
import com.liang530.utils.BaseAppUtil;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

public class MainTjViewPagerView extends FrameLayout {

    private static final String TAG = MainTjViewPagerView.class.getSimpleName();
    @BindView(R.id.tv_tab_2)
    TextView tvTab2;
    @BindView(R.id.tv_tab_1)
    TextView tvTab1;
    @BindView(R.id.tv_tab_3)
    TextView tvTab3;
    @BindView(R.id.vp_main)
    SViewPager vpList;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Holds fragment1 to fragment3 in tab order; the adapter reads its page count and its pages
     * from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MainTjViewPagerFragment fragment1;
    private MainTjViewPagerFragment fragment2;
    private MainTjViewPagerFragment fragment3;

    public MainTjViewPagerView(Context context) {
        super(context);
        initUI();
    }

    public MainTjViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public MainTjViewPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        // Forces match-parent width and wrap-content height, editing existing params in place or
        // creating new ones when none are set yet.
        ViewGroup.LayoutParams param = getLayoutParams();
        if (param == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.item_main_viewpager, this, true);
        // Binding has to follow the inflate, since the annotated fields are looked up in the views
        // it just added.
        ButterKnife.bind(this);
        fragment1 = MainTjViewPagerFragment.newInstance();
        fragment2 = MainTjViewPagerFragment.newInstance();
        fragment3 = MainTjViewPagerFragment.newInstance();

        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);

        // The cast requires the view's context to be a MainActivity; any other context throws
        // ClassCastException here.
        vpList.setAdapter(new MPagerAdapter(((MainActivity) getContext()).getSupportFragmentManager()));
        vpList.setCanScroll(false);
        // With three pages, a limit of 3 keeps every page alive alongside the current one.
        vpList.setOffscreenPageLimit(3);

        // Matches the labels to the pager's starting item 0 by disabling tab 1.
        setCurrentTab(0);
    }

    private void setHeight(View view) {
        int defaultHeight = BaseAppUtil.dip2px(view.getContext(), 832.0F);
        ViewGroup.LayoutParams param = view.getLayoutParams();
        if (param == null) {
            param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight);
        } else {
            param.height = defaultHeight;
        }
        view.setLayoutParams(param);
    }

    private class MPagerAdapter extends FragmentStatePagerAdapter {


        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int p) {
            return mFragments.get(p);
        }

        @Override
        public CharSequence getPageTitle(int p) {
            return "";
        }
    }

    /**
     * Only updates label state, with the disabled label marking the selected tab; the pager is
     * moved separately, and positions other than 0 to 2 change nothing.
     */
    public void setCurrentTab(int position) {
        if (position == 0) {
            tvTab1.setEnabled(false);
            tvTab2.setEnabled(true);
            tvTab3.setEnabled(true);
        } else if (position == 1) {
            tvTab1.setEnabled(true);
            tvTab2.setEnabled(false);
            tvTab3.setEnabled(true);
        } else if (position == 2) {
            tvTab1.setEnabled(true);
            tvTab2.setEnabled(true);
            tvTab3.setEnabled(false);
        }
    }

    /**
     * Relies on initUI having created the fragments; the getNewGames, getRmdGames and getVipGames
     * lists go to fragments 1, 2 and 3, matching the tab order.
     */
    public void setData(MainTjViewPagerBean data) {
        fragment1.addGames(data.getNewGames());
        fragment2.addGames(data.getRmdGames());
        fragment3.addGames(data.getVipGames());
    }

    @OnClick({R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_1:
                setCurrentTab(0);
                vpList.setCurrentItem(0);
                break;
            case R.id.tv_tab_2:
                setCurrentTab(1);
                vpList.setCurrentItem(1);
                break;
            case R.id.tv_tab_3:
                setCurrentTab(2);
                vpList.setCurrentItem(2);
                break;
            case R.id.tv_more:
                // Maps the current item to a page: item 0 gives 0, item 1 gives 1, and any other
                // item, such as 2, falls back to 0.
                int page;
                if (vpList.getCurrentItem() == 0) {
                    page = 0;
                } else if (vpList.getCurrentItem() == 1) {
                    page = 1;
                } else {
                    page = 0;
                }
                CommentFragmentActivity.start(getContext(), 0, 2, page);
                break;
        }
    }
}
