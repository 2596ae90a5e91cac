package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/**
 * The orders picked for a rebate application (null: only the selection changed).
 */
public class SelectOrderEvent {
    public List<GameRebateOrderListResualtBean.ListBean> listBeen;

    public SelectOrderEvent(List<GameRebateOrderListResualtBean.ListBean> listBeen) {
        this.listBeen = listBeen;
    }
}
