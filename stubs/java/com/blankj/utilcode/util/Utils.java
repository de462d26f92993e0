// Stand-in for blankj utilcode's Utils (com.blankj:utilcode): holds the Application the other utils use.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /** The Application given to init, else the running process's own one. */
    public static Application getApp() {
        if (sApp == null) {
            try {
                Class<?> thread = Class.forName("android.app.ActivityThread");
                sApp = (Application) thread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init was not called", e);
            }
        }
        return sApp;
    }
}
