/*
 * Reply of user/gamerebate/rolename, read through getters only: a list of roles, each with an id
 * and a display name. The list stays null unless the reply fills it.
 */
package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/**
 * The roles a user recharged for on one server (user/gamerebate/rolename).
 */
public class UserGameRebateRoleResultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String role_id;
        private String role_name;

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }
    }
}
