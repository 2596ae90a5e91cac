/*
 * Hosts the home screen: five fragments in a ViewPager with a tab bar below. The tab bar and the
 * pager both follow the same index order (main, server, service, mine, play). Swiping updates the
 * tabs through the page listener, and a tab tap moves the pager. The extras in start() choose the
 * tab and can also push an older feed fragment over everything, both on first creation and when
 * the existing instance receives a new intent. getUserInfoData() reloads the user once on create
 * and passes the gift-pack flag to the home fragment once that fragment has a view.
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
import androidx.viewpager.widget.ViewPager;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNew;
import com.quasanex.app.huov8.ui.fragment.DealFragment;
import com.quasanex.app.huov7.ui.fragment.MainTestNewGameFragment;
import com.quasanex.app.huov9.fragment.CustomServiceFragment;
import com.quasanex.app.huov9.fragment.MainFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The home screen: five tabs (main, server, service, mine, play) over a pager.
 */
public class MainActivity extends ImmerseActivity {
    /**
     * The intent extra that holds the tab index; when it is missing, showTab falls back to 0.
     */
    private static final String EXTRA_TAB = "tab";
    /**
     * The intent extra that holds a fragment class name; when present, showTab adds that fragment
     * over the content.
     */
    private static final String EXTRA_FEED = "feed";
    /**
     * Created together with the activity and kept in a field so that getUserInfoData can reach the
     * same instance the pager shows.
     */
    private final MainFragment mainFragment = MainFragment.Companion.newInstance();

    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.iv_tab_main)
    ImageView ivTabMain;
    @BindView(R.id.tv_tab_main)
    TextView tvTabMain;
    @BindView(R.id.rl_tab_main)
    RelativeLayout rlTabMain;
    @BindView(R.id.iv_tab_server)
    ImageView ivTabServer;
    @BindView(R.id.tv_tab_server)
    TextView tvTabServer;
    @BindView(R.id.rl_tab_server)
    RelativeLayout rlTabServer;
    @BindView(R.id.iv_tab_service)
    ImageView ivTabService;
    @BindView(R.id.tv_tab_service)
    TextView tvTabService;
    @BindView(R.id.rl_tab_service)
    RelativeLayout rlTabService;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.rl_tab_mine)
    RelativeLayout rlTabMine;
    @BindView(R.id.iv_tab_play)
    ImageView ivTabPlay;
    @BindView(R.id.tv_tab_play)
    TextView tvTabPlay;

    /**
     * Opens the given tab with no feed on top.
     */
    public static void start(Context context, int tab) {
        start(context, tab, null);
    }

    /**
     * Opens the tab with an older home feed (v7 MainTjFragment, v8 MainTjFragment310) shown over the
     * tabs; those feeds need MainActivity as their host. Back returns to the tabs.
     */
    public static void start(Context context, int tab, Class<? extends Fragment> feed) {
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and routes the extras to
        // onNewIntent instead of building a second instance. NEW_TASK allows the call from a
        // context that is not an activity.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        if (feed != null) {
            intent.putExtra(EXTRA_FEED, feed.getName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The order of pages must match the order of the tab views in selectTab and of the ids in
        // onClick, because all three use the same index.
        final Fragment[] pages = {mainFragment, new MainTestNewGameFragment(),
                CustomServiceFragment.newInstance(),
                new MainMineFragmentNew(), new DealFragment()};
        // The limit equals the page count (5), so no page's view is destroyed while switching
        // tabs.
        mainVp.setOffscreenPageLimit(pages.length);
        mainVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same instances are returned every time, so mainFragment is the fragment
                // actually on screen.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Swiping changes the page, and this listener then marks the matching tab.
        mainVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The user reload runs only in onCreate, not again on a new intent.
        showTab(getIntent());
        getUserInfoData();
    }

    /**
     * An existing instance reached through start() shows the requested tab and feed here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTab(intent);
    }

    /**
     * The tab is marked directly, so the highlight does not depend on the page listener firing.
     */
    private void showTab(Intent intent) {
        int tab = intent.getIntExtra(EXTRA_TAB, 0);
        mainVp.setCurrentItem(tab, false);
        selectTab(tab);
        String feed = intent.getStringExtra(EXTRA_FEED);
        // The feed class is built from its name by the fragment factory and added over
        // android.R.id.content. Its back-stack entry means back removes it and reveals the tabs
        // again.
        if (feed != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), feed))
                    .addToBackStack(feed).commit();
        }
    }

    /**
     * Each tab's icon and label are marked selected only when their index equals position; a
     * position outside 0 to 4 leaves every tab unselected.
     */
    private void selectTab(int position) {
        View[][] tabs = {{ivTabMain, tvTabMain}, {ivTabServer, tvTabServer}, {ivTabService, tvTabService},
                {ivTabMine, tvTabMine}, {ivTabPlay, tvTabPlay}};
        for (int i = 0; i < tabs.length; i++) {
            for (View view : tabs[i]) {
                view.setSelected(i == position);
            }
        }
    }

    /**
     * The index of the tapped id is the page index; the page listener then updates the tab
     * highlight.
     */
    @OnClick({R.id.rl_tab_main, R.id.rl_tab_server, R.id.rl_tab_service, R.id.rl_tab_mine, R.id.rl_tab_play})
    public void onClick(View view) {
        int[] ids = {R.id.rl_tab_main, R.id.rl_tab_server, R.id.rl_tab_service, R.id.rl_tab_mine, R.id.rl_tab_play};
        for (int i = 0; i < ids.length; i++) {
            if (view.getId() == ids[i]) {
                mainVp.setCurrentItem(i, false);
            }
        }
    }

    /**
     * Reloads the logged-in user and stores it, and tells the home tab whether the gift pack is
     * taken; without a login nothing changes.
     */
    public void getUserInfoData() {
        // The body is an empty BaseRequestBean; the response decides whether a user is known.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                if (data != null) {
                    // The whole user answer is stored as JSON.
                    LoginControl.saveKey(GsonUtil.getGson().toJson(data));
                    // The home tab's view may come after the answer: it is handed on once the view exists.
                    mainFragment.getViewLifecycleOwnerLiveData().observe(MainActivity.this, owner -> {
                        // The owner is null while the fragment has no view. Each time a view
                        // appears while the activity is alive, the flag is delivered again, true
                        // only when giftpack is 1.
                        if (owner != null) {
                            mainFragment.onReceivedGiftPack(data.getGiftpack() == 1);
                        }
                    });
                }
            }

            // A failure is ignored, so being logged out leaves the stored user and the home tab as
            // they were.
            @Override
            public void onFailure(String code, String msg) {
            }
        };
        // This reload shows no toast and no loading indicator.
        callback.setShowTs(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }
}
