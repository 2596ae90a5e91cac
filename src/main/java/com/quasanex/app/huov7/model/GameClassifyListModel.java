package com.quasanex.app.huov7.model;

/**
 * The reply of the game type lists (game/gametype, game/hottype).
 */
public class GameClassifyListModel extends JsonResultBean<GameClassifyListModel.DataBean> {

    public static class DataBean extends PageDataBean<GameClassify> {
    }

    public static class GameClassify {
        private String typeid;
        private String typename;

        /**
         * An entry made on the client, such as "全部游戏", which has no type id.
         */
        public GameClassify(String typename) {
            this.typename = typename;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }
    }
}
