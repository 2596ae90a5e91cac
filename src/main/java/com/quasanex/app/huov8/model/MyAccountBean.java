/*
 * Holds the parsed sub-account list of one game. MyAccountBean itself has no fields, only the
 * nested types: DataBean wraps the list, and each ListBean carries an id, a member id, a charge
 * string and role info whose only field is the server name.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * The user's sub-accounts in one game (deal/account/get_accounts).
 */
public class MyAccountBean {

    public static class DataBean {
        /**
         * Never assigned here, so it stays null unless the parsed reply contains a list; getList
         * returns this same reference.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String mg_mem_id;
            private String charge;
            private RoleInfoBean roleInfo;

            public String getId() {
                return id;
            }

            public String getMg_mem_id() {
                return mg_mem_id;
            }

            public String getCharge() {
                return charge;
            }

            public RoleInfoBean getRoleInfo() {
                return roleInfo;
            }

            public static class RoleInfoBean {
                private String servername;

                public String getServername() {
                    return servername;
                }
            }
        }
    }
}
