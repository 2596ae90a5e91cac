/*
 * Loads a game's gift packs and vouchers from two list endpoints and shows them in two recyclers,
 * hiding each section when it is empty. The game id and name come from the arguments written by
 * newInstance and are read in onCreateViewLazy before either request is made. Gifts start as a
 * preview of PREVIEW items; tapping the gift "more" text re-requests with a larger page size and
 * replaces the list. Vouchers are only previewed here: their more link and both row callbacks go
 * to the voucher list screen through openVouchers.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.provider.GiftListItemViewProviderV4;
import com.quasanex.app.huov9.activity.VoucherListActivity;
import com.quasanex.app.huov9.activity.viewprovider.VoucherListBinder;
import com.quasanex.app.huov9.entity.VoucherInfo;
import com.quasanex.app.huov9.entity.VoucherInfoResult;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import kotlin.Unit;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The 福利 tab of a game: its first gift packs (claim or copy; "更多" shows them all) and its first
 * vouchers ("更多" and a voucher open the voucher list, where they are claimed).
 */
public class DetailFuliFragment extends AutoLazyFragment {
    /**
     * Page size of the first request for both gifts and vouchers, so each section shows at most
     * three rows at first.
     */
    private static final int PREVIEW = 3;
    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;
    @BindView(R.id.recycler_coupon)
    RecyclerView recyclerCoupon;
    @BindView(R.id.tv_more_gift)
    TextView tvMoreGift;
    @BindView(R.id.tv_more_coupon)
    TextView tvMoreCoupon;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    private String gameId;
    private String gameName;
    private final Items gifts = new Items();
    /**
     * Plain List because the voucher adapter is the newer com.drakeet MultiTypeAdapter, while the
     * gift adapter takes the older Items type.
     */
    private final List<Object> coupons = new ArrayList<>();

    public static DetailFuliFragment newInstance(String gameId, String gameName) {
        DetailFuliFragment fragment = new DetailFuliFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        bundle.putString("gameName", gameName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_detail_fuli);
        gameId = getArguments().getString("gameId");
        gameName = getArguments().getString("gameName");
        MultiTypeAdapter giftAdapter = new MultiTypeAdapter(gifts);
        giftAdapter.register(GiftListItem.class, new GiftListItemViewProviderV4(giftAdapter));
        recyclerGift.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerGift.setAdapter(giftAdapter);
        // Fully qualified because the older me.drakeet MultiTypeAdapter is already imported under
        // the same simple name.
        com.drakeet.multitype.MultiTypeAdapter couponAdapter = new com.drakeet.multitype.MultiTypeAdapter(coupons);
        // Both row callbacks are Kotlin lambdas that must return Unit, which is why openVouchers
        // returns Unit.INSTANCE.
        couponAdapter.register(VoucherInfo.class, new VoucherListBinder((info, pos) -> openVouchers(), (info, pos) -> openVouchers()));
        recyclerCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerCoupon.setAdapter(couponAdapter);
        getGifts(PREVIEW);
        getCoupons();
    }

    /**
     * Returns Unit so it can serve directly as the body of the Kotlin callbacks registered on the
     * voucher binder.
     */
    private Unit openVouchers() {
        VoucherListActivity.start(mContext, gameId, gameName);
        return Unit.INSTANCE;
    }

    /**
     * count is sent as offset with page 1, so the server returns the first count gifts; the call
     * with 20 replaces the preview with up to 20.
     */
    private void getGifts(int count) {
        HttpParams params = AppApi.getCommonHttpParams("gift/list");
        params.put("gameid", gameId);
        params.put("page", 1);
        params.put("offset", count);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("gift/list"), new HttpJsonCallBackDialog<GiftBeanList>() {
            @Override
            public void onDataSuccess(GiftBeanList data) {
                // Clears before adding, so the second request from the "more" click replaces the
                // rows instead of appending to them.
                gifts.clear();
                if (data.getData() != null && data.getData().getList() != null) {
                    gifts.addAll(data.getData().getList());
                }
                llGift.setVisibility(gifts.isEmpty() ? View.GONE : View.VISIBLE);
                // The more link stays visible only while the server total exceeds the rows shown.
                // For example, a total of 5 with 3 shown keeps it visible; after the request for
                // 20 returns all 5, it hides.
                tvMoreGift.setVisibility(data.getData() != null && data.getData().getCount() > gifts.size() ? View.VISIBLE : View.GONE);
                recyclerGift.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void getCoupons() {
        HttpParams params = AppApi.getCommonHttpParams("coupon/list");
        params.put("gameid", gameId);
        params.put("page", 1);
        params.put("offset", PREVIEW);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("coupon/list"), new HttpJsonCallBackDialog<VoucherInfoResult>() {
            @Override
            public void onDataSuccess(VoucherInfoResult data) {
                coupons.clear();
                // Each voucher is tagged with the game name from the arguments so the row binder
                // can display it.
                for (VoucherInfo info : data.getData().getList()) {
                    info.setGameName(gameName);
                    coupons.add(info);
                }
                llCoupon.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
                recyclerCoupon.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_more_gift, R.id.tv_more_coupon})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_more_gift) {
            // Re-requests page 1 with 20 items here rather than opening a separate screen.
            getGifts(20);
        } else {
            openVouchers();
        }
    }
}
