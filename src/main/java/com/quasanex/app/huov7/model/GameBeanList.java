package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The reply of the game lists (game/list, search/index).
 */
public class GameBeanList extends JsonResultBean<GameBeanList.DataBean> {

    public static class DataBean extends PageDataBean<GameBean> {
    }

    /**
     * A block of recommended games, shown as one row of the home feeds.
     */
    public static class RemdDataBean {
        private List<GameBean> list;

        public List<GameBean> getList() {
            return list;
        }
    }
}
