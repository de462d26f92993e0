/*
 * Builds and starts the intents that open the app's screens. Almost every opener goes through
 * peer, which puts the device or user peer id under KEY_PEERID. Screen-specific extras such as a
 * title, a crontab id or type, a fence or a map type are then chained onto that same Intent. The
 * six device list screens share DeviceInfoListActivity and differ only by the kind code and title
 * passed through openDeviceInfo. No intent adds FLAG_ACTIVITY_NEW_TASK, so callers should pass an
 * Activity context, since most Android versions refuse startActivity from an application context
 * without that flag.
 */
package com.raldatec.xw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.ui.activity.AddContactDetailActivity;
import com.raldatec.xw.ui.activity.CallRecordListActivity;
import com.raldatec.xw.ui.activity.DeviceChatActivity;
import com.raldatec.xw.ui.activity.DeviceInfoListActivity;
import com.raldatec.xw.ui.activity.DeviceQRActivity;
import com.raldatec.xw.ui.activity.DeviceStandByModeActivity;
import com.raldatec.xw.ui.activity.ElectronicFenceActivity;
import com.raldatec.xw.ui.activity.ElectronicFenceListActivity;
import com.raldatec.xw.ui.activity.HealthDataActivity;
import com.raldatec.xw.ui.activity.HistoryTrackActivity;
import com.raldatec.xw.ui.activity.MainActivity;
import com.raldatec.xw.ui.activity.MessageActivity;
import com.raldatec.xw.ui.activity.SearchFriendActivity;
import com.raldatec.xw.ui.activity.SmartWatchAuthSelectActivity;
import com.raldatec.xw.ui.activity.SmartWatchFamilyFollowActivity;
import com.raldatec.xw.ui.activity.StepCounterActivity;
import com.raldatec.xw.ui.activity.SweetRemindSettingActivity;
import com.raldatec.xw.ui.activity.UserProfileActivity;
import com.raldatec.xw.ui.activity.WatchTwoMoreSettingActivity;

/**
 * Opens the app's screens with the extras they read.
 */
public class IMUIHelper {

    /**
     * Back to the main screen, above the screens left on the stack. The main screen has one page,
     * so the page index is not used.
     */
    public static void openMainActivity(Activity activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes every screen above an existing MainActivity. SINGLE_TOP then hands
        // the intent to that instance through onNewIntent instead of creating it again. With no
        // MainActivity on the stack, a new one starts on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /** Starts the screen with the device's peer id. */
    private static Intent peer(Context ctx, Class<?> screen, int peerId) {
        // putExtra returns the same Intent, so callers chain further extras onto it. The peer id
        // is stored as an int extra, so the screen must read it back as an int.
        return new Intent(ctx, screen).putExtra(IntentConstant.KEY_PEERID, peerId);
    }

    public static void openCallRecordActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, CallRecordListActivity.class, peerId));
    }

    public static void openDeviceChatActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, DeviceChatActivity.class, peerId));
    }

    public static void openMoreSettingActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, WatchTwoMoreSettingActivity.class, peerId));
    }

    public static void openDeviceStandByActivity(Context ctx, int peerId, int crontabId) {
        ctx.startActivity(peer(ctx, DeviceStandByModeActivity.class, peerId)
                .putExtra(IntentConstant.DEVICE_CRONTAB_ID, crontabId));
    }

    /** numberId -1 adds a watch contact, else edits the one with that number id. */
    public static void openAddContactActivity(Context ctx, int peerId, int numberId) {
        // KEY_INDEX_KEY carries an int here, while openSmartWatchAuthSelectActivity puts a String
        // under the same key, so each screen has to read it with the matching getter.
        ctx.startActivity(peer(ctx, AddContactDetailActivity.class, peerId).putExtra(IntentConstant.KEY_INDEX_KEY, numberId));
    }

    public static void openElectronicListActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, ElectronicFenceListActivity.class, peerId));
    }

    public static void openSmartWatchFamilyFollowActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, SmartWatchFamilyFollowActivity.class, peerId));
    }

    public static void openFamilyFollowActivity(Context ctx, int peerId, String title) {
        // Opens the same screen as openSmartWatchFamilyFollowActivity; only this opener adds the
        // KEY_SHOW_TITLE extra.
        ctx.startActivity(peer(ctx, SmartWatchFamilyFollowActivity.class, peerId).putExtra(IntentConstant.KEY_SHOW_TITLE, title));
    }

    /** Picks the users to authorise on the watch under the relation. */
    public static void openSmartWatchAuthSelectActivity(Context ctx, int peerId, String relation) {
        // The relation goes under KEY_INDEX_KEY as a String.
        ctx.startActivity(peer(ctx, SmartWatchAuthSelectActivity.class, peerId).putExtra(IntentConstant.KEY_INDEX_KEY, relation));
    }

    /** mode 1 adds a fence (fence null), 2 edits the fence. */
    public static void openElectronicActivity(Context ctx, int peerId, int mode, ElectricFenceEntity fence, boolean isGoogleMap) {
        // Bundle keeps a key put with a null value, so in mode 1 the screen reads the fence back
        // as null.
        ctx.startActivity(peer(ctx, ElectronicFenceActivity.class, peerId).putExtra(IntentConstant.ELECTRONIC_TYPE, mode)
                .putExtra(IntentConstant.FENCE_ENTITY, fence));
    }

    /**
     * Shared by the six device list openers: kind tells DeviceInfoListActivity which list to
     * build, and the title uses the same KEY_SHOW_TITLE key the other screens read.
     */
    private static void openDeviceInfo(Context ctx, int peerId, int kind, String title) {
        ctx.startActivity(peer(ctx, DeviceInfoListActivity.class, peerId).putExtra(DeviceInfoListActivity.KEY_KIND, kind)
                .putExtra(IntentConstant.KEY_SHOW_TITLE, title));
    }

    public static void openDeviceSettingActivity(Context ctx, int peerId) {
        // The profile, SOS, emergency and light-time openers look their titles up from ctx, while
        // working mode and white list take the caller's title.
        openDeviceInfo(ctx, peerId, DeviceInfoListActivity.PROFILE, ctx.getString(R.string.device_profile));
    }

    public static void openAlarmListActivity(Context ctx, int peerId) {
        openDeviceInfo(ctx, peerId, DeviceInfoListActivity.SOS, ctx.getString(R.string.sos_numbers));
    }

    public static void openWarningActivity(Context ctx, int peerId) {
        openDeviceInfo(ctx, peerId, DeviceInfoListActivity.EMERGENCY, ctx.getString(R.string.emergency_numbers));
    }

    public static void openDeviceWorkingModeActivity(Context ctx, int peerId, String title) {
        openDeviceInfo(ctx, peerId, DeviceInfoListActivity.WORKING_MODE, title);
    }

    public static void openWhiteListActivity(Context ctx, int peerId, String title) {
        openDeviceInfo(ctx, peerId, DeviceInfoListActivity.WHITE_LIST, title);
    }

    public static void openDeviceLightTimeActivity(Context ctx, int peerId) {
        openDeviceInfo(ctx, peerId, DeviceInfoListActivity.LIGHT_TIME, ctx.getString(R.string.light_setting));
    }

    /** The new-friends row: the managers hold no friend requests, so it lists the friends. */
    public static void openFriendActivity(Context ctx) {
        // Type 0 and an empty key open the search with nothing typed, titled as the new-friends
        // row.
        openSearchFriendActivity(ctx, 0, "", ctx.getString(R.string.contact_new_friends));
    }

    /** Searches the friends by name or phone, starting with key; type 0 (friends) is the only one. */
    public static void openSearchFriendActivity(Context ctx, int type, String key, String title) {
        // The key travels under PREVIEW_TEXT_CONTENT, and unlike most openers no peer id is sent.
        ctx.startActivity(new Intent(ctx, SearchFriendActivity.class).putExtra(IntentConstant.PREVIEW_TEXT_CONTENT, key).putExtra(IntentConstant.KEY_SHOW_TITLE, title));
    }

    /** isVerify (a friend state 2) changes nothing the profile shows. */
    public static void openUserProfileActivity(Context ctx, int peerId, boolean isVerify) {
        // Built without peer, but it sets the same KEY_PEERID key by hand.
        ctx.startActivity(new Intent(ctx, UserProfileActivity.class).putExtra(IntentConstant.KEY_PEERID, peerId));
    }

    public static void openChatActivity(Context ctx, String sessionKey) {
        // Chat screens are keyed by the session key string rather than by a peer id.
        ctx.startActivity(new Intent(ctx, MessageActivity.class).putExtra(IntentConstant.KEY_SESSION_KEY, sessionKey));
    }

    /** A contact's actions: a message to it or its profile. */
    public static void handleContactItemLongClick(final UserEntity user, final Context ctx) {
        // The order of this array fixes the indices the click handler tests: 0 sends a message,
        // and any other index opens the profile.
        String[] items = {ctx.getString(R.string.send_message), ctx.getString(R.string.view_profile)};
        new AlertDialog.Builder(ctx).setTitle(user.getMainName()).setItems(items, (dialog, which) -> {
            if (which == 0) {
                openChatActivity(ctx, user.getSessionKey());
            } else {
                openUserProfileActivity(ctx, user.getPeerId(), false);
            }
        }).show();
    }

    /** The watch's last reported positions on the AMap map. */
    public static void openHistoryTrackActivity(Context ctx, int peerId) {
        openHistoryTrack(ctx, peerId, SysConstant.AMAP_MAP);
    }

    /** The same on the Google map. */
    public static void openHistoryTrackActivityGoogle(Context ctx, int peerId) {
        openHistoryTrack(ctx, peerId, SysConstant.GOOGLE_MAP);
    }

    private static void openHistoryTrack(Context ctx, int peerId, int mapType) {
        Intent intent = peer(ctx, HistoryTrackActivity.class, peerId);
        // MAP_TYPE is a SysConstant key, not an IntentConstant one; its value is AMAP_MAP or
        // GOOGLE_MAP from the two public openers.
        intent.putExtra(SysConstant.MAP_TYPE, mapType);
        ctx.startActivity(intent);
    }

    /** The watch's tasks of one type (IMDevice.TaskType number), such as alarms or class time. */
    public static void openSweetRemindSettingActivity(Context ctx, int peerId, int taskType, String title) {
        Intent intent = peer(ctx, SweetRemindSettingActivity.class, peerId);
        // DEVICE_CRONTAB_TYPE holds a task type, whereas openDeviceStandByActivity sends one
        // entry's id under DEVICE_CRONTAB_ID.
        intent.putExtra(IntentConstant.DEVICE_CRONTAB_TYPE, taskType);
        intent.putExtra(IntentConstant.KEY_SHOW_TITLE, title);
        ctx.startActivity(intent);
    }

    public static void openStepCounterActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, StepCounterActivity.class, peerId));
    }

    public static void openHealthDataActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, HealthDataActivity.class, peerId));
    }

    public static void openDeviceQrCodeActivity(Context ctx, int peerId) {
        ctx.startActivity(peer(ctx, DeviceQRActivity.class, peerId));
    }
}
