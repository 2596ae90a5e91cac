/*
 * Reply of user/gamerebate/service, read through getters only: a list of servers, each with an id
 * and a display name. The list stays null unless the reply fills it.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/**
 * The servers a user recharged on (user/gamerebate/service).
 */
public class UserGameRebateServiceResultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String server_id;
        private String server_name;

        public String getServer_id() {
            return server_id;
        }

        public String getServer_name() {
            return server_name;
        }
    }
}
