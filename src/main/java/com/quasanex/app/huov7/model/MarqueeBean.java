package com.quasanex.app.huov7.model;

/** The reply of goround: the text of the home marquee. */
public class MarqueeBean extends JsonResultBean<String> {
}
