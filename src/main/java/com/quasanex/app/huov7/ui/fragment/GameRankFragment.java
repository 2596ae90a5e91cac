/*
 * Builds a screen of three ranked game lists in a swipeable pager with matching tabs, above a
 * four-column grid of game types loaded by the "game/gametype" request. The arguments set in
 * newInstance are read in setupUI when the lazy view is created, and then the pager is moved to
 * the chosen page. The page can also be changed later, by switchFragment or by a
 * SwitchFragmentEvent from EventBus; a sticky copy of that event is applied during setup. When
 * isMVip is set, the chosen game type is published as a sticky GameTypeSelectEvent, which is
 * removed when the view is destroyed.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameTypeTabAdapter;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏排行榜
 */

public class GameRankFragment extends AutoLazyFragment {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_main_game)
    SViewPager vpMainGame;
    @BindView(R.id.tab_classify_recy)
    RecyclerView tabClassifyRecy;

    /**
     * Holds the three pager pages, built in setupUI and handed to VpAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titleList = {"新游榜", "推荐榜", "人气榜"};
    /**
     * Index of the page to show, first taken from the arguments and then updated by every
     * switchFragment call.
     */
    private int position = 0;
    private boolean isMVip = false;
    private String is_bt;

    private VpAdapter vpAdapter;
    private GameTypeTabAdapter adapter;


    /**
     * Without is_bt the key is absent, so setupUI reads it as null and passes null to each page.
     */
    public static GameRankFragment newInstance(boolean isMVip, int position) {
        GameRankFragment fragment = new GameRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMVip", isMVip);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GameRankFragment newInstance(boolean isMVip, int position, String is_bt) {
        GameRankFragment fragment = new GameRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMVip", isMVip);
        bundle.putInt("position", position);
        bundle.putString("is_bt", is_bt);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_rank);
        setupUI();
        // switchFragment stores its argument in position, so this applies the last choice made
        // during setup: either the argument value or positions[1] of a matching sticky
        // SwitchFragmentEvent.
        switchFragment(position);
    }

    private void setupUI() {
        Bundle bundle = getArguments();
        if(null != bundle) {
            isMVip = bundle.getBoolean("isMVip", false);
            position = bundle.getInt("position", 0);
            is_bt = bundle.getString("is_bt");
        }
        // A view made again starts from no types; the request below fills them again.
        gameClassifyList.clear();
        getGameLable();
        tabClassifyRecy.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new GameTypeTabAdapter(gameClassifyList, new GameTypeTabAdapter.OnItemSelectedListener() {
            @Override
            public void selected(int position) {

            }
        });
        // Index 1 is the first loaded type, because index 0 becomes the "全部游戏" entry that is added
        // ahead of the loaded types.
        adapter.setSelectPosition(isMVip ? 1 : 0);
        if(isMVip) {
            // This sticky event stays until the request succeeds and posts the first loaded type
            // id in its place.
            EventBus.getDefault().postSticky(new GameTypeSelectEvent("-1"));
        }
        tabClassifyRecy.setAdapter(adapter);

        // The page order must match titleList, since tabs and pages are paired by index. A view
        // made again starts from no pages.
        fragmentList.clear();
        // The three pages differ only in which of the third, fourth or fifth arguments is 2.
        fragmentList.add(GameListFragment.newInstance(false, false, 0, 2, 0, 0, 0, null, is_bt));

        fragmentList.add(GameListFragment.newInstance(false, false, 0, 0, 2, 0, 0, null, is_bt));

        fragmentList.add(GameListFragment.newInstance(false, false, 2, 0, 0, 0, 0, null, is_bt));

        vpAdapter = new VpAdapter(getChildFragmentManager(), fragmentList, titleList);
        // A limit of 3 on a three-page pager keeps every page alive once created, so switching
        // tabs does not rebuild a list.
        vpMainGame.setOffscreenPageLimit(3);
        vpMainGame.setAdapter(vpAdapter);
        vpMainGame.setCanScroll(true);
        tablayout.setViewPager(vpMainGame);

        // Read only after setViewPager, so the switch it triggers finds the tabs already linked to
        // the pager.
        SwitchFragmentEvent switchFragmentEvent = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        if(switchFragmentEvent != null) {
            onSwitchFragmentEvent(switchFragmentEvent);
        }
    }

    private List<GameClassifyListModel.GameClassify> gameClassifyList = new ArrayList<>();

    private void getGameLable() {
        HttpParams params = AppApi.getCommonHttpParams("game/gametype");
        NetRequest.request(this)
                .setParams(params)
                .setShowErrorToast(false)
                .get(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {

                    @Override
                    public void onDataSuccess(GameClassifyListModel data) {
                        if (data != null && data.getData().getCount() > 0) {
                            List<GameClassifyListModel.GameClassify> list = new ArrayList<>();
                            for (GameClassifyListModel.GameClassify gameClassify : data.getData().getList()) {
                                list.add(gameClassify);
                            }
                            // The "全部游戏" entry is added only when at least one type came back, so
                            // it never shows alone.
                            if(list.size() > 0) {
                                gameClassifyList.add(new GameClassifyListModel.GameClassify("全部游戏"));
                            }
                            gameClassifyList.addAll(list);

                            if(isMVip) {
                                // Matches select position 1 from setupUI: for types A and B the
                                // grid becomes 全部游戏, A, B, and A's type id is posted.
                                EventBus.getDefault().postSticky(new GameTypeSelectEvent(list.get(0).getTypeid()));
                            }
                            tabClassifyRecy.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    // 主动切换fragment
    public void switchFragment(int position) {
        this.position = position;
        // Before the view is bound, tablayout is null and only the field changes; onCreateViewLazy
        // applies it later.
        if (tablayout != null) {
            tablayout.setCurrentTab(position);
            vpMainGame.setCurrentItem(position, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Only events naming the hosting activity are used, and positions[0] is not read here. For
        // {2, 1} the pager moves to 推荐榜 and the sticky copy is removed; for {2, 1, 0} it moves the
        // same way, but the event stays sticky.
        if (getActivity().getClass().getName().equals(event.activityClassName) && event.positions.length > 1) {
            switchFragment(event.positions[1]);
            if (event.positions.length == 2) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    public void switchStartTestFragment() {
        position = 3;
        if (tablayout != null) {
            tablayout.setCurrentTab(position);
            vpMainGame.setCurrentItem(position, false);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        // Clears the sticky type selection so that it does not reach subscribers after this view
        // is gone.
        GameTypeSelectEvent game_classify = EventBus.getDefault().getStickyEvent(GameTypeSelectEvent.class);
        if(game_classify != null) {
            EventBus.getDefault().removeStickyEvent(game_classify);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }
}
