package com.quasanex.app.huov7.model;

/**
 * The reply of game/speciallist: paged topics, each a titled image with its games.
 */
public class SpecialListBean extends JsonResultBean<SpecialListBean.DataBean> {

    public static class DataBean extends PageDataBean<DataBean.ListBeanX> {

        public static class ListBeanX extends GameBeanList.RemdDataBean {
            private String title;
            private String image;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
