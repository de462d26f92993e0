package com.raldatec.xw.device.entity;

import com.raldatec.xw.DB.entity.DeviceEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Smart watch. Its switches (1 = on) and photo sync mode (0 off, 1 Wi-Fi only, 2 any network) and
 * the Bluetooth MAC of its anti-loss tag are stored as JSON in diff, under the keys the server
 * writes them to: sync_mode, step_counter, make_friend, monitor_tip, bluetooth, bluetooth_mac.
 */
public class WatchDeviceEntity extends DeviceEntity {
    private int photoSysMode;
    private int step_counter;
    private int makeFriendState;
    private int monitorTip;
    private int bluetoothState;
    private String bluetoothMac = "";

    public int getPhotoSysMode() {
        return photoSysMode;
    }

    public int getStep_counter() {
        return step_counter;
    }

    public int getMakeFriendState() {
        return makeFriendState;
    }

    public int getMonitorTip() {
        return monitorTip;
    }

    public int getBluetoothState() {
        return bluetoothState;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    /** Reads the settings from the row's diff; a missing key or malformed JSON leaves them off. */
    public static WatchDeviceEntity parseFromDB(DeviceEntity dbInfo) {
        WatchDeviceEntity entity = new WatchDeviceEntity();
        try {
            JSONObject json = new JSONObject(dbInfo.getDiff());
            entity.photoSysMode = json.optInt("sync_mode");
            entity.step_counter = json.optInt("step_counter");
            entity.makeFriendState = json.optInt("make_friend");
            entity.monitorTip = json.optInt("monitor_tip");
            entity.bluetoothState = json.optInt("bluetooth");
            entity.bluetoothMac = json.optString("bluetooth_mac");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
