/*
 * Lists charge orders in a RecyclerView and lets the user pick orders by tapping rows. Each tap
 * flips the row's check box, copies the new state into the bean's checked flag and posts a
 * SelectOrderEvent on the default EventBus. That bean flag is what every later bind reads back
 * into the box. Data arrives through notifyDataChanged, which replaces or appends rows and then
 * redraws them all.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.model.SelectOrderEvent;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListRcyAadapter extends RecyclerView.Adapter implements IDataAdapter<List<GameRebateOrderListResualtBean.ListBean>> {

    List<GameRebateOrderListResualtBean.ListBean> listBeen = new ArrayList<>();
    /**
     * Set once at construction; false hides the check boxes, but tapping a row still toggles its
     * selection.
     */
    private boolean showCheck;

    public OrderListRcyAadapter(boolean showCheck) {
        this.showCheck = showCheck;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameListViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GameListViewHolder viewHolder = (GameListViewHolder) holder;
        viewHolder.cbOrder.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // A reused row view still holds the box of the order it showed before.
        viewHolder.cbOrder.setChecked(listBeen.get(position).checked);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is flipped first and then read back, so the bean always ends up equal to
                // what the box shows.
                viewHolder.cbOrder.setChecked(!viewHolder.cbOrder.isChecked());
                listBeen.get(position).checked = viewHolder.cbOrder.isChecked();
                // The event carries null, so it only signals that some row's checked flag changed.
                EventBus.getDefault().post(new SelectOrderEvent(null));
            }
        });
        // Seconds from create_time become milliseconds for Date; with the long literal, 86,400
        // seconds gives 86,400,000 ms without int overflow.
        viewHolder.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(listBeen.get(position).getCreate_time() * 1000L)));
        viewHolder.tvName.setText(listBeen.get(position).getGamename());
        // Prefixing an empty string turns the amount into text, so the String overload of setText
        // is used whatever type the amount has.
        viewHolder.tvMoney.setText("" + listBeen.get(position).getReal_amount());
        viewHolder.tvPayWay.setText(listBeen.get(position).getPayname());

    }


    @Override
    public int getItemCount() {
        return listBeen.size();
    }


    @Override
    public void notifyDataChanged(List<GameRebateOrderListResualtBean.ListBean> data, boolean isRunquery) {
        // True clears the list before adding, as for a fresh query; false appends the next page.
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

        @BindView(R.id.cb_order)
        CheckBox cbOrder;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_pay_way)
        TextView tvPayWay;

        GameListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
