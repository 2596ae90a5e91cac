/*
 * Maps gameserver/list's paged data into PlayBean rows. Each row holds a game, one server opening,
 * the game's tags and a QQ contact. Its tags reuse GameBean.TypeBean, so their colours also come
 * without '#'.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The reply of the server openings to play together (gameserver/list).
 */
public class PlayBeanList extends JsonResultBean<PlayBeanList.DataBean> {

    public static class DataBean extends PageDataBean<PlayBean> {
    }

    public static class PlayBean {
        private String gameid;
        private String gamename;
        private String icon;
        private String sername;
        /** Opening time in seconds. */
        private String starttime;
        private String down_cnt;
        private String oneword;
        private List<GameBean.TypeBean> type;
        /** "1" chat with the QQ number qq, "2" join the QQ group by and_key. */
        private String qq_type;
        private String qq;
        private String and_key;

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public String getSername() {
            return sername;
        }

        /**
         * Seconds must be multiplied by 1000 for Java millisecond time, so "1500" becomes 1500000
         * ms.
         */
        public String getStarttime() {
            return starttime;
        }

        public String getDown_cnt() {
            return down_cnt;
        }

        public String getOneword() {
            return oneword;
        }

        public List<GameBean.TypeBean> getType() {
            return type;
        }

        /**
         * This value picks which of qq and and_key a row's contact uses, so each row needs only
         * one of them set.
         */
        public String getQq_type() {
            return qq_type;
        }

        public String getQq() {
            return qq;
        }

        public String getAnd_key() {
            return and_key;
        }
    }
}
