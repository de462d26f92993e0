// Stand-in for the BLE library's DeviceMirror (com.example.baseble.core): the connection to one device.
package com.example.baseble.core;

import com.example.baseble.model.BluetoothLeDevice;

public class DeviceMirror {

    private final BluetoothLeDevice device;

    public DeviceMirror(BluetoothLeDevice device) {
        this.device = device;
    }
}
