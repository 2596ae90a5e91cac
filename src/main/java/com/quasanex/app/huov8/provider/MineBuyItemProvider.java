/*
 * Renders one purchase record as a row of labelled lines: order number, game, sub-account, server,
 * pay time, amount and pay method. The provider keeps no state. onCreateViewHolder inflates the
 * layout, the holder binds its fields through ButterKnife, and onBindViewHolder writes each label
 * with its value on every bind. Every field is rewritten on each bind, so a reused row keeps
 * nothing from its earlier item.
 */
package com.quasanex.app.huov8.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.ShopListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 我的购买
 */
public class MineBuyItemProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean,MineBuyItemProvider.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_mine_buy,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShopListBean.DataBean.ListBean bean) {
        holder.tvOrderId.setText("订单号：" + bean.getOrder_id());
        holder.tvGameName.setText("游戏：" + bean.getGamename());
        holder.tvGameAccount.setText("小号：" + bean.getNickname());
        holder.tvGameArea.setText("区服：" + bean.getServername());

        // A new formatter is built on each bind and uses the device's default time zone and
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = "";
        // A create time of zero or less leaves the time blank. The value is in seconds.
        if(bean.getCreate_time()>0){
            // Seconds are scaled to milliseconds for Date; for example, 60 becomes 60000 ms, one
            // minute after the epoch.
            time = sdf.format(new Date(bean.getCreate_time() * 1000));
        }

        holder.tvGamePayTime.setText("支付时间："+time);
        // The total is shown exactly as returned with 元 appended, with no rounding or number
        // formatting.
        holder.tvPayMoney.setText("支付金额："+bean.getTotal_price()+"元");
        holder.tvPayWay.setText("支付方式："+bean.getPayway());
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        @BindView(R.id.tv_game_account)
        TextView tvGameAccount;

        @BindView(R.id.tv_game_area)
        TextView tvGameArea;

        @BindView(R.id.tv_game_pay_time)
        TextView tvGamePayTime;

        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;

        @BindView(R.id.tv_pay_way)
        TextView tvPayWay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
