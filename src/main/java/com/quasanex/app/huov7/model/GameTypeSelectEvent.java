package com.quasanex.app.huov7.model;

/**
 * The game type picked in the ranking's type grid; a null type id means every type.
 */
public class GameTypeSelectEvent {
    public final String typeid;

    public GameTypeSelectEvent(String typeid) {
        this.typeid = typeid;
    }
}
