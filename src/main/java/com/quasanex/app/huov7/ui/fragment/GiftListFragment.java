/*
 * Shows the user's claimed vouchers as a paged list built by PageListHelper from coupon/mlist,
 * with an empty-state text when there are none. Each row is three strings: the title, the game
 * name with the content, and the end date.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PageListHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.quasanex.app.huov7.util.PageListHelper.text;

/**
 * My claimed vouchers (type 1, v8 coupon/mlist); my gift packs are AvailableGiftListFragment.
 */
public class GiftListFragment extends AutoLazyFragment {
    public static final int TYPE_COUPON = 1;
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;

    public static GiftListFragment newInstance(int type) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_gift_list);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // endtime is parsed as seconds and multiplied by 1000 because Date takes milliseconds; a
        // non-numeric endtime makes Long.parseLong throw.
        new PageListHelper(getContext(), swrefresh, recyclerView, AppApi.getV8Url("coupon/mlist"), null, "暂无代金券",
                r -> new String[]{text(r, "title"), text(r, "gname") + "  " + text(r, "content"),
                        "有效期至" + format.format(new Date(Long.parseLong(text(r, "endtime")) * 1000))}, null);
    }
}
