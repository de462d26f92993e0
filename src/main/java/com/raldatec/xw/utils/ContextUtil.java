/*
 * Static helpers that show centered toasts, format text and wipe the app's stored data.
 * Resource-based methods read strings through the context built by updateCustom from the
 * application context and AppContextWrapper's language and font level. updateCustom must therefore
 * run before them, or getCustom returns null. The Format variants and both format methods pass
 * their arguments through getStringArgs, and format also applies AppContextWrapper.locale.
 * cleanAppData clears the standard internal and external areas, then each given directory.
 */
package com.raldatec.xw.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.raldatec.xw.app.AppContextWrapper;

import java.io.File;

public class ContextUtil {
    private static Context customContext;

    /**
     * Call again after the language or font level changes, since the cached context keeps the
     * values read at this moment.
     */
    public static void updateCustom() {
        customContext = AppContextWrapper.wrap(ContextUtil.getBase(), AppContextWrapper.language, AppContextWrapper.fontLevel);
    }

    public static Context getBase() {
        return Utils.getApp().getApplicationContext();
    }

    public static Context getCustom() {
        return customContext;
    }

    /**
     * Runs before every toast because these ToastUtils settings are shared, giving each toast
     * centered 14-size text.
     */
    private static void setToast() {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setMsgTextSize(14);
    }

    public static void showShort(@NonNull CharSequence text) {
        setToast();
        ToastUtils.showShort(text);
    }

    public static void showShort(@StringRes int resId) {
        setToast();
        ToastUtils.showShort(getCustom().getString(resId));
    }

    /**
     * Unlike showShortFormat, arguments go through unchanged, so an Integer prints as a number
     * instead of resource text.
     */
    public static void showShort(@StringRes int resId, Object... args) {
        setToast();
        ToastUtils.showShort(getCustom().getString(resId), args);
    }

    public static void showShort(String format, Object... args) {
        setToast();
        ToastUtils.showShort(format, args);
    }

    public static void showShortFormat(@StringRes int resId, Object... args) {
        setToast();
        ToastUtils.showShort(getCustom().getString(resId), getStringArgs(args));
    }

    public static void showShortFormat(String format, Object... args) {
        setToast();
        ToastUtils.showShort(format, getStringArgs(args));
    }

    public static String format(int formatResId, Object... args) {
        return String.format(AppContextWrapper.locale, getCustom().getString(formatResId), getStringArgs(args));
    }

    public static String format(String format, Object... args) {
        return String.format(AppContextWrapper.locale, format, getStringArgs(args));
    }

    // Integer arguments are treated as string resource ids and resolved to their text
    private static Object[] getStringArgs(Object... args) {
        Object[] newArgs = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj instanceof Integer) {
                newArgs[i] = getCustom().getString((int) obj);
            } else {
                newArgs[i] = obj;
            }
        }
        return newArgs;
    }

    /**
     * Builds one File per path and delegates; an empty argument list cleans only the standard
     * areas.
     */
    public static boolean cleanAppData(String... dirPaths) {
        File[] dirs = new File[dirPaths.length];
        int i = 0;
        for (String path : dirPaths) {
            dirs[i++] = new File(path);
        }
        return cleanAppData(dirs);
    }

    /**
     * 清空本应用所有的数据，如数据库，SP，内外缓存等
     *
     * @param dirs 应用下其他地方的文件
     */
    public static boolean cleanAppData(File... dirs) {
        // With &=, every cleanup step still runs after one fails, and the result is true only if
        // all of them succeeded.
        boolean isSuccess = CleanUtils.cleanInternalCache();
        isSuccess &= CleanUtils.cleanInternalDbs();
        isSuccess &= CleanUtils.cleanInternalSp();
        isSuccess &= CleanUtils.cleanInternalFiles();
        isSuccess &= CleanUtils.cleanExternalCache();
        for (File dir : dirs) {
            isSuccess &= CleanUtils.cleanCustomDir(dir);
        }
        return isSuccess;
    }
    
}
