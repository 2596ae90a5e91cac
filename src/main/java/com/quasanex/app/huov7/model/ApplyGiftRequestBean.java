/*
 * Carries the id of the gift to claim on top of BaseRequestBean's fields.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Claims a gift code (user/gift/add).
 */
public class ApplyGiftRequestBean extends BaseRequestBean {
    private String giftid;

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }
}
