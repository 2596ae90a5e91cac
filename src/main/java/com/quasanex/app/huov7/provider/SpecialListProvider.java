/*
 * Binds one topic of the home feed to an item_special_list row. The topic title and image go into
 * their views, and the topic's games go into a nested four-column grid through a new
 * RemdGameItemAdapter. The adapter always gets type 1 here.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RemdGameItemAdapter;
import com.quasanex.app.huov7.model.SpecialListBean;

import me.drakeet.multitype.ItemViewProvider;

/** A topic of the home feed: its title, image and games. */
public class SpecialListProvider extends ItemViewProvider<SpecialListBean.DataBean.ListBeanX, SpecialListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_special_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SpecialListBean.DataBean.ListBeanX bean) {
        holder.tvTitle.setText(bean.getTitle());
        // icon_load shows until the topic image has loaded.
        GlideDisplay.display(holder.ivImage, bean.getImage(), R.mipmap.icon_load);
        // The topic bean is handed to RemdGameItemAdapter directly, with type fixed at 1, whatever
        // type other feeds use.
        holder.recyclerView.setAdapter(new RemdGameItemAdapter(bean, 1));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final ImageView ivImage;
        final RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            ivImage = view.findViewById(R.id.iv_image);
            recyclerView = view.findViewById(R.id.recyclerView);
            // The four-column grid is made once per holder; each bind only changes the adapter.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        }
    }
}
