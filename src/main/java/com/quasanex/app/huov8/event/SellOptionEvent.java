/*
 * Carries one int code in a public mutable field, with named constants for five listing statuses
 * (1 to 5) and three sell options (10 to 12).
 */
package com.quasanex.app.huov8.event;

public class SellOptionEvent {

    //状态 1待验证 2在售 3下架 4已售 5验证不通过
    public final static int STATUS_VARIFY = 1;
    public final static int STATUS_ON = 2;
    public final static int STATUS_OFF = 3;
    public final static int STATUS_SOLD = 4;
    public final static int STATUS_VARIFY_FAIL = 5;
    //取消出售
    public final static int OPTION_CANCEL_SELL = 10;
    //删除出售
    public final static int OPTION_DELETE_SELL = 11;
    //编辑出售
    public final static int OPTION_EDIT_SELL = 12;

    /**
     * Status and option ranges do not overlap, so this single field can hold either kind.
     */
    public int type;

    public SellOptionEvent(int type) {
        this.type = type;
    }
}
