package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * Games with account counts: the user's own games (deal/account/get_games, data part only) or the
 * games of one type (deal/account/game_list, whole reply).
 */
public class MyGameBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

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
