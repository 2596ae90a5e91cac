/*
 * Hosts two child fragments in a swipeable pager under a two-tab bar and keeps tab and page
 * selection in step. setupUI builds the fragment list and a FragmentPagerAdapter that returns the
 * fragments by position. It also builds tab entries from the same titles array. Page changes move
 * the tab, and tab taps move the pager. It opens on the second page.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

public class MainTjFragment310 extends AutoLazyFragment {

    /**
     * Both the page count and the tab labels come from this array, so it must have as many entries
     * as the fragments list.
     */
    private String[] titles = {"精品", "网游"};
    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.vp_tj)
    SViewPager vpTj;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_maintj310);
        setupUI();
    }

    private void setupUI() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainBTFragment());
        fragments.add(new MainDiscountFragment());

        // With two pages, a limit of 1 keeps both fragments alive while the other one is shown.
        vpTj.setOffscreenPageLimit(1);
        // Uses the child fragment manager because these pages are nested inside this fragment.
        vpTj.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count is taken from titles, so getItem indexes fragments only up to
                // titles.length - 1.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(titles[0]));
        tabEntities.add(new TabEntity(titles[1]));
        tab.setTabData(tabEntities);

        vpTj.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                vpTj.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // Tab and pager are both set to index 1 so the indicator matches the opening page.
        tab.setCurrentTab(1);
        vpTj.setCurrentItem(1);
    }

    /**
     * Minimal tab entry that carries only a title and returns 0 for both icons.
     */
    class TabEntity implements CustomTabEntity {

        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
