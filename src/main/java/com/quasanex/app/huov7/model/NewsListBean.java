package com.quasanex.app.huov7.model;

/**
 * The reply of news/list. A news item opens as the web page news/webdetail/{id}.
 */
public class NewsListBean extends JsonResultBean<NewsListBean.DataBean> {

    public static class DataBean extends PageDataBean<DataBean.ListBean> {

        public static class ListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
