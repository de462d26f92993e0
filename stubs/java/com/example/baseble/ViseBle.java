// Stand-in for the BLE library's ViseBle (com.example.baseble): starts and stops LE scans on Android's
// default Bluetooth adapter.
package com.example.baseble;

import android.bluetooth.BluetoothAdapter;

import com.example.baseble.callback.scan.ScanCallback;

public class ViseBle {

    private static final ViseBle INSTANCE = new ViseBle();

    public static ViseBle getInstance() {
        return INSTANCE;
    }

    public void startScan(ScanCallback callback) {
        callback.scan(BluetoothAdapter.getDefaultAdapter());
    }

    public void stopScan(ScanCallback callback) {
        callback.stop(BluetoothAdapter.getDefaultAdapter());
    }
}
