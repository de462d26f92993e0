// Stand-in for the BLE library's BluetoothLeDevice (com.example.baseble.model): a device seen by a scan.
package com.example.baseble.model;

import android.bluetooth.BluetoothDevice;

public class BluetoothLeDevice {

    private final BluetoothDevice device;
    private final int rssi;

    public BluetoothLeDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public String getName() {
        return device.getName();
    }
}
