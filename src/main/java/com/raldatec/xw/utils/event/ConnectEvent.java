/*
 * Holds the outcome of a Bluetooth LE connection as an IEvent: success and disconnect flags plus
 * the DeviceMirror involved. Each setter returns this, so an event can be built and filled in one
 * chained expression.
 */
package com.raldatec.xw.utils.event;

import com.example.baseble.core.DeviceMirror;
import com.vise.xsnow.event.IEvent;

public class ConnectEvent implements IEvent {
    /**
     * Both flags default to false, so an event that only sets the mirror reads as neither
     * successful nor disconnected.
     */
    private boolean isSuccess;
    private boolean isDisconnected;
    private DeviceMirror deviceMirror;

    public boolean isSuccess() {
        return isSuccess;
    }

    public ConnectEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }

    public ConnectEvent setDisconnected(boolean disconnected) {
        this.isDisconnected = disconnected;
        return this;
    }

    public DeviceMirror getDeviceMirror() {
        return deviceMirror;
    }

    public ConnectEvent setDeviceMirror(DeviceMirror deviceMirror) {
        this.deviceMirror = deviceMirror;
        return this;
    }
}
