package com.raldatec.xw.utils.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.raldatec.xw.R;
import com.raldatec.xw.utils.PermissionUtil;

/**
 * The permission to show floating windows (drawing over other apps), which the call screens' mini
 * window needs.
 */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    /** Does nothing when the permission is granted; else offers to open its settings page. */
    public void applyOrShowFloatWindow(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.float_window_permission_hint)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> PermissionUtil.goFloatWindowSetting(context))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
