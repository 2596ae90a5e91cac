/*
 * Shows rebate application records in a RecyclerView, one inflated row per bean, with the time,
 * order number, game name, amount and a colored status. Rows are filled through notifyDataChanged,
 * which replaces or appends data and then redraws every row. Tapping a row opens
 * UserChargeOrderListActivity for that record's id.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.ui.UserChargeOrderListActivity;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyRecordRcyAadapter extends RecyclerView.Adapter implements IDataAdapter<List<GameRebateOrderListResualtBean.ListBean>> {

    /**
     * Backing list for every row; getData hands out this same instance, so changes made through it
     * bypass the adapter's notify calls.
     */
    List<GameRebateOrderListResualtBean.ListBean> listBeen = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        return new GameListViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GameListViewHolder viewHolder = (GameListViewHolder) holder;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four nulls and false are passed through unchanged; only the record id,
                // turned into a string, says which record to show.
                UserChargeOrderListActivity.start(view.getContext(), null, null, null, null,
                        listBeen.get(position).getId() + "", false);
            }
        });
        // create_time is in seconds and Date needs milliseconds; the L suffix makes the product
        // long, so seconds above 2,147,483 do not wrap as int multiplication would.
        viewHolder.tvTime.setText("申请时间：  " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(listBeen.get(position).getCreate_time() * 1000L)));
        viewHolder.tvOrderId.setText("申请单号：  " + listBeen.get(position).getOrder_id());
        viewHolder.tvGameName.setText("游戏名称：  " + listBeen.get(position).getGamename());
        viewHolder.tvMoney.setText(listBeen.get(position).getAmount() + "元");

        String status = "状态：";
        // Status "1" shows pending (待处理) in orange, and "2" shows reviewed and awaiting payout in
        // green; any other value, including null or "3", falls through to failed in red.
        if ("1".equals(listBeen.get(position).getStatus())) {
            status = status + "<font color=\"#FF9500\">" + "待处理" + "</font>";
        } else if ("2".equals(listBeen.get(position).getStatus())) {
            status = status + "<font color=\"#0ab706\">" + "已审核，等待发放" + "</font>";
        } else {
            status = status + "<font color=\"#E9534B\">" + "失败" + "</font>";
        }

        // fromHtml turns the font tags into colored spans, so only the status word is colored and
        // the label stays plain.
        viewHolder.tvStatus.setText(Html.fromHtml(status));
    }


    @Override
    public int getItemCount() {
        return listBeen.size();
    }


    @Override
    public void notifyDataChanged(List<GameRebateOrderListResualtBean.ListBean> data, boolean isRunquery) {
        // True clears before adding, as on a refresh; false appends, so a page of 10 added after
        // 10 rows gives 20. The data list must not be null, or addAll throws.
        if (isRunquery) {
            listBeen.clear();
        }
        listBeen.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<GameRebateOrderListResualtBean.ListBean> getData() {
        return listBeen;
    }

    @Override
    public boolean isEmpty() {
        return listBeen.isEmpty();
    }

    static class GameListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        GameListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
