/*
 * Renders one sale listing row from a ShopListBean list entry in a multitype RecyclerView list:
 * the image, title, description, game name, price and a status label. The constructors set the
 * flags that shape the row. isSale shows the edit frame, type 1 allows the edit bar for listed or
 * rejected items, and isSelf sends row taps to an EventBus GoodsDetailEvent instead of opening
 * GoodsDetailActivity. Tapping the edit bar reads the listing from deal/account/read and, on code
 * "200", opens ChoiceSaleAccountActivity in edit mode with the fetched fields.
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
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.event.SellOptionEvent;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

public class DealNewSaleItemViewProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean, DealNewSaleItemViewProvider.ViewHolder> {
    /**
     * Fixed per provider instance, so the flags apply to every row it binds.
     */
    private boolean isSale;
    private boolean isSelf;

    /**
     * Stays 0 unless the (isSale, type) constructor is used, and only 1 enables the edit bar.
     */
    private int type;

    public DealNewSaleItemViewProvider(boolean isSale) {
        this.isSale = isSale;
    }

    public DealNewSaleItemViewProvider(boolean isSale, int type) {
        this.isSale = isSale;
        this.type = type;
    }

    /**
     * Leaves type at 0, so rows bound by a provider built here never show the edit bar.
     */
    public DealNewSaleItemViewProvider(boolean isSale, boolean isSelf) {
        this.isSale = isSale;
        this.isSelf = isSelf;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.item_sale_out, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final ShopListBean.DataBean.ListBean newSale) {
        final Context context = viewHolder.itemView.getContext();
        // Only the first image is shown. A null or empty image list shows the icon_load
        // placeholder, which also stands in when the URL fails to load.
        if (newSale.getImage() != null && newSale.getImage().size() > 0) {
            Glide.with(context).load(newSale.getImage().get(0))
                    .error(R.mipmap.icon_load)
                    .into(viewHolder.ivIcon);
        } else {
            Glide.with(context).load(R.mipmap.icon_load).into(viewHolder.ivIcon);
        }
        viewHolder.tvTitle.setText(newSale.getTitle());
        viewHolder.tvDescription.setText(newSale.getDescription());
        viewHolder.tvGameName.setText(newSale.getGamename());
        // The price is shown as returned, with a yuan sign in front: a total_price of 30 shows as
        // ¥30.
        viewHolder.tvTotalPrice.setText("¥" + newSale.getTotal_price());
        // A new listener is set on every bind, so a recycled holder always acts on the listing it
        // currently shows, captured through the final newSale.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isSelf is set, the detail request goes out as an EventBus event for a
                // subscriber to handle. Otherwise the detail activity starts directly from the
                // row's context.
                if (isSelf) {
                    EventBus.getDefault().post(new GoodsDetailEvent(newSale.getId()));
                } else {
                    GoodsDetailActivity.start(context, newSale.getId());
                }

            }
        });
        // The edit bar is visible only when type is 1 and the status is STATUS_ON or
        // STATUS_VARIFY_FAIL. For example, type 1 with STATUS_SOLD hides it. Every branch sets
        // visibility explicitly, so a recycled row never keeps a previous row's state.
        if (type == 1) {
            int status = newSale.getStatus();
            if (status == SellOptionEvent.STATUS_ON || status == SellOptionEvent.STATUS_VARIFY_FAIL) {
                viewHolder.llEdit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llEdit.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llEdit.setVisibility(View.GONE);
        }

        // flEdit depends on isSale alone, independently of the llEdit rule above.
        viewHolder.flEdit.setVisibility(isSale ? View.VISIBLE : View.GONE);
        viewHolder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same path string builds both the common parameters and the request URL, and
                // the listing id is the only extra parameter.
                HttpParams commonHttpParams = AppApi.getCommonHttpParams("deal/account/read");
                commonHttpParams.put("id", newSale.getId());
                NetRequest.request(this)
                        .setParams(commonHttpParams)
                        .get(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
                            @Override
                            public void onDataSuccess(ShopAccountDetailBean data) {
                                // Only code "200" opens the editor; any other code or a failure
                                // shows its message. total_price must parse as a float or parseFloat
                                // throws. The image list is cast, so it must be an ArrayList at
                                // run time.
                                if ("200".equals(data.getCode())) {
                                    ChoiceSaleAccountActivity.start(context,ChoiceSaleAccountActivity.MODE_EDIT,data.getData().getMg_mem_id(),data.getData().getId(),data.getData().getGameid()+"",data.getData().getGamename(),(data.getData().getMem_id()+""),data.getData().getNickname(),data.getData().getServername(),Float.parseFloat(data.getData().getTotal_price()),data.getData().getTitle(),data.getData().getDescription(),(ArrayList<String>)data.getData().getImage());
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg, String detailMsg) {
                                // Shows why the editor does not open.
                                super.onFailure(errorNo, strMsg, detailMsg);
                            }
                        });
            }
        });

        // tv_status is not a ViewHolder field, so it is looked up on each bind.
        setStatus((TextView) viewHolder.itemView.findViewById(R.id.tv_status), newSale.getStatus());
    }

    /**
     * Maps the five status constants to their labels. Any other status sets empty text, so a
     * recycled row never keeps a stale label.
     */
    private void setStatus(TextView textView , int status) {
        String val = "" ;
        if (SellOptionEvent.STATUS_VARIFY == status) {
            val = "审核中" ;
        } else if (SellOptionEvent.STATUS_ON == status) {
            val = "已上架" ;
        } else if (SellOptionEvent.STATUS_OFF == status) {
            val = "已下架" ;
        } else if (SellOptionEvent.STATUS_SOLD == status) {
            val = "已出售" ;
        } else if (SellOptionEvent.STATUS_VARIFY_FAIL == status) {
            val = "审核失败" ;
        }
        textView.setText(val);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields from item_sale_out by the annotated
     * ids. A missing id fails when the holder is created.
     */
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
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
