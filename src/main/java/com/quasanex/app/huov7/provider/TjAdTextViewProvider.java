/*
 * Shows the text adverts of a TjAdText as one item. On every bind, the root of item_tj_ad_text is
 * cleared and gets one inflated line per advert. Each line opens the advert's game through
 * GameDetailV2Activity.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.TjAdText;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;

import me.drakeet.multitype.ItemViewProvider;

/** The text-ad row: one line per ad; a tap opens the ad's game. */
public class TjAdTextViewProvider extends ItemViewProvider<TjAdText, TjAdTextViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tj_ad_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjAdText tjAdText) {
        // The root of item_tj_ad_text must be a ViewGroup, because the lines are added straight
        // into it.
        ViewGroup list = (ViewGroup) holder.itemView;
        // The lines of the previous bind are removed first, so a recycled item shows only the
        // current adverts.
        list.removeAllViews();
        // getList() must not be null, because the for-each loop would throw; an empty list leaves
        // no lines.
        for (final AdImage ad : tjAdText.getList()) {
            // Each line is inflated with the list as its parent but not attached, so its layout
            // params come from the container and addView attaches it below.
            TextView tv = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.item_tj_ad_text_line, list, false);
            tv.setText(ad.getContent());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The advert's target is passed as a String game id.
                    GameDetailV2Activity.start(v.getContext(), String.valueOf(ad.getTarget()));
                }
            });
            list.addView(tv);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
