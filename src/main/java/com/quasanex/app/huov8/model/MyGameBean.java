package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.PageDataBean;


/**
 * Games with account counts: the user's own games (deal/account/get_games, data part only) or the
 * games of one type (deal/account/game_list, whole reply).
 */
public class MyGameBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends PageDataBean<DataBean.ListBean> {

        public static class ListBean {
            /** The game id. */
            private int id;
            private String icon;
            private String gamename;
            private int count;

            public int getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getGamename() {
                return gamename;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
