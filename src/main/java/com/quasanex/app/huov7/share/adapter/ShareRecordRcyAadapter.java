/*
 * Backs a RecyclerView with a list of share records, one row each showing friend name, game name,
 * time and a centre-cropped portrait. A paging loader pushes pages in through notifyDataChanged,
 * which either replaces or extends the list and then redraws every row. getData and isEmpty report
 * on that same list. Each ViewHolder fills its view fields through ButterKnife as it is built.
 */
package com.quasanex.app.huov7.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.share.model.ShareUserListBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordRcyAadapter extends RecyclerView.Adapter implements IDataAdapter<List<ShareUserListBean.DataBean.ListBean>> {
    /**
     * The single list that every method reads. getData returns this instance itself, so a caller
     * that changes it also changes what getItemCount and onBindViewHolder see.
     */
    List<ShareUserListBean.DataBean.ListBean> listBeen = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the row root gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type,
        // whatever viewType is.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvFriendName.setText(listBeen.get(position).getUsername());
        viewHolder.tvGameName.setText(listBeen.get(position).getGamename());
        viewHolder.tvTime.setText(listBeen.get(position).getTime());
        GlideDisplay.dispalyWithCenterCrop(viewHolder.ivPortrait, listBeen.get(position).getPortrait());

    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    @Override
    public void notifyDataChanged(List<ShareUserListBean.DataBean.ListBean> data, boolean isRefresh) {
        // When isRefresh is true, the old rows are dropped and data replaces them. Otherwise data
        // is appended. A null data list throws from addAll.
        if (isRefresh) {
            listBeen.clear();
        }
        listBeen.addAll(data);
        // Redraws every row, including on an append, not just the range that was added.
        notifyDataSetChanged();
    }

    @Override
    public List<ShareUserListBean.DataBean.ListBean> getData() {
        return listBeen;
    }

    @Override
    public boolean isEmpty() {
        return listBeen.isEmpty();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.iv_share_record_portrait)
        RoundedImageView ivPortrait;

        ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the row view. The returned Unbinder is not
            // kept, so these fields stay set for the holder's whole life.
            ButterKnife.bind(this, view);
        }
    }
}
