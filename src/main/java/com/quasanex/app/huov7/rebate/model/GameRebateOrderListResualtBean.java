/*
 * Holds a page of rows, with the paging fields from PageDataBean. Each ListBean is either a
 * recharge order or a rebate application, so a given list may fill only some of the fields.
 */
package com.quasanex.app.huov7.rebate.model;

import com.quasanex.app.huov7.model.PageDataBean;

/**
 * A page of recharge orders or of rebate applications; both rows share ListBean.
 */
public class GameRebateOrderListResualtBean extends PageDataBean<GameRebateOrderListResualtBean.ListBean> {

    /**
     * Order rows and application rows share these fields; status means something only for an
     * application.
     */
    public static class ListBean {
        private int id;
        /** Seconds since 1970. */
        private long create_time;
        private String order_id;
        private String gamename;
        private String amount;
        /** An application's state: "1" pending, "2" approved, else failed. */
        private String status;
        /**
         * real_amount is a number, while amount is kept as the server's text.
         */
        private double real_amount;
        private String payname;
        /**
         * Public and without a getter, so list code can flip it in place to mark an order as
         * picked; a new bean starts as false.
         */
        public boolean checked;

        public int getId() {
            return id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public double getReal_amount() {
            return real_amount;
        }

        public String getPayname() {
            return payname;
        }
    }
}
