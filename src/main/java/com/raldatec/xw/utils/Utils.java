package com.raldatec.xw.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralrotia.zxing.example.utils.LogoConfig;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.sp.ConfigurationSp;
import com.raldatec.xw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own helpers: resource arrays and the time texts shown on the screens. Times are Unix
 * timestamps in seconds, passed as strings.
 */
public class Utils {

    /** The resource ids held by a typed array (e.g. drawables or strings). */
    public static int[] getResourceArray(Context context, int arrayId) {
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    /** A string in the language the app is set to (ContextUtil's custom context). */
    public static String getDisplayStr(int resId) {
        return ContextUtil.getCustom().getString(resId);
    }

    /** A timestamp in seconds as a date in the given pattern, "yyyy-MM-dd HH:mm:ss" when null. */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** A timestamp in seconds as a day, such as a birthday: "yyyy-MM-dd". */
    public static String timeStamp2Day(String seconds) {
        return timeStamp2Date(seconds, "yyyy-MM-dd");
    }

    /** A timestamp in seconds as "yyyy-MM-dd HH:mm". */
    public static String timeStamp2DateTime(String seconds) {
        return timeStamp2Date(seconds, "yyyy-MM-dd HH:mm");
    }

    /** A duration in seconds as hours, minutes and seconds, hours left out when 0. */
    public static String getTimeStrBySecond(int seconds, Context context) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return context.getString(R.string.duration_hour_min_sec, hours, minutes, seconds % 60);
        }
        return context.getString(R.string.duration_min_sec, minutes, seconds % 60);
    }

    /** Whole years from a birthday (timestamp in seconds) to today, "" when it is not set. */
    public static String getAgeStr(String birthday, Context context) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(Long.parseLong(birthday) * 1000);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return context.getString(R.string.age_years, Math.max(age, 0));
    }

    /** Where a device's QR code picture is kept. */
    public static String getQrcodePath(UserEntity user) {
        return CommonUtil.getSavePath(CommonUtil.QRCODE_PATH) + File.separator + user.getPeerId() + ".png";
    }

    /**
     * Makes a device's QR code (its peer id) with its avatar in the middle, saves it at
     * getQrcodePath and remembers the avatar it was made with ("device_avatar_url"). Blocks while
     * the avatar loads, so it runs off the main thread.
     */
    public static Bitmap getDeviceQrCodePng(UserEntity user, Context context) {
        int size = 480;
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(String.valueOf(user.getPeerId()), BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap qr = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        Bitmap avatar = user.getAvatar().isEmpty() ? null
                : ImageLoaderUtil.getImageLoaderInstance().loadImageSync(user.getAvatar());
        if (avatar != null) {
            Bitmap logo = Bitmap.createBitmap(size / 5, size / 5, Bitmap.Config.ARGB_8888);
            logo.eraseColor(Color.WHITE);
            logo = new LogoConfig().modifyLogo(logo, avatar);
            qr = qr.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(qr).drawBitmap(logo, (size - logo.getWidth()) / 2f, (size - logo.getHeight()) / 2f, null);
        }
        try (FileOutputStream out = new FileOutputStream(getQrcodePath(user))) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
            ConfigurationSp.instance(context, user.getPeerId()).setStrCfg("device_avatar_url", user.getAvatar());
        } catch (IOException e) {
            // not kept: made again next time
        }
        return qr;
    }
}
