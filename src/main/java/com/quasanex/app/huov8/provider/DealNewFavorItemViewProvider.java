/*
 * Shows each favorited sale listing as a row with image, title, description, game name and price,
 * opens its detail page on tap, and lets the user remove it from favorites. Removal posts to the
 * deal/account/operation_collect endpoint; on code 200 the refresh layout passed to the
 * constructor is refreshed so the list can reload.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov8.model.AccountOperationFavorRequestBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import me.drakeet.multitype.ItemViewProvider;

public class DealNewFavorItemViewProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean, DealNewFavorItemViewProvider.ViewHolder> {
    /**
     * cancelFavor calls refresh on this after a successful removal, so it must be set before any
     * cancel tap.
     */
    private BaseRefreshLayout baseRefreshLayout;
    public DealNewFavorItemViewProvider(BaseRefreshLayout baseRefreshLayout) {
        this.baseRefreshLayout = baseRefreshLayout;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_deal_favor, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DealNewFavorItemViewProvider.ViewHolder viewHolder, @NonNull  ShopListBean.DataBean.ListBean newSale) {
        Context context = viewHolder.itemView.getContext();
        // Only the first image is shown. A null or empty list falls back to the local placeholder,
        // which also serves as the error image if the first URL fails to load.
        if(newSale.getImage()!=null && newSale.getImage().size()>0){
            Glide.with(context).load(newSale.getImage().get(0)).error(R.mipmap.icon_load).into(viewHolder.ivIcon);
        }else{
            Glide.with(context).load(R.mipmap.icon_load).into(viewHolder.ivIcon);
        }

        viewHolder.tvTitle.setText(newSale.getTitle());
        viewHolder.tvDescription.setText(newSale.getDescription());
        viewHolder.tvGameName.setText(newSale.getGamename());
        // The yuan sign is joined by concatenation, so a total of 99.5 shows as ¥99.5.
        viewHolder.tvTotalPrice.setText("¥"+newSale.getTotal_price());

        // Listeners are replaced on each bind, so a recycled row acts on the listing it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.start(context, newSale.getId());
            }
        });
        viewHolder.ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tapped view's context for the request and its toasts.
                cancelFavor(v.getContext(),newSale.getId());
            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.fl_edit)
        FrameLayout flEdit;
        @BindView(R.id.ll_cancel)
        LinearLayout ll_cancel;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Sends the removal and returns at once; the result arrives later in the callback. The id is
     * sent as a string, so 42 becomes "42", and the operation field is always "2".
     */
    public void cancelFavor(Context context,int id) {
        AccountOperationFavorRequestBean accountOperationRequestBean = new AccountOperationFavorRequestBean();
        accountOperationRequestBean.setId(id + "");
        accountOperationRequestBean.setOperation("2");
        // The same HttpParamsBuild supplies the auth key given to the callback and the parameters
        // posted below, so both must come from this one build.
        HttpParamsBuild httpParamsBuild=new HttpParamsBuild(GsonUtil.getGson().toJson(accountOperationRequestBean));
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data,String code,String msg){
                // Only the string code "200" counts as success; any other code shows the failure
                // toast with the server message and leaves the list as it is.
                if("200".equals(code)){
                    T.s(context,"已取消收藏");
                    baseRefreshLayout.refresh();
                }else{
                    T.s(context,"操作失败 "+msg);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
               T.s(context,"操作失败 "+msg);
            }

            @Override
            public void onDataSuccess(ResultBean data) {

            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("deal/account/operation_collect"), httpParamsBuild.getHttpParams(), callback);

    }

}
