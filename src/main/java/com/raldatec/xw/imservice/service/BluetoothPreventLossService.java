/*
 * When a client binds, this service reads the target MAC address from the intent and starts a BLE
 * scan through ViseBle with one shared callback. Each found device is added to a store. When a
 * device's address matches, the service keeps that device, connects through BluetoothDeviceManager
 * if it is not already connected, and stops scanning. If the scan finishes or times out with no
 * match, DEVICE_BLE_SEARCH_FAIL is posted on EventBus. The returned binder lets clients reach
 * disconnBleDevice, and onDestroy stops the scan.
 */
package com.raldatec.xw.imservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.example.baseble.ViseBle;
import com.example.baseble.callback.scan.IScanCallback;
import com.example.baseble.callback.scan.ScanCallback;
import com.example.baseble.model.BluetoothLeDevice;
import com.example.baseble.model.BluetoothLeDeviceStore;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.utils.BluetoothDeviceManager;
import com.raldatec.xw.utils.ContextUtil;

import de.greenrobot.event.EventBus;

public class BluetoothPreventLossService extends Service {
    private String macAddress;
    /**
     * The store collects every device seen, matched or not, and the callback only reads it for the
     * count in the finish log.
     */
    private BluetoothLeDeviceStore bluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    private BluetoothLeDevice mDevice;
    private ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
            bluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
            // String.equals compares the address exactly, so the extra must match the address text
            // character for character, including letter case.
            if (bluetoothLeDevice.getAddress().equals(macAddress)) {
                mDevice = bluetoothLeDevice;
                connectBleDevice(bluetoothLeDevice);
                stopScan();
            }
        }

        @Override
        public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
            Log.i("aaa", "onScanFinish: " + bluetoothLeDeviceStore.getDeviceList().size());
            // mDevice is still null here only if no scanned address matched macAddress.
            if (mDevice == null) {
                EventBus.getDefault().post(DeviceEvent.DEVICE_BLE_SEARCH_FAIL);
            }
        }

        @Override
        public void onScanTimeout() {
            Log.i("aaa", "onScanTimeout: ");
            if (mDevice == null) {
                EventBus.getDefault().post(DeviceEvent.DEVICE_BLE_SEARCH_FAIL);
            }
        }
    });

    @Override
    public void onDestroy() {
        stopScan();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The address must be set before startScan runs, because onDeviceFound compares against
        // it.
        macAddress = intent.getStringExtra("bluetooth_mac_address");
        Log.i("aaa", "onBind: " + macAddress);
        startScan();
        ContextUtil.showShort("正在搜索蓝牙设备，请稍后");
        return new MsgBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("aaa", "onCreate: ");
    }

    private void startScan() {
        ViseBle.getInstance().startScan(periodScanCallback);
    }

    private void stopScan() {
        ViseBle.getInstance().stopScan(periodScanCallback);
    }

    private void connectBleDevice(BluetoothLeDevice device) {
        // Skips connect when the device is already connected, so a repeated match does not start a
        // second connection.
        if (!BluetoothDeviceManager.getInstance().isConnected(device)) {
            Log.i("aaa", "connectBleDevice: " + device.getName());
            BluetoothDeviceManager.getInstance().connect(device);
        }
    }

    public void disconnBleDevice() {
        // This uses the device saved by the first match.
        if (BluetoothDeviceManager.getInstance().isConnected(mDevice)) {
            BluetoothDeviceManager.getInstance().disconnect(mDevice);
        }
    }

    /**
     * Binding clients call getService to reach this instance directly within the same process.
     */
    public class MsgBinder extends Binder {
        public BluetoothPreventLossService getService() {
            return BluetoothPreventLossService.this;
        }
    }
}
