/*
 * Lays out the banners of a TjAdTop side by side in ll_banner, one ImageView per advert. The image
 * views are made again on every bind, and each one opens its advert's game. bannerHeight is the
 * only mutable state of the provider, and every bind reads it.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * The banner row: the banners side by side at the height set by the feed (width = 2.4 x height); a
 * tap opens the banner's game. An empty list shows an empty row.
 */
public class TjAdTopViewProvider extends ItemViewProvider<TjAdTop, TjAdTopViewProvider.ViewHolder> {
    /**
     * Defaults to WRAP_CONTENT, so until setBannerHeight is called, each banner sizes itself to
     * its image.
     */
    private int bannerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TjAdTopViewProvider() {
    }

    public TjAdTopViewProvider(boolean unused) {
    }

    /**
     * Only binds after this call use the new height; items already on screen keep their size until
     * they are bound again.
     */
    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tj_ad_top, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjAdTop tjAdTop) {
        // The banners of the last bind are removed so they do not pile up in a recycled row.
        holder.llBanner.removeAllViews();
        for (final AdImage ad : tjAdTop.getList()) {
            ImageView iv = new ImageView(holder.itemView.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With a positive height the width is height times 2.4, truncated; for example, 200 px
            // gives 480 px. Otherwise the width takes the same non-positive value, so WRAP_CONTENT
            // stays WRAP_CONTENT.
            iv.setLayoutParams(new LinearLayout.LayoutParams(bannerHeight > 0 ? (int) (bannerHeight * 2.4f) : bannerHeight, bannerHeight));
            GlideDisplay.display(iv, ad.getImage(), R.mipmap.icon_load);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target is passed as a String game id, in the same way as the other
                    // advert rows.
                    GameDetailV2Activity.start(v.getContext(), String.valueOf(ad.getTarget()));
                }
            });
            holder.llBanner.addView(iv);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout llBanner;

        ViewHolder(View view) {
            super(view);
            llBanner = view.findViewById(R.id.ll_banner);
        }
    }
}
