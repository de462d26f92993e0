/*
 * Keeps a process-wide map from device address to open BluetoothGatt and opens GATT connections
 * for BluetoothLeDevice objects. init must run before connect; until then, connect returns at
 * once. The connection callback runs off the main thread, updates the map under the instance lock
 * and then posts a ConnectEvent. disconnect only asks the link to drop; the map entry is cleared
 * when the callback reports the drop.
 */
package com.raldatec.xw.utils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.example.baseble.core.DeviceMirror;
import com.example.baseble.model.BluetoothLeDevice;
import com.raldatec.xw.utils.event.ConnectEvent;
import com.vise.xsnow.event.BusManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Connects to Bluetooth LE devices (the watch's anti-loss link) and posts each change of a
 * connection as a ConnectEvent on the vise bus.
 */
public class BluetoothDeviceManager {
    private static final BluetoothDeviceManager INSTANCE = new BluetoothDeviceManager();
    private Context context;
    /**
     * Holds only links that were reported connected; guarded by this instance's lock because
     * callbacks and callers run on different threads.
     */
    private final Map<String, BluetoothGatt> connected = new HashMap<>();

    public static BluetoothDeviceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized boolean isConnected(BluetoothLeDevice device) {
        return device != null && connected.containsKey(device.getAddress());
    }

    public void connect(final BluetoothLeDevice device) {
        // Already connected devices are skipped; a connection still pending is not in the map yet.
        if (device == null || context == null || isConnected(device)) {
            return;
        }
        device.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                // Success needs both GATT_SUCCESS and the connected state, so even a clean
                // disconnect counts as not successful.
                boolean success = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
                synchronized (BluetoothDeviceManager.this) {
                    if (success) {
                        connected.put(device.getAddress(), gatt);
                    } else {
                        connected.remove(device.getAddress());
                        // Closing releases the GATT client after any drop or failed attempt, so a
                        // later connect opens a new one.
                        gatt.close();
                    }
                }
                // Posted outside the lock so that subscribers never run while holding it; for
                // example, a link that drops gives success false and disconnected true.
                BusManager.getBus().post(new ConnectEvent().setSuccess(success)
                        .setDisconnected(newState == BluetoothProfile.STATE_DISCONNECTED)
                        .setDeviceMirror(new DeviceMirror(device)));
            }
        });
    }

    public void disconnect(BluetoothLeDevice device) {
        BluetoothGatt gatt;
        synchronized (this) {
            // A device that was never connected, or is still connecting, has no entry, so
            // disconnect does nothing for it.
            gatt = device == null ? null : connected.get(device.getAddress());
        }
        if (gatt != null) {
            gatt.disconnect();
        }
    }
}
