/*
 * Renders one gift entry in a MultiTypeAdapter list: its name, its content, how many people have
 * claimed it, and one action button. The button either claims the gift from the server or copies a
 * code the item already holds. onBindViewHolder sets the texts and click handlers, and a claim
 * goes through applyGift. applyGift posts to "user/gift/add" and, on success, stores the returned
 * code on the item and refreshes the shared adapter, so the next bind shows the copy label.
 * Tapping anywhere else on the row opens the gift detail screen.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ApplyGiftRequestBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.dialog.DialogGiftUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.BaseAppUtil;

import java.text.SimpleDateFormat;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

public class GiftListItemViewProviderV4 extends
        ItemViewProvider<GiftListItem, GiftListItemViewProviderV4.ViewHolder> {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Adapter supplied by the owner of the list; applyGift refreshes it after a successful claim
     * so the button label is rebound.
     */
    private MultiTypeAdapter multiTypeAdapter;

    public GiftListItemViewProviderV4(MultiTypeAdapter multiTypeAdapter) {
        this.multiTypeAdapter = multiTypeAdapter;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gift_list_item_v4, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final GiftListItem item) {
        // Listeners are replaced on every bind because holders are recycled, and each closure
        // captures the item shown right now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Items without a gift id do nothing when tapped.
                 if (item.getGiftid() != null) {
                    GiftDetailActivity.start(v.getContext(), item.getGiftid());
                }
            }
        });
        viewHolder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty gift code means the gift is unclaimed, so the tap claims it.
                // Otherwise the code is copied to the clipboard and a "copied" toast is shown.
                if (TextUtils.isEmpty(item.getGiftcode())) {
                    applyGift(v.getContext(), item);
                } else {
                    BaseAppUtil.copyToSystem(v.getContext(), item.getGiftcode());
                    T.s(v.getContext(), "复制成功");
                }
            }
        });

        viewHolder.tvGiftName.setText(item.getGiftname());
        viewHolder.tvGiftContent.setText("礼包内容:" + item.getContent());
        int total = item.getTotal();
        int remain = item.getRemain();
        // The claimed count is total minus remaining. For example, total 100 and remain 37 shows
        // 63 people.
        viewHolder.tvGiftGetCount.setText("已有 " + (total - remain) + " 人领取");

        // Uses the same empty-code test as the click handler, so the label ("复制" copy or "领取"
        // claim) matches what a tap does.
        if (!TextUtils.isEmpty(item.getGiftcode())) {
            viewHolder.tvApply.setText("复制");
        } else {
            viewHolder.tvApply.setText("领取");
        }
    }

    public void applyGift(final Context context, final GiftListItem giftListItem) {
        ApplyGiftRequestBean requestBean = new ApplyGiftRequestBean();
        requestBean.setGiftid(giftListItem.getGiftid());
        // The request body is the item's gift id as JSON, and the callback gets the auth key from
        // this same params object.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GiftListItem> callback = new HttpCallbackDecode<GiftListItem>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GiftListItem data) {
                // A null payload changes nothing. Otherwise the new code is shown in a dialog,
                // written onto the list item and picked up by the adapter refresh.
                if (data != null) {
                    T.s(context, "领取成功");
                    DialogGiftUtil dialogGiftUtil = new DialogGiftUtil();
                    dialogGiftUtil.showConvertDialog(context, data.getGiftcode(), data.getGameid(), null);
                    giftListItem.setGiftcode(data.getGiftcode());
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        // Shows toasts and a loading indicator that the user cannot dismiss while the request
        // runs.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/gift/add"),
                httpParamsBuild.getHttpParams(), callback);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_gift_get_count)
        TextView tvGiftGetCount;
        @BindView(R.id.tv_gift_content)
        TextView tvGiftContent;
        @BindView(R.id.tv_apply)
        TextView tvApply;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
