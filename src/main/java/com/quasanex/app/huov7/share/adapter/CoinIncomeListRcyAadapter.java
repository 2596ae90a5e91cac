/*
 * Adapter for a list of points records that also serves as the refresh helper's data interface.
 * Rows are inflated from item_coin_record and filled from each record's title, time and gold. sign
 * and onItemClick are hooks that a subclass overrides to change the amount prefix and the tap
 * action, while paging goes through notifyDataChanged and getData.
 */
package com.quasanex.app.huov7.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liang530.views.refresh.mvc.IDataAdapter;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;
import com.quasanex.app.huov7.share.ui.CoinIncomeDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Points income rows (what, when, +points); a tap opens the record's detail.
 */
public class CoinIncomeListRcyAadapter extends RecyclerView.Adapter<CoinIncomeListRcyAadapter.ViewHolder>
        implements IDataAdapter<List<CoinRecordListBean.ListBean>> {
    /**
     * The only row store; getData returns this same list, not a copy.
     */
    private final List<CoinRecordListBean.ListBean> listBeen = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CoinRecordListBean.ListBean bean = listBeen.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getTime());
        // The prefix is joined to the gold text: gold "50" shows as "+50" here.
        holder.tvGold.setText(sign() + bean.getGold());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, bean);
            }
        });
    }

    /**
     * Hook for the amount prefix; income rows use "+".
     */
    protected String sign() {
        return "+";
    }

    /**
     * Hook for the tap action; here it opens the detail screen by the record's id.
     */
    protected void onItemClick(View v, CoinRecordListBean.ListBean bean) {
        CoinIncomeDetailActivity.start(v.getContext(), bean.getId());
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    @Override
    public void notifyDataChanged(List<CoinRecordListBean.ListBean> data, boolean isRefresh) {
        // A refresh replaces all rows; otherwise the new page is appended after them.
        if (isRefresh) {
            listBeen.clear();
        }
        listBeen.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<CoinRecordListBean.ListBean> getData() {
        return listBeen;
    }

    @Override
    public boolean isEmpty() {
        return listBeen.isEmpty();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvGold;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_coin_title);
            tvTime = view.findViewById(R.id.tv_coin_time);
            tvGold = view.findViewById(R.id.tv_coin_gold);
        }
    }
}
