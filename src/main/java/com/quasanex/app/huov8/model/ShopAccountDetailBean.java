/*
 * Holds one parsed listing: a string code and a DataBean with the seller, game, price, text,
 * images and flags, plus an OrderBean with buy and sell state. Only getters exist, so every value
 * is whatever parsing put there, with null or 0 for anything absent.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * Reply of deal/account/read: one listing in full.
 */
public class ShopAccountDetailBean {
    /**
     * The code is a String here, unlike the int code of ResultBean, so compare it as text.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String mg_mem_id;
        private String mem_id;
        private String gameid;
        private String gamename;
        private String icon;
        private String nickname;
        private String servername;
        /**
         * Price and charge are kept as text; parse them before doing any arithmetic or comparison.
         */
        private String total_price;
        private String charge;
        private String title;
        private String description;
        /**
         * Null when the reply has no images; check before iterating.
         */
        private List<String> image;
        /** Seconds. */
        private long create_time;
        /** 1 someone else's listing (can be bought), 2 the user's own. */
        private int is_self;
        /** 2 favourited. */
        private int is_collect;
        /**
         * Null when the reply has no order part; check it before calling getIs_buy or getIs_sell.
         */
        private OrderBean order;

        public int getId() {
            return id;
        }

        public String getMg_mem_id() {
            return mg_mem_id;
        }

        public String getMem_id() {
            return mem_id;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getServername() {
            return servername;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCharge() {
            return charge;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImage() {
            return image;
        }

        /**
         * The value is in seconds, so multiply by 1000 before passing it to millisecond-based APIs
         * such as Date.
         */
        public long getCreate_time() {
            return create_time;
        }

        /**
         * Only 1 and 2 are documented for this field; any other value matches neither case.
         */
        public int getIs_self() {
            return is_self;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {
            /** 2 bought. */
            private int is_buy;
            /** 2 sold. */
            private int is_sell;

            public int getIs_buy() {
                return is_buy;
            }

            public int getIs_sell() {
                return is_sell;
            }
        }
    }
}
