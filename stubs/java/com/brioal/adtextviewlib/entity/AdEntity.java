// Stand-in for com.brioal.adtextviewlib.entity.AdEntity (ADTextView library): one marquee entry,
// its front and back text (the link is not used).
package com.brioal.adtextviewlib.entity;

public class AdEntity {
    private final String front;
    private final String back;

    public AdEntity(String front, String back, String url) {
        this.front = front;
        this.back = back;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }
}
