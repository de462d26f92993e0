// Stand-in for blankj utilcode's ActivityUtils (com.blankj:utilcode): starts an activity from the app.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
