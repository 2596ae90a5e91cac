package com.quasanex.app.huov9.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A game row of the home sections and category lists (Gson bean). A Java bean because Kotlin
 * callers use both the getters and the property forms. is_bt is a public field read as a property,
 * and is_bt() reads it too: 2 marks a BT game, which shows no discount.
 * discounttype: 1 discount (first_discount is the rate, 0.85 = 8.5折), 2 rebate.
 * start_time is in Unix seconds; ser_name is empty when no server opening is announced.
 */
public class Game {
    private int gameid;
    private String gamename;
    private String icon;
    private String downlink;
    private String size;
    private int down_cnt;
    public int is_bt;
    private int discounttype;
    private double first_discount;
    private String ser_name;
    private long start_time;
    private String video;
    private String video_img;
    private List<Type> type = new ArrayList<>();

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getDownlink() {
        return downlink;
    }

    public String getSize() {
        return size;
    }

    public int getDown_cnt() {
        return down_cnt;
    }

    public int is_bt() {
        return is_bt;
    }

    public int getDiscounttype() {
        return discounttype;
    }

    public double getFirst_discount() {
        return first_discount;
    }

    public String getSer_name() {
        return ser_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_img() {
        return video_img;
    }

    public List<Type> getType() {
        return type;
    }
}
