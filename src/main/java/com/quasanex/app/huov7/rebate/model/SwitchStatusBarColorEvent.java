package com.quasanex.app.huov7.rebate.model;

/** Asks the host screen to switch the status bar colour while the home marquee shows (true) or not. */
public class SwitchStatusBarColorEvent {
    private final boolean marquee;

    public SwitchStatusBarColorEvent(boolean marquee) {
        this.marquee = marquee;
    }
}
