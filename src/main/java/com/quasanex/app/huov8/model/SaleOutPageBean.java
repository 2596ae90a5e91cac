package com.quasanex.app.huov8.model;

/**
 * Request of deal/account/sell_list: a page of the user's listings of one tab
 * (status "0" all, "1" on sale, "2" sold).
 */
public class SaleOutPageBean extends CommPageRequstBean {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
