/*
 * Renders a played-games block with a link to SaleAccountListActivity and an inner two-column
 * grid. The grid shows at most four entries from a MyGameBean.DataBean, each drawn by
 * DealUserPlayItemViewProvider. Each bind builds a fresh MultiTypeAdapter over the bound item's
 * list, so a recycled holder never shows a previous item's games.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.ui.SaleAccountListActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

public class DealUsePlayViewProvider extends ItemViewProvider<MyGameBean.DataBean, DealUsePlayViewProvider.ViewHolder> {
    /**
     * Overwritten on every bind, so it refers to the grid manager created in the most recent bind.
     */
    private RecyclerView.LayoutManager layoutManager;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.include_layout_use_play, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MyGameBean.DataBean dataBean) {
        final Context context = viewHolder.itemView.getContext();
        layoutManager = new GridLayoutManager(context, 2) ;
        viewHolder.rvUseGame.setLayoutManager(layoutManager);

        viewHolder.tvAllGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleAccountListActivity.start(context);
            }
        });

        RecyclerView rvUseGame = viewHolder.rvUseGame;
        //不要获取焦点
        rvUseGame.setFocusable(false);
        rvUseGame.setFocusableInTouchMode(false);


        //不要嵌套滑动
        rvUseGame.setNestedScrollingEnabled(false);
        // Two columns, so the four-entry cap fills at most two rows.
        rvUseGame.setLayoutManager(new GridLayoutManager(context,2));
        List<MyGameBean.DataBean.ListBean> listBeans = dataBean.getList();
        MultiTypeAdapter adapterUse;
        // Above four entries only the first four show; six entries give indices 0 to 3. subList is
        // a view over the bean's list, not a copy.
        if (listBeans.size()>4){
            adapterUse = new MultiTypeAdapter(listBeans.subList(0,4));
        } else {
            adapterUse = new MultiTypeAdapter(listBeans);
        }

        // The ListBean provider is registered before setAdapter, so the grid can draw each entry
        // when it lays out.
        adapterUse.register(MyGameBean.DataBean.ListBean.class, new DealUserPlayItemViewProvider());
        rvUseGame.setAdapter(adapterUse);
        adapterUse.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_all_games)
        TextView tvAllGames;
        @BindView(R.id.rv_use_game)
        RecyclerView rvUseGame;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
