// Stand-in for the BLE library's BluetoothLeDeviceStore (com.example.baseble.model): the devices a scan
// found, one per address, in the order first seen.
package com.example.baseble.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BluetoothLeDeviceStore {

    private final Map<String, BluetoothLeDevice> devices = new LinkedHashMap<>();

    public synchronized void addDevice(BluetoothLeDevice device) {
        if (device != null) {
            devices.put(device.getAddress(), device);
        }
    }

    public synchronized List<BluetoothLeDevice> getDeviceList() {
        return new ArrayList<>(devices.values());
    }
}
