/*
 * Typed reply of share/list: JsonResultBean carries a DataBean, which as a PageDataBean holds one
 * page of ListBean rows. Each row is an invited friend's username, game name, time and portrait.
 * Only getters exist, so the values come from parsing the reply.
 */
package com.quasanex.app.huov7.share.model;

import com.quasanex.app.huov7.model.JsonResultBean;
import com.quasanex.app.huov7.model.PageDataBean;

/**
 * The reply of share/list: a page of the friends the user invited.
 */
public class ShareUserListBean extends JsonResultBean<ShareUserListBean.DataBean> {

    public static class DataBean extends PageDataBean<DataBean.ListBean> {

        public static class ListBean {
            private String username;
            private String gamename;
            private String time;
            private String portrait;

            public String getUsername() {
                return username;
            }

            public String getGamename() {
                return gamename;
            }

            public String getTime() {
                return time;
            }

            public String getPortrait() {
                return portrait;
            }
        }
    }
}
