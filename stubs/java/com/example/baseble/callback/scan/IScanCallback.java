// Stand-in for the BLE library's IScanCallback (com.example.baseble.callback.scan): what a scan reports.
package com.example.baseble.callback.scan;

import com.example.baseble.model.BluetoothLeDevice;
import com.example.baseble.model.BluetoothLeDeviceStore;

public interface IScanCallback {
    void onDeviceFound(BluetoothLeDevice bluetoothLeDevice);

    void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore);

    void onScanTimeout();
}
