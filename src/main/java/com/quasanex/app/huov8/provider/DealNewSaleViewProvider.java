/*
 * Renders the header row above the latest-sale list and lets the user pick a sort order. Tapping
 * tvChangeType opens ChangeSortDialog, preset with the last chosen type. The dialog's callback
 * stores the new type in the provider, puts the chosen text on the label and posts a SortEvent
 * carrying the type on EventBus.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.event.SortEvent;
import com.quasanex.app.huov8.model.NewSaleTopBean;
import com.quasanex.app.huov8.view.ChangeSortDialog;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

public class DealNewSaleViewProvider extends ItemViewProvider<NewSaleTopBean, DealNewSaleViewProvider.ViewHolder> {
    /**
     * Shared by every row this provider binds and kept across rebinds, so the dialog reopens on
     * the last selection. It is 0 until the user picks an order.
     */
    private int type = 0;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.include_layout_latest_sale, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull NewSaleTopBean newSaleTop) {
        final Context context = viewHolder.itemView.getContext();
        viewHolder.tvChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeSortDialog  changeSortDialog = ChangeSortDialog.newInstance(type);
                changeSortDialog.setIChangeSortListener(new ChangeSortDialog.IChangeSortListener() {
                    @Override
                    public void change(int thisType ,String text) {
                        // The type is stored before the event is posted, so the event and the next
                        // dialog both use the new choice.
                        type = thisType;
                        viewHolder.tvChangeType.setText(text);
                        EventBus.getDefault().post(new SortEvent(type));
                    }
                });
                // The cast requires the row's context to be a FragmentActivity; any other context
                // throws ClassCastException.
                changeSortDialog.show(((FragmentActivity)context).getSupportFragmentManager(), "");
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_change_type)
        TextView tvChangeType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
