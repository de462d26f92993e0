/*
 * Converts dp to pixels using the density read once from the context's display metrics.
 */
package com.raldatec.xw.utils;

import android.content.Context;

/**
 * Screen unit conversions for one context.
 */
public class ScreenUtil {
    private final float density;

    private ScreenUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenUtil instance(Context context) {
        return new ScreenUtil(context);
    }

    public int dip2px(float dip) {
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dip * density + 0.5f);
    }
}
