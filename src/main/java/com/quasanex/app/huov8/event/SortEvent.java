/*
 * Carries one public, mutable int position, set at construction.
 */
package com.quasanex.app.huov8.event;

public class SortEvent {

    public int pos;

    public SortEvent(int pos) {
        this.pos = pos;
    }
}
