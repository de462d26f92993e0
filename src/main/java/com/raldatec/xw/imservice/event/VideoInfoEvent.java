/*
 * Holds a video name and URL with a one-value Event tag.
 */
package com.raldatec.xw.imservice.event;

public class VideoInfoEvent {


     public Event event;
     public String videoName;
    public String videoUrl;

     public enum Event{
        GET_NET_VIDEO_URL_SUCCESS,
        ;
    }
}
