/*
 * Shows one image advert per list item inside a multitype list. onCreateViewHolder inflates the
 * item layout, and onBindViewHolder loads the image into it and sets a click handler that opens
 * the advert's game.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;

import me.drakeet.multitype.ItemViewProvider;

/** An image advert row; a tap opens the advert's game. */
public class AdImageViewProvider extends ItemViewProvider<AdImage, AdImageViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_ad_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final AdImage adImage) {
        // The inflated root view is cast straight to ImageView, so item_ad_image must have an
        // ImageView as its root; icon_load shows until the image arrives.
        GlideDisplay.display((ImageView) holder.itemView, adImage.getImage(), R.mipmap.icon_load);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is turned into a String because the detail page takes the game id as
                // text.
                GameDetailV2Activity.start(v.getContext(), String.valueOf(adImage.getTarget()));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
