/*
 * Renders the deal header: the signed-in user's name, phone binding state, and selling, sold and
 * bought counts, plus tap targets. These values come from a UserInfoResultBean passed in through
 * setUserInfoResult, not from the bound DealTop item. The caller must therefore set it and then
 * rebind for changes to show. Tapping the user area opens AccountManageActivity, and tapping the
 * sold area opens MySaleOutActivity with 1.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov8.model.DealTop;
import com.quasanex.app.huov8.ui.MySaleOutActivity;

import me.drakeet.multitype.ItemViewProvider;

public class DealTopViewProvider extends ItemViewProvider<DealTop, DealTopViewProvider.ViewHolder> {
    /**
     * Null until setUserInfoResult is called. While it is null, bind leaves the text views as the
     * layout has them and only attaches listeners.
     */
    UserInfoResultBean userInfo;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.include_deal_top, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DealTop dealTop) {
        final Context context = viewHolder.itemView.getContext();
        if (userInfo != null) {
            // The selling count goes into tv_favor. Prefixing "" turns each number into text, so 3
            // shows as "3".
            viewHolder.tv_favor.setText(""+ userInfo.getSelling());
            viewHolder.tvCountSaleOut.setText(""+ userInfo.getSolt());
            viewHolder.tvCountBuy.setText(""+ userInfo.getBought());
            viewHolder.tvName.setText(userInfo.getNickname());
            // A null or empty mobile counts as unbound and hides the bind icon with the unbound
            // prompt. Any non-empty number shows the icon and the bound label.
            if (! TextUtils.isEmpty(userInfo.getMobile())) {
                viewHolder.ivBindPhone.setVisibility(View.VISIBLE);
                viewHolder.tvBindMobile.setText("已经绑定手机");
            } else {
                viewHolder.ivBindPhone.setVisibility(View.GONE);
                viewHolder.tvBindMobile.setText("未绑定手机>>");
            }
        }
        viewHolder.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManageActivity.start(context);
            }
        });
        viewHolder.llSelling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewHolder.llSellout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySaleOutActivity.start(context, 1);
            }
        });
        viewHolder.llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Only stores the reference; nothing is redrawn until the row is bound again.
     */
    public void setUserInfoResult(UserInfoResultBean userInfo) {
        this.userInfo = userInfo;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_user_info)
        LinearLayout llUserInfo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_bindMobile)
        TextView tvBindMobile;
        @BindView(R.id.tv_favor)
        TextView tv_favor;
        @BindView(R.id.tv_count_saleOut)
        TextView tvCountSaleOut;
        @BindView(R.id.tv_count_buy)
        TextView tvCountBuy;
        @BindView(R.id.iv_bind)
        ImageView ivBindPhone;
        @BindView(R.id.ll_selling)
        LinearLayout llSelling;
        @BindView(R.id.ll_sellout)
        LinearLayout llSellout;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
