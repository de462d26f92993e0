// Stand-in for blankj utilcode's CleanUtils (com.blankj:utilcode): empties the app's data folders.
package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

public final class CleanUtils {

    private CleanUtils() {
    }

    public static boolean cleanInternalCache() {
        return FileUtils.deleteFilesInDir(Utils.getApp().getCacheDir());
    }

    public static boolean cleanInternalFiles() {
        return FileUtils.deleteFilesInDir(Utils.getApp().getFilesDir());
    }

    public static boolean cleanInternalDbs() {
        return FileUtils.deleteFilesInDir(new File(dataDir(), "databases"));
    }

    public static boolean cleanInternalSp() {
        return FileUtils.deleteFilesInDir(new File(dataDir(), "shared_prefs"));
    }

    /** True as well when there is no mounted external storage to clean. */
    public static boolean cleanExternalCache() {
        // When storage is unmounted or has no external cache folder, this stub returns true,
        // whereas blankj utilcode returns false.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        File dir = Utils.getApp().getExternalCacheDir();
        return dir == null || FileUtils.deleteFilesInDir(dir);
    }

    public static boolean cleanCustomDir(File dir) {
        return FileUtils.deleteFilesInDir(dir);
    }

    private static File dataDir() {
        return new File(Utils.getApp().getApplicationInfo().dataDir);
    }
}
