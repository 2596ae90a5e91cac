/*
 * Shows the user's sold items as three tabs: a ViewPager whose pages are SaleOutFragments built
 * from the tab index, linked to a TabLayout. Callers open it through start, whose pos extra picks
 * the tab shown first.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov8.ui.fragment.SaleOutFragment;
import com.google.android.material.tabs.TabLayout;

public class MySaleOutActivity extends ImmerseActivity {

    @BindView(R.id.sliding_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;

    /**
     * Tab labels. Their count sets both the page count and the offscreen limit, and index i here
     * is the value passed to SaleOutFragment.newInstance(i).
     */
    private String[] titles = {"全部", "正在卖出", "已经卖出"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale_out);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("我卖出的");
        // With only 3 pages, a limit of 3 keeps every fragment created and retained, so switching
        // tabs does not rebuild them.
        vp.setOffscreenPageLimit(titles.length);
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return SaleOutFragment.newInstance(i);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so it must run after the adapter
        // is set.
        tabLayout.setupWithViewPager(vp);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A missing extra gives 0, the first tab; ViewPager clamps an out-of-range pos to the
        // nearest valid page.
        vp.setCurrentItem(getIntent().getIntExtra("pos",0));
    }

    public static void start(Context context,int pos) {
        Intent intent = new Intent(context, MySaleOutActivity.class);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_titleLeft)
    public void titleLeft() {
        finish();
    }
}
