/*
 * Lists a user's sub-accounts so one can be picked for sale, and opens the sale screen for the
 * tapped account. The game id is given once at construction and shared by every row.
 * onBindViewHolder shows the account id and amount charged. The tap passes the game id, the
 * account's mg_mem_id and its server name on to ChoiceSaleAccountActivity.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.MyAccountBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 出售选择账号
 */
public class SaleAccountViewProvider extends ItemViewProvider<MyAccountBean.DataBean.ListBean, SaleAccountViewProvider.ViewHolder>{

    /**
     * The same game id is passed with every tapped account; a null value reaches the screen as the
     * string "null" through the "" join.
     */
    private String gameid;

    public SaleAccountViewProvider(String gameid) {
        this.gameid = gameid;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_sale_account,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyAccountBean.DataBean.ListBean bean) {
        final Context context = holder.itemView.getContext();
        holder.tvAccountId.setText("小号ID: "+bean.getId());
        // Example: a charge of 50 displays （已充值50元）.
        holder.tvRecharge.setText(String.format("（已充值%s元）",bean.getCharge()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without role info the server name is passed as an empty string rather than null.
                ChoiceSaleAccountActivity.start(context, ""+gameid, ""+bean.getMg_mem_id(), bean.getRoleInfo()!=null?bean.getRoleInfo().getServername():"");
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_account_id)
        TextView tvAccountId;

        @BindView(R.id.tv_recharge)
        TextView tvRecharge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
