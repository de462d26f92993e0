package com.raldatec.xw.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * Permission helpers: the system pages to grant them, and their names for a message.
 */
public class PermissionUtil {

    /** Opens this app's details page in the system settings. */
    public static void getAppDetailSettingIntent(Context context) {
        startSettings(context, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /** Opens the page that lets this app draw over other apps. */
    public static void goFloatWindowSetting(Context context) {
        startSettings(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    private static void startSettings(Context context, String action) {
        Intent intent = new Intent(action, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The system's label of each permission (its last name part when it has none), joined by
     * separator. */
    public static String getPermissionNameString(List<String> permissions, String separator) {
        PackageManager pm = ContextUtil.getBase().getPackageManager();
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            if (names.length() > 0) {
                names.append(separator);
            }
            CharSequence label = null;
            try {
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                // unknown to this system: fall back to its name
            }
            names.append(label != null && !label.toString().equals(permission) ? label
                    : permission.substring(permission.lastIndexOf('.') + 1));
        }
        return names.toString();
    }
}
