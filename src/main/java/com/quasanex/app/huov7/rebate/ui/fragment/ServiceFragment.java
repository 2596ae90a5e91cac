/*
 * Loads the help info once, when the view is created, and fills in the QQ list and the WeChat
 * line. The request body is an empty BaseRequestBean serialized to JSON, and the auth key from the
 * same builder goes to the callback to decode the reply.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;

/**
 * Customer service (联系客服): the service QQ numbers and the WeChat account from system/get_help_info.
 */
public class ServiceFragment extends AutoLazyFragment {

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_service);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<HelpInfoBean> callback = new HttpCallbackDecode<HelpInfoBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(HelpInfoBean data) {
                // Skips the update when no data came back or the fragment's view is already gone
                // by the time the reply arrives.
                if (data == null || getView() == null) {
                    return;
                }
                // A qq_type of "2" selects the qyqq list; any other value, null included, falls
                // back to the qq list. The type itself is also passed on to the adapter.
                boolean business = "2".equals(data.getQq_type());
                RecyclerView rvQq = getView().findViewById(R.id.rv_service_qq);
                rvQq.setLayoutManager(new LinearLayoutManager(mContext));
                rvQq.setAdapter(new ServiceQqAdapter(business ? data.getQyqq() : data.getQq(), data.getQq_type()));
                ((TextView) getView().findViewById(R.id.tv_service_wx)).setText("客服微信：" + data.getWx());
            }
        };
        callback.setShowTs(true);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), callback);
    }
}
