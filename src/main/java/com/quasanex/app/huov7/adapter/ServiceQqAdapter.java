/*
 * Lists service QQ numbers and opens a chat on tap. All rows share one qqType, which openQq turns
 * into the chat_type of an mqqwpa deep link. openQq is static, so other screens can open a chat
 * without the adapter.
 */
package com.quasanex.app.huov7.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;

import java.util.List;

/**
 * The service QQ numbers, one row each; a tap opens a chat with that number in QQ.
 */
public class ServiceQqAdapter extends RecyclerView.Adapter<ServiceQqAdapter.ViewHolder> {
    private final List<String> qqList;
    private final String qqType;

    public ServiceQqAdapter(List<String> qqList, String qqType) {
        this.qqList = qqList;
        this.qqType = qqType;
    }

    /**
     * Opens a QQ chat: type "1" a personal QQ, "2" a business QQ.
     */
    public static void openQq(String type, Context context, String qq) {
        // Any type other than "2", including null, falls back to "wpa".
        String chatType = "2".equals(type) ? "crm" : "wpa";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=" + chatType + "&uin=" + qq));
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // chat.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.s(context, "请先安装QQ");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_qq, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String qq = qqList.get(position);
        holder.tvQq.setText("客服QQ：" + qq);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row opens its own number, captured at bind time, with the adapter-wide
                // type.
                openQq(qqType, v.getContext(), qq);
            }
        });
    }

    @Override
    public int getItemCount() {
        return qqList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvQq;

        ViewHolder(View itemView) {
            super(itemView);
            tvQq = itemView.findViewById(R.id.tv_service_qq);
        }
    }
}
