/*
 * Maps one game as the list and detail replies send it. The no-argument constructor leaves every
 * field at its default for a parser to fill. The six-argument one builds a game on the client. All
 * getters return the stored objects as they are, so nothing here turns a missing list into an
 * empty one.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * One game as the game lists and the game detail send it. Discounts are fractions: first_discount
 * 0.35 is shown as 3.5折 (discounttype 1) or 返利35% (discounttype 2).
 */
public class GameBean {
    private String gameid;
    private String gamename;
    private String icon;
    private String size;
    private String downcnt;
    private String oneword;
    private String finetag;
    private String downlink;
    private boolean h5;
    private int is_bt;
    private int discounttype;
    private float first_discount;
    private float discount;
    private int condition;
    private String amount;
    private int count;
    private String vip_description;
    private String rebate_description;
    private List<TypeBean> type;
    /**
     * Each StartServerInfo gives a starttime in epoch seconds as a String, so a caller parses it
     * before doing any date arithmetic.
     */
    private List<StartServerInfo> serlist;
    private String desc;
    private List<String> image;

    public GameBean() {
    }

    /**
     * Builds a game from these six fields only, and the rest keep their defaults (null, 0, false).
     * The order differs from the fields: icon comes before gamename, and both are Strings, so
     * swapped arguments still compile.
     */
    public GameBean(String gameid, String icon, String gamename, String size, boolean h5, String downlink) {
        this.gameid = gameid;
        this.icon = icon;
        this.gamename = gamename;
        this.size = size;
        this.h5 = h5;
        this.downlink = downlink;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getSize() {
        return size;
    }

    public String getDowncnt() {
        return downcnt;
    }

    public String getOneword() {
        return oneword;
    }

    public String getFinetag() {
        return finetag;
    }

    public String getDownlink() {
        return downlink;
    }

    public int getIs_bt() {
        return is_bt;
    }

    public int getDiscounttype() {
        return discounttype;
    }

    public float getFirst_discount() {
        return first_discount;
    }

    public float getDiscount() {
        return discount;
    }

    public int getCondition() {
        return condition;
    }

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getVip_description() {
        return vip_description;
    }

    public String getRebate_description() {
        return rebate_description;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public List<StartServerInfo> getSerlist() {
        return serlist;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImage() {
        return image;
    }

    /**
     * A tag of the game. gtype 1 tags are drawn as coloured labels; colours come without '#'.
     */
    public static class TypeBean {
        /**
         * A font_color of "ff0000" must become "#ff0000" before a colour parser that expects the
         * '#' can read it.
         */
        private int gtype;
        private String name;
        private String font_color;
        private String bg_color;

        public int getGtype() {
            return gtype;
        }

        public String getName() {
            return name;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getBg_color() {
            return bg_color;
        }
    }
}
