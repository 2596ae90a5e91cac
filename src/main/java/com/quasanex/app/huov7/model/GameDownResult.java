package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The download addresses of a game (game/down) and its download count. A GameDown of type "1" is a
 * file link; any other type is a web page to open.
 */
public class GameDownResult {
    private int downcnt;
    private List<GameDown> list;

    public int getDowncnt() {
        return downcnt;
    }

    public List<GameDown> getList() {
        return list;
    }

    public static class GameDown {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
