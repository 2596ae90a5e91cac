/*
 * Shows a search header row whose data item is the text placed in the search field. Tapping the
 * search bar opens the game search screen. Tapping the download-manager icon opens
 * CommentFragmentActivity. Both screens receive the type given to the constructor, which is the
 * only state the provider keeps.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;

import me.drakeet.multitype.ItemViewProvider;

public class MainTjSearchProvider extends
        ItemViewProvider<String, MainTjSearchProvider.ViewHolder> {

    /**
     * Passed unchanged to both started screens; the initial 2 is always overwritten by the
     * constructor.
     */
    private int type = 2;

    public MainTjSearchProvider(int type){
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.include_title_search, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
        // Handlers are set on each bind because holders are recycled. They read only the
        // provider's type, never the bound string.
        holder.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with this provider's type; the other arguments are fixed
                // literals.
                SearchGameActivity.start(v.getContext(),"game",type,"");
            }
        });
        
        holder.ivTjDownManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0 together with the provider's type.
                CommentFragmentActivity.start(v.getContext(),0,type);
            }
        });

        holder.mainGameSearch.setText(s);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gotoMsg)
        ImageView ivGotoMsg;
        @BindView(R.id.rl_goto_msg)
        RelativeLayout rlGotoMsg;
        @BindView(R.id.main_gameSearch)
        TextView mainGameSearch;
        @BindView(R.id.iv_tj_downManager)
        ImageView ivTjDownManager;
        @BindView(R.id.ll_search)
        LinearLayout llSearch;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
