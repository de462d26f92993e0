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

    /** The Application given to init (IMApplication.onCreate). */
    public static Application getApp() {
        return sApp;
    }
}
