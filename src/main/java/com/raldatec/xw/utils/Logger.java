/*
 * Wraps android.util.Log. Instances from getLogger tag every line with the class's simple name and
 * run String.format only when arguments are given. The static dd logs space-joined parts under one
 * of the category tags.
 */
package com.raldatec.xw.utils;

import android.util.Log;

/**
 * Log wrapper: an instance logs under its class's name, and dd() logs the parts of a message
 * under one of the category tags.
 */
public class Logger {
    public static final String LOG_ACTIVITY_NAME = "activity";
    public static final String LOG_APPLICATION = "application";
    public static final String LOG_DEBUG = "debug";
    public static final String LOG_EVENTBUS = "eventbus";
    public static final String LOG_SHARE_LOGIN = "share_login";
    public static final String LOG_VIDEO_CALL = "video_call";
    public static boolean DEBUG_DOORBELL_ABLE = true;

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public void d(String format, Object... args) {
        // With no arguments the text is logged as it is, so a stray "%" is not parsed; with
        // arguments, a malformed format throws.
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public void e(String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void dd(String category, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Each part is followed by a space and a null part prints as "null", e.g. dd("debug",
            // "id", 5) logs "id 5 ".
            sb.append(part).append(' ');
        }
        Log.d(category, sb.toString());
    }
}
