// Stand-in for blankj utilcode's SDCardUtils (com.blankj:utilcode): external storage state.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class SDCardUtils {

    private SDCardUtils() {
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
