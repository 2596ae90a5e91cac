/*
 * Shows a two-page coin record screen: a pager holding an income list and a spending list, with
 * two text tabs above it. setupUI fills the page list, attaches the adapter, then wires tab clicks
 * and page swipes to setCurrentTab, so the tab states follow the page on screen. The adapter reads
 * the shared mFragments list directly, so the list must be filled before the adapter is set.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

public class CoinFragment extends AutoLazyFragment {

    @BindView(R.id.vp_rebate)
    SViewPager vpRebate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_outcome)
    TextView tvOutcome;
    @BindView(R.id.v_income_line)
    TextView vIncomeLine;
    @BindView(R.id.v_outcome_line)
    TextView vOutcomeLine;
    /**
     * Pages in pager order; MPagerAdapter reads its count and its items from this list, so the
     * list's contents decide how many pages exist.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_coin);
        setupUI();
    }

    private void setupUI() {
        // The order these are added fixes the page indices. The click handlers and setCurrentTab
        // hard-code 0 for income and 1 for spending.
        // A recreated view sets up again, after the pages of the last one were removed.
        mFragments.clear();
        mFragments.add(new CoinIncomeFragment());
        mFragments.add(new CoinSpendFragment());
        vpRebate.setAdapter(new MPagerAdapter(getChildFragmentManager()));
        vpRebate.setCanScroll(true);

        // Listeners are attached after the adapter is set, and the page-change listener keeps the
        // tabs in step with swipes as well as with clicks.
        bindTab(vpRebate);

        //初始选中
        setCurrentTab(0);
    }

    private void bindTab(final SViewPager viewPager) {
        tvIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click both moves the pager and sets the tab state; onPageSelected then sets
                // the same state again, which is harmless because setCurrentTab only assigns
                // enabled flags.
                viewPager.setCurrentItem(0);
                setCurrentTab(0);
            }
        });
        tvOutcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
                setCurrentTab(1);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The chosen tab's label and underline are disabled and the other tab's are enabled; a
     * position other than 0 or 1 leaves all four views as they were.
     */
    public void setCurrentTab(int position) {
        if (position == 0) {
            tvIncome.setEnabled(false);
            vIncomeLine.setEnabled(false);

            tvOutcome.setEnabled(true);
            vOutcomeLine.setEnabled(true);

        } else if (position == 1) {
            tvIncome.setEnabled(true);
            vIncomeLine.setEnabled(true);

            tvOutcome.setEnabled(false);
            vOutcomeLine.setEnabled(false);
        }
    }

    private class MPagerAdapter extends FragmentPagerAdapter {


        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tab labels are separate TextViews outside the pager.
            return "";
        }
    }

}
