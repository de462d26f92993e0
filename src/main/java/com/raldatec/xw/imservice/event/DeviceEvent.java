package com.raldatec.xw.imservice.event;

/**
 * Posted by IMDeviceManager (and the Bluetooth anti-loss service, and IMUserActionManager for a
 * watch's new position) on the default EventBus.
 */
public enum DeviceEvent {
    /** A device's data is new: after sign-in, DeviceConfigReq, settingOpen or a position answer. */
    USER_INFO_SETTING_DEVICE_SUCCESS,
    /** A setting, fence or watch contact change was refused or got no answer. */
    USER_INFO_SETTING_DEVICE_FAILED,
    /** A fence was added, changed or removed. */
    USER_INFO_ELECTIRC_FENCE,
    DEVICE_TASK_ADD_SUCCESS,
    USER_INFO_CRONTAB_DEVICE_FAILED,
    USER_INFO_AUTH_DEVICE_SUCCESS,
    /** The server refused an authorisation: IMDeviceManager.getAuthError() tells why. */
    USER_INFO_AUTH_DEVICE_FAILED,
    /** An authorisation got no answer in time. */
    USER_INFO_AUTH_DEVICE_OUT,
    USER_INFO_DELETE_AUTH,
    USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS,
    DEVICE_CAMERA_VIDEO_UPDATE_SUCCESS,
    /** The Bluetooth scan ended without finding the watch. */
    DEVICE_BLE_SEARCH_FAIL,
}
