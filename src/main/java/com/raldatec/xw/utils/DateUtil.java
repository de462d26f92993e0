package com.raldatec.xw.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the session list.
 */
public class DateUtil {

    /** A timestamp in seconds: the time of day when it is today, else the day ("MM-dd", or
     * "yyyy-MM-dd" in another year). */
    public static String getSessionTime(Context context, int seconds) {
        long millis = seconds * 1000L;
        String pattern;
        if (DateUtils.isToday(millis)) {
            pattern = "HH:mm";
        } else {
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(millis);
            pattern = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
