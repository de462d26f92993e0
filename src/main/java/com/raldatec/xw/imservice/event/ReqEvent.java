/*
 * Pairs a request Event tag with an optional WeiEntity; the no-argument constructor leaves event
 * null.
 */
package com.raldatec.xw.imservice.event;

import com.raldatec.xw.DB.entity.WeiEntity;

public class ReqEvent {
    public static enum  Event{
        REQ_FRIENDS_MESSAGE,
        REQ_WEI_MESSAGE
    }

    public Event event;
    public ReqEvent(Event event){
        this.event = event;
    }

    public ReqEvent() {

    }

    public WeiEntity entity;
}
