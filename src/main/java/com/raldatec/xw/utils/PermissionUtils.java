package com.raldatec.xw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.ActivityCompat;

import com.raldatec.xw.R;

/**
 * Asks for a runtime permission; the answer comes to the activity's onRequestPermissionsResult
 * with the request code.
 */
public class PermissionUtils {

    /**
     * When the user has turned the permission down before, a note says why it is needed first;
     * closing that note without allowing finishes the activity when finishActivity is set.
     */
    public static void requestPermission(final Activity activity, final int requestCode,
                                         final String permission, final boolean finishActivity) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (finishActivity) {
                        activity.finish();
                    }
                })
                .show();
    }
}
