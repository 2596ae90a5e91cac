/*
 * Maps the homepage reply's data into four advert blocks, five game blocks and one string. Each
 * block only wraps a list, so a feed reaches the games of a block as
 * getData().getFinegame().getList().
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The reply of homepage for the older home feeds: adverts, game blocks and the search word.
 */
public class HomePage1Data extends JsonResultBean<HomePage1Data.DataBean> {

    public static class DataBean {
        private AdListBean hometopper;
        private AdListBean texthome;
        private AdListBean homenewgame;
        private AdListBean homehotgame;
        /**
         * The game blocks use the same RemdDataBean list wrapper that SpecialListBean's topics
         * extend.
         */
        private GameBeanList.RemdDataBean finegame;
        private GameBeanList.RemdDataBean newgame;
        private GameBeanList.RemdDataBean newrmd;
        private GameBeanList.RemdDataBean levelgame;
        private GameBeanList.RemdDataBean hotgame;
        private String search_word;

        public AdListBean getHometopper() {
            return hometopper;
        }

        public AdListBean getTexthome() {
            return texthome;
        }

        public AdListBean getHomenewgame() {
            return homenewgame;
        }

        public AdListBean getHomehotgame() {
            return homehotgame;
        }

        public GameBeanList.RemdDataBean getFinegame() {
            return finegame;
        }

        public GameBeanList.RemdDataBean getNewgame() {
            return newgame;
        }

        public GameBeanList.RemdDataBean getNewrmd() {
            return newrmd;
        }

        public GameBeanList.RemdDataBean getLevelgame() {
            return levelgame;
        }

        public GameBeanList.RemdDataBean getHotgame() {
            return hotgame;
        }

        public String getSearch_word() {
            return search_word;
        }
    }

    /**
     * A block missing from the reply comes back null from its getter, and so does a missing list,
     * so callers check both levels.
     */
    public static class AdListBean {
        private List<AdImage> list;

        public List<AdImage> getList() {
            return list;
        }
    }
}
