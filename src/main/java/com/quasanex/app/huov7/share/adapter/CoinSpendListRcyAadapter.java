package com.quasanex.app.huov7.share.adapter;

import android.view.View;

import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;

/**
 * Points spending rows (what, when, -points); they have no detail.
 */
public class CoinSpendListRcyAadapter extends CoinIncomeListRcyAadapter {

    @Override
    protected String sign() {
        return "-";
    }

    @Override
    protected void onItemClick(View v, CoinRecordListBean.ListBean bean) {
    }
}
