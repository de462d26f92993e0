/*
 * Holds latitude and longitude as strings, with sender id, type and tag, each set field by field.
 */
package com.raldatec.xw.imservice.event;

public class PositionInfoEvent {
    public enum Event{
        GET_WEI_POSITION_INFO_SUCCESS,
    }

    public String fromType;
   public Event event;
     public String latStr;
    public  String lngStr;
    public int fromId;
}
