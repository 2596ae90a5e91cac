/*
 * Immutable holder for one integer id, set only at construction.
 */
package com.quasanex.app.huov8.event;

public class GoodsDetailEvent {

    private int id;

    public GoodsDetailEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
