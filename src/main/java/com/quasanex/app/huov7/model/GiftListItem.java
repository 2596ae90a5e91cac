/*
 * Holds one gift pack from the gift lists. Only giftcode has a setter, so the client can fill in
 * the code it has claimed on an item it already holds, without reloading the list.
 */
package com.quasanex.app.huov7.model;

/**
 * One gift pack of a game. giftcode is empty until the user has claimed it.
 */
public class GiftListItem {
    private String giftid;
    private String gameid;
    private String giftname;
    private String content;
    private String giftcode;
    private int total;
    private int remain;

    public String getGiftid() {
        return giftid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getContent() {
        return content;
    }

    public String getGiftcode() {
        return giftcode;
    }

    public void setGiftcode(String giftcode) {
        this.giftcode = giftcode;
    }

    public int getTotal() {
        return total;
    }

    public int getRemain() {
        return remain;
    }
}
