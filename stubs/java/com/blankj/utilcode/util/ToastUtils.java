// Stand-in for blankj utilcode's ToastUtils (com.blankj:utilcode): short toasts on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.Toast;

public final class ToastUtils {

    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;
    private static int sTextSize = -1;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /** Text size in sp. */
    public static void setMsgTextSize(int size) {
        sTextSize = size;
    }

    public static void showShort(CharSequence text) {
        show(text == null ? "null" : text);
    }

    public static void showShort(String format, Object... args) {
        show(format == null ? "null" : String.format(format, args));
    }

    private static void show(CharSequence text) {
        final CharSequence msg;
        if (sTextSize > 0) {
            SpannableString span = new SpannableString(text);
            span.setSpan(new AbsoluteSizeSpan(sTextSize, true), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            msg = span;
        } else {
            msg = text;
        }
        final int gravity = sGravity, x = sXOffset, y = sYOffset;
        // Each call makes a new Toast and leaves earlier ones showing, whereas blankj utilcode
        // cancels the previous toast first.
        Runnable r = () -> {
            Toast toast = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT);
            if (gravity != -1) {
                toast.setGravity(gravity, x, y);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
