/*
 * Holds one page of account listings, shared by four reply types. DataBean inherits paging from
 * PageDataBean parameterised with ListBean. Each ListBean describes one listing: title, images,
 * game, price, status, seller, server, time and payment way. Only getters exist, so values come
 * from parsing alone.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.PageDataBean;

import java.util.List;

/**
 * Reply of deal/account/list, buy_list, collect_list and sell_list: one page of account listings.
 */
public class ShopListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends PageDataBean<DataBean.ListBean> {

        public static class ListBean {
            private int id;
            private List<String> image;
            private String title;
            private String description;
            private String gamename;
            /**
             * Price is text; parse it before comparing or summing.
             */
            private String total_price;
            /** 1 审核中, 2 已上架, 3 已下架, 4 已出售, 5 审核失败. */
            private int status;
            private String order_id;
            private String nickname;
            private String servername;
            /**
             * No unit is stated for this timestamp, unlike ShopAccountDetailBean, which documents
             * seconds.
             */
            private long create_time;
            private String payway;

            public int getId() {
                return id;
            }

            public List<String> getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getGamename() {
                return gamename;
            }

            public String getTotal_price() {
                return total_price;
            }

            /**
             * Compare against the five codes documented on the field; any other value fits none of
             * them.
             */
            public int getStatus() {
                return status;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getServername() {
                return servername;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getPayway() {
                return payway;
            }
        }
    }
}
