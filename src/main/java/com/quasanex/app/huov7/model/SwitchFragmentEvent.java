package com.quasanex.app.huov7.model;

/**
 * Asks the screen named activityClassName to show a page: positions[0] is its own tab, positions[1]
 * the tab inside that page.
 */
public class SwitchFragmentEvent {
    public String activityClassName;
    public int[] positions;
}
