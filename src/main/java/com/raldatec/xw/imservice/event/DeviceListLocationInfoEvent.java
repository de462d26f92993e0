/*
 * Pairs a one-value Event tag with an untyped obj payload, which starts null.
 */
package com.raldatec.xw.imservice.event;

public class DeviceListLocationInfoEvent {
    public enum Event{
        DEVICE_LIST_INFO_UPDATE_SUCCESS,
    }

   public Object obj;
     public Event event;

    public DeviceListLocationInfoEvent(Event event) {
        this.event = event;
    }
}
