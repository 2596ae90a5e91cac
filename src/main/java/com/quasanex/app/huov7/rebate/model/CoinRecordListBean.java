/*
 * Gives the rows of one page of points records; the page fields come from PageDataBean. Each
 * ListBean is one record, read-only through its getters.
 */
package com.quasanex.app.huov7.rebate.model;

import com.quasanex.app.huov7.model.PageDataBean;

/**
 * A page of points records (user/goldlist, share/commlist); a record earned from a friend's
 * recharge names the friend, order and game.
 */
public class CoinRecordListBean extends PageDataBean<CoinRecordListBean.ListBean> {

    /**
     * Each record has a title, a time text and a points amount in gold.
     */
    public static class ListBean {
        private int id;
        private String title;
        private String time;
        private int gold;
        /**
         * friend, order_id, gamename and money belong only to records earned from a friend's
         * recharge, and may be absent for other records.
         */
        private String friend;
        private String order_id;
        private String gamename;
        private String money;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public int getGold() {
            return gold;
        }

        public String getFriend() {
            return friend;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getMoney() {
            return money;
        }
    }
}
