/*
 * Holds the state of a Bluetooth LE scan as an IEvent: the store of found devices and flags for a
 * finished or timed-out scan. Setters return this so all fields can be filled in one chained call.
 */
package com.raldatec.xw.utils.event;

import com.example.baseble.model.BluetoothLeDeviceStore;
import com.vise.xsnow.event.IEvent;

public class ScanEvent implements IEvent {
    /**
     * Stays null unless set; the two flags are independent of it and of each other, and both
     * default to false.
     */
    private BluetoothLeDeviceStore bluetoothLeDeviceStore;
    private boolean isScanFinish;
    private boolean isScanTimeout;

    public boolean isScanTimeout() {
        return isScanTimeout;
    }

    public ScanEvent setScanTimeout(boolean scanTimeout) {
        isScanTimeout = scanTimeout;
        return this;
    }

    public boolean isScanFinish() {
        return isScanFinish;
    }

    public ScanEvent setScanFinish(boolean scanFinish) {
        isScanFinish = scanFinish;
        return this;
    }

    public BluetoothLeDeviceStore getBluetoothLeDeviceStore() {
        return bluetoothLeDeviceStore;
    }

    public ScanEvent setBluetoothLeDeviceStore(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
        this.bluetoothLeDeviceStore = bluetoothLeDeviceStore;
        return this;
    }
}
