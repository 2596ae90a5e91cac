/*
 * Loads one page of gift items by posting a JSON GiftRequestBean to the "user/gift/list" endpoint,
 * and hands the decoded data or the error to the parent fragment's onGiftLoadSuccess and
 * onGiftLoadFailure. The adapter shows each GiftListItem through GiftListItemViewProvider.
 */
package com.quasanex.app.huov7.ui.fragment;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.provider.GiftListItemViewProvider;
import com.quasanex.app.huov9.entity.GiftRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import me.drakeet.multitype.MultiTypeAdapter;

public class AvailableGiftListFragment extends MineGiftFragment {

    @Override
    protected void initAdapter(MultiTypeAdapter adapter) {
        adapter.register(GiftListItem.class, new GiftListItemViewProvider(adapter));
    }

    @Override
    public void getPageData(final int requestPageNo) {
        GiftRequestBean bean = new GiftRequestBean(requestPageNo, 20, 1);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        // The callback takes its auth key from the same HttpParamsBuild whose params are posted
        // below, so the two must come from one object.
        HttpCallbackDecode<GiftBeanList.DataBean> giftListCallback = new HttpCallbackDecode<GiftBeanList.DataBean>(getActivity(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GiftBeanList.DataBean data) {
                // The page number is captured, so the success handler knows which page these
                // results belong to.
                onGiftLoadSuccess(requestPageNo, data);
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // The base class failure handling runs first, then the fragment's own handler.
                super.onFailure(errCode, msg);
                onGiftLoadFailure(errCode, msg);
            }
        };
        // All three flags are off, so this request shows no loading indicator of its own.
        giftListCallback.setShowTs(false);
        giftListCallback.setLoadingCancel(false);
        giftListCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/gift/list"), httpParamsBuild.getHttpParams(), giftListCallback);
    }
}
