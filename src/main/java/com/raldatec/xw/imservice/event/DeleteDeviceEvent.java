/*
 * Carries an Event tag and an optional UserEntity; the no-argument constructor leaves both null.
 */
package com.raldatec.xw.imservice.event;

import com.raldatec.xw.DB.entity.UserEntity;

public class DeleteDeviceEvent {
    public enum Event{
        DEVICE_DELETE_SUCUSS,
    }

   public UserEntity entity;
     public Event event;

 public DeleteDeviceEvent() {

  }

    public DeleteDeviceEvent(Event event) {
        this.event = event;
    }
}
