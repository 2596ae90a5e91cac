/*
 * Shows each screenshot URL as an image row and opens a picture viewer on tap. The constructor
 * keeps the whole list so that a tapped row can open the viewer at its own position. onClick casts
 * that list to ArrayList, so the list passed in must be one.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.ShowPicVPActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 游戏截图
 */
public class GoodsGamePhotoViewProvider extends ItemViewProvider<String, GoodsGamePhotoViewProvider.ViewHolder> {

    private List<String> imgs;

    public GoodsGamePhotoViewProvider(List<String> imgs) {
        this.imgs = imgs;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_game_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull String url) {
        final Context context = viewHolder.itemView.getContext();
        // The row's root view is used as the image itself, so the inflated layout needs an
        // ImageView at its root or the cast fails.
        Glide.with(context).load(url).into((ImageView) viewHolder.itemView);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read when the tap happens, not at bind time, so it follows the row
                // if items move; false is passed as the last argument.
                ShowPicVPActivity.start(context, (ArrayList) imgs, viewHolder.getPosition(), false);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
