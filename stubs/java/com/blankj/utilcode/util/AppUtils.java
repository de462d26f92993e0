// Stand-in for blankj utilcode's AppUtils (com.blankj:utilcode): this app's package info and apk install.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Only the package path is filled in; the library's AppInfo also carries the name, icon,
     * version and more.
     */
    public static AppInfo getAppInfo() {
        Application app = Utils.getApp();
        return new AppInfo(app.getApplicationInfo().sourceDir);
    }

    /** Opens the system installer for the apk (through the app's FileProvider on Android 7 and later). */
    public static void installApp(String filePath) {
        if (!FileUtils.isFile(filePath)) {
            return;
        }
        Application app = Utils.getApp();
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public static class AppInfo {
        private final String packagePath;

        AppInfo(String packagePath) {
            this.packagePath = packagePath;
        }

        public String getPackagePath() {
            return packagePath;
        }
    }
}
