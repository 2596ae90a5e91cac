/*
 * Lists gift packs from gift/list through PageListHelper, showing the gift name, content and
 * remaining count per row, and opens the gift detail for the tapped row's giftid. onClick routes
 * the header buttons to search, the download manager or messages.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.util.PageListHelper;
import com.quasanex.app.huov8.ui.SearchGameActivity;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * The welfare tab: the gift packs of every game (a tap opens one), with search, download
 * manager and messages on top.
 */
public class MainFuliFragment extends AutoLazyFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;
    ImageView ivGotoMsg;
    LinearLayout activityMain;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_fuli);
        new PageListHelper(getContext(), swrefresh, recyclerView, AppApi.getUrl("gift/list"), null, "暂无礼包",
                r -> new String[]{text(r, "giftname"), text(r, "content"), "剩余" + text(r, "remain")},
                r -> GiftDetailActivity.start(getContext(), text(r, "giftid")));
    }

    /**
     * Any id other than search and the download manager falls through to messages, so a newly
     * wired header view opens messages unless it gets its own branch.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_gameSearch) {
            SearchGameActivity.start(mContext, "game");
        } else if (id == R.id.iv_tj_downManager) {
            DownloadManagerActivity.start(mContext);
        } else {
            MessageActivity.start(mContext);
        }
    }
}
