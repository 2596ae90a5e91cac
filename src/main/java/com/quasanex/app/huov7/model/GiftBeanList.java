package com.quasanex.app.huov7.model;

/**
 * The reply of the gift lists (gift/list; user/gift/list sends its data part).
 */
public class GiftBeanList extends JsonResultBean<GiftBeanList.DataBean> {

    public static class DataBean extends PageDataBean<GiftListItem> {
    }
}
