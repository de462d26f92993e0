// Stand-in for the BLE library's ScanCallback (com.example.baseble.callback.scan): receives Android's LE
// scan results, keeps each device once and reports it, and ends the scan when stopped or timed out.
package com.example.baseble.callback.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.example.baseble.model.BluetoothLeDevice;
import com.example.baseble.model.BluetoothLeDeviceStore;

public class ScanCallback implements BluetoothAdapter.LeScanCallback {

    private static final long SCAN_TIMEOUT_MS = 20000;

    private final IScanCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private BluetoothLeDeviceStore store = new BluetoothLeDeviceStore();
    private boolean scanning;

    public ScanCallback(IScanCallback callback) {
        this.callback = callback;
    }

    /** Starts a scan on the adapter; a missing or refusing adapter ends it at once, as finished. */
    public synchronized void scan(BluetoothAdapter adapter) {
        if (scanning) {
            return;
        }
        store = new BluetoothLeDeviceStore();
        if (adapter == null || !adapter.startLeScan(this)) {
            callback.onScanFinish(store);
            return;
        }
        scanning = true;
        handler.postDelayed(timeout, SCAN_TIMEOUT_MS);
    }

    /** Stops a running scan and reports it finished with what it found. */
    public void stop(BluetoothAdapter adapter) {
        BluetoothLeDeviceStore found;
        synchronized (this) {
            if (!scanning) {
                return;
            }
            end(adapter);
            found = store;
        }
        callback.onScanFinish(found);
    }

    private void onTimeout() {
        synchronized (this) {
            if (!scanning) {
                return;
            }
            end(BluetoothAdapter.getDefaultAdapter());
        }
        callback.onScanTimeout();
    }

    private void end(BluetoothAdapter adapter) {
        scanning = false;
        handler.removeCallbacks(timeout);
        if (adapter != null) {
            adapter.stopLeScan(this);
        }
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BluetoothLeDevice found = new BluetoothLeDevice(device, rssi);
        synchronized (this) {
            if (!scanning) {
                return;
            }
            store.addDevice(found);
        }
        callback.onDeviceFound(found);
    }
}
