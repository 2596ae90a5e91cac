// Stand-in for com.liang530.photopicker.beans.SelectPhotoEvent (liang530 library): the EventBus
// event of a picked photo. status 1 = picked; flag names the asking screen.
package com.liang530.photopicker.beans;

public class SelectPhotoEvent {
    public String flag;
    public String imagePath;
    public int status;
}
