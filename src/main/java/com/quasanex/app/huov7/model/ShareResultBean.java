package com.quasanex.app.huov7.model;

/**
 * The reply of share/detail: the user's invite link, its share text and QR code, and the invite
 * earnings so far.
 */
public class ShareResultBean extends JsonResultBean<ShareResultBean.DateBean> {

    public static class DateBean {
        private String shareid;
        private String title;
        private String sharetext;
        private String url;
        private String codeurl;
        private String sharetotal;
        private String memcnt;

        public String getShareid() {
            return shareid;
        }

        public String getTitle() {
            return title;
        }

        public String getSharetext() {
            return sharetext;
        }

        public String getUrl() {
            return url;
        }

        public String getCodeurl() {
            return codeurl;
        }

        public String getSharetotal() {
            return sharetotal;
        }

        public String getMemcnt() {
            return memcnt;
        }
    }
}
