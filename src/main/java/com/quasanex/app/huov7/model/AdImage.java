package com.quasanex.app.huov7.model;

/**
 * An advert of the home feeds (banner, text ad, image row): its image, text, and the game it opens
 * (target is the game id).
 */
public class AdImage {
    private String name;
    private String image;
    private String content;
    private int target;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public int getTarget() {
        return target;
    }
}
