/*
 * Static helpers for the app's Android side: element sizing in dp, external-storage paths and free
 * space, byte/int/float packing, MD5 hex hashing, URL and GIF checks, wake-lock and keyboard
 * control, battery icon selection, contact lookup, and region lookups over the LocList XML assets.
 * The region lookups run a pull parser over an asset and track which CountryRegion, State and City
 * element they are inside, using flags set on start tags and cleared or used to stop on end tags.
 * Name-to-code lookups always read LocList.xml, while lists and code-to-name lookups read the
 * asset picked by locale in getLocalListStream. An instance also serves as an AMap
 * reverse-geocoding listener: setUserEntityList starts a walk over a list of user entities, each
 * callback records a place text per peerId and moves on to the next, and the last one posts the
 * collected map on EventBus. setScreenOn and setScreenOff share one static wake lock.
 */
package com.raldatec.xw.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.SDCardUtils;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.imservice.event.DeviceListLocationInfoEvent;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.CustomerObject.UserRegion;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

/**
 * Most members are static and need no instance. An instance is needed only for the
 * reverse-geocoding walk, because this object registers itself as the GeocodeSearch listener and
 * keeps the walk's progress in its own fields.
 */
public class CommonUtil implements GeocodeSearch.OnGeocodeSearchListener {
    private static Logger logger = Logger.getLogger(CommonUtil.class);

    /**
     * 判断栈顶Activity是否为指定的类
     *
     * @param mContext
     * @param className
     * @return
     */
    public static boolean isTopActivy(Context mContext, String className) {
        // Returns true only when the first entry of getRunningTasks(1) has a top activity whose
        // fully qualified class name equals className. An empty task list or a null top activity
        // gives false. The task list is fetched twice, once for the size check and once for the
        // read.
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = null;
        if (am.getRunningTasks(1).size() > 0) {
            cn = am.getRunningTasks(1).get(0).topActivity;
        }
        if (cn == null) {
            return false;
        }
        String cmpNameTemp = cn.getClassName();

        if (cmpNameTemp.equals(className)) {
            return true;
        }
        return false;
    }

    public static boolean checkSDCard() {
        // True only for the MEDIA_MOUNTED state, so read-only, removed or unmounted media all give
        // false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    //通过服务名判断是否正在运行
    public static boolean isServiceRunning(Context context, String serviceName) {
        // Null and empty names return false before any system call. Only the first 30 entries from
        // getRunningServices are scanned, and each is compared by its fully qualified class name,
        // so serviceName must include the package and not just the simple class name.
        if (("").equals(serviceName) || serviceName == null)
            return false;
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                .getRunningServices(30);

        for (int i = 0; i < runningService.size(); i++) {
            Log.i("aaa", "isServiceRunning: "+runningService.get(i).service.getClassName().toString());
            if (runningService.get(i).service.getClassName().toString()
                    .equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    public static float getDensity(Context context){
        // Density is the px-per-dp factor, for example 3.0 where 1 dp is 3 px; px2dip divides by
        // this same value.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * 获取sdcard剩余空间
     *
     * @return
     */
    public static long getSDFreeSize() {
        // 取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // Free space is available blocks times block size, cut to whole megabytes by integer
        // division. For example, 262144 free blocks of 4096 bytes give 1073741824 bytes, then
        // 1048576 KB, then 1024 MB. Both factors are held in long, so the product does not
        // overflow int on large cards.
        StatFs sf = new StatFs(path.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        // 空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();

        // 返回SD卡空闲大小
        return (freeBlocks * blockSize) / 1024 / 1024; // 单位MB
    }

    /**
     * 获取sdcard总容量
     *
     * @return
     */
    private static long getSDAllSize() {
        // 取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // Same arithmetic as getSDFreeSize but over every block, so the result is the card's total
        // size in whole MB. For example, 524288 blocks of 4096 bytes give 2048 MB.
        StatFs sf = new StatFs(path.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        // 获取所有数据块数
        long allBlocks = sf.getBlockCount();
        // 返回SD卡大小
        return (allBlocks * blockSize) / 1024 / 1024; // 单位MB
    }

    /**
     * Shared by setScreenOn, which stores the lock it acquires, and setScreenOff, which releases
     * whatever is stored. It stays null until the first setScreenOn.
     */
    private static PowerManager.WakeLock wakeLock = null;

    /**
     * Hashes the platform-default-charset bytes of userName with MD5 and returns 32 lowercase hex
     * digits through bytesToHexString. If MD5 is unavailable, the decimal String.hashCode value is
     * returned instead, so callers then get a different format that may carry a minus sign. A null
     * userName throws NullPointerException.
     */
    public static String hash(String userName) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(userName.getBytes());
            result = bytesToHexString(md.digest());
        } catch (NoSuchAlgorithmException e) {
            result = String.valueOf(userName.hashCode());
        }

        return result;
    }

    /**
     * type is compared with the ordinal of each PosFromType constant, so it must follow the enum's
     * declaration order. A value that matches none of GPS, base station or WiFi gives an empty
     * string.
     */
    public static String getLocationTypeStr(int type) {
        String str = "";

        if (IMBaseDefine.PosFromType.POS_FROM_GPS.ordinal() == type) {
            str = "GPS定位";
        } else if (IMBaseDefine.PosFromType.POS_FROM_BASE.ordinal() == type) {
            str = "基站定位";
        } else if (IMBaseDefine.PosFromType.POS_FROM_WIFI.ordinal() == type) {
            str = "WIFI定位";
        }

        return str;
    }

    /**
     * Each byte is masked with 0xFF so that negatives become 0..255 before conversion, and
     * single-digit results get a leading zero. This gives exactly two lowercase hex digits per
     * byte: {0x0A, -1} becomes "0aff". An empty array gives an empty string.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            String tmp = Integer.toHexString(0xFF & aByte);
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    //获取栈顶activity的名字
    public static String getTopActivityClassName(Context context) {
        // Unlike isTopActivy there is no size or null check, so this expects at least one running
        // task that has a top activity.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }

    // 按大端序把int拆成4个字节
    public static byte[] intToBytes(int res) {
        // Offsets run 24, 16, 8, 0, so 0x01020304 becomes {0x01, 0x02, 0x03, 0x04} and -1 becomes
        // four 0xFF bytes.
        byte[] targets = new byte[4];
        for (int i = 0; i < 4; i++) {
            int offset = (targets.length - 1 - i) * 8;
            targets[i] = (byte) ((res >> offset) & 0xFF);
        }
        return targets;
    }

    public static byte[] float2byte(float data) {

        // The raw IEEE 754 bits are first split into a with the most significant byte first, then
        // copied and reversed. The result is therefore little-endian, the opposite order to
        // intToBytes: 1.0f has bits 0x3F800000 and comes out as {0x00, 0x00, 0x80, 0x3F}.
        int l = Float.floatToIntBits(data);

        byte[] a = new byte[4];

        for (int i = 0; i < 4; i++) {

            // byteValue keeps only the low 8 bits of each shifted value, which does the work of a
            // 0xFF mask.
            a[i] = new Integer(l >> (3 - i) * 8).byteValue();

        }
        byte[] b = a;
        int len = b.length;
        byte[] dest = new byte[len];
        System.arraycopy(b, 0, dest, 0, len);
        byte temp;
        for (int i = 0; i < len / 2; ++i) {
            temp = dest[i];
            dest[i] = dest[len - i - 1];
            dest[len - i - 1] = temp;
        }
        return dest;

    }

    /**
     * 按大端序把前4个字节组合为int
     *
     * @param res byte[]
     * @return int
     */
    public static int byteArray2int(byte[] res) {
        // res must hold at least four bytes. The first byte needs no mask because a shift by 24
        // leaves only its own 8 bits in the result. The other three are masked so that a negative
        // byte does not fill the higher bits with ones. For example, {0x00, 0x00, 0x01, 0x02}
        // gives 258 and {0xFF, 0xFF, 0xFF, 0xFE} gives -2.
        return (res[0] << 24) + ((res[1] & 0xFF) << 16) + ((res[2] & 0xFF) << 8) + (res[3] & 0xFF);

    }

    public static String matchUrl(String content) {
        if (TextUtils.isEmpty(content))
            return null;
        String regex = "[http]+[://]+[0-9A-Za-z:/[-]_#[?][=][.][&]]*";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(content);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /***************************************** 文件操作相关 ***********************************************/
    /**
     * 启动相机拍照
     *
     * @param ctx
     * @param outfile
     * @param requestCode
     */
    public static void startActionCapture(Activity ctx, File outfile, int requestCode) {
        // A null activity returns without doing anything. The camera app writes the photo to the
        // Uri from getUriForFile, and the result arrives in ctx.onActivityResult under
        // requestCode.
        if (ctx == null)
            return;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CommonUtil.getUriForFile(ctx, outfile));
        ctx.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取文件的Uri，SDK 24及以上通过FileProvider获取
     *
     * @param context
     * @param file
     * @return
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), FILE_PROVIDER, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * The authority string passed to FileProvider.getUriForFile in getUriForFile.
     */
    private static final String FILE_PROVIDER = "com.raldatec.xw.fileprovider";

    /**
     * 获取图片存储路径
     *
     * @param fileName 图片名
     * @return
     */
    public static String getImageSavePath(String fileName) {
        // Returns null for a null or empty name. Otherwise it joins fileName to the image
        // directory from getSavePath, which creates that directory if needed; the file itself is
        // not created.
        if (TextUtils.isEmpty(fileName))
            return null;

        String saveDir = getSavePath(IMAGE_PATH);

        return saveDir + File.separator + fileName;
    }

    /**
     * 获取图片存储路径
     *
     * @return
     */
    public static File getImageSavePath() {
        // Same image directory as the String variant, wrapped in a File. If creating the directory
        // failed, getSavePath has already substituted the app cache directory.
        return new File(getSavePath(IMAGE_PATH));
    }

    /**
     * These authority checks sort document Uris by the provider that serves them. Each compares
     * the full authority string, and a null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        // Queries only the _data column and returns its value from the first row. A null cursor or
        // an empty result gives null. getColumnIndexOrThrow throws IllegalArgumentException when
        // the provider lacks the column, and the finally block closes the cursor on every path,
        // that one included.
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static int getDefaultPannelHeight(Context context) {
        // 300 is used only when context is null. Otherwise the height is 5.5 element sizes,
        // truncated: an element size of 50 gives 275.
        int mKeyboardHeight = 300;
        int size = CommonUtil.getElementSzie(context);
        if (context != null) {
            mKeyboardHeight = (int) (size * 5.5);
        }
        return mKeyboardHeight;
    }

    public static int getAudioBkSize(int second, Context context) {
        // Width grows with clip length in three bands, starting from base = 2 × element size. With
        // an element size of 40 (base 80): 1–2 s give 80, 5 s gives 80 + 3/6 × 80 = 120, 8 s gives
        // 160, 34 s gives 160 + 26/52 × 80 = 200, and 60 s gives 240. The third band continues
        // from 160, so the bands join without a jump. Zero, negative, or longer than 60 s returns
        // -1.
        int width = -1;
        int base = CommonUtil.getElementSzie(context) * 2;
        if (second > 0 && second <= 2) {
            width = base;
        } else if (second > 2 && second <= 8) {
            width = (int) (base + (Float.valueOf((float) ((second - 2) / 6.0)) * base));
        } else if (second > 8 && second <= 60) {
            width = (int) (base * 2 + (Float.valueOf((float) ((second - 8) / 52.0)) * base));
        }
        return width;
    }

    public static int getImageElementSzie(Context context, int elementSize) {
        // Screens at least 1080 physical pixels wide get a fixed 78. Narrower screens, or a null
        // context, keep the caller's elementSize.
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int ww = dm.widthPixels;
            if (ww >= 1080)
                return 78;
        }
        return elementSize;
    }

    public static int getElementSzie(Context context) {
        // Both screen sides are converted to dp first. Widths of 800, 650 and 600 dp or more give
        // 60, 55 and 50; below that, the dp height picks the bucket. For example, 480 × 800 px at
        // density 1.5 is 320 × 533 dp, and a height of at most 570 gives 35. A null context keeps
        // 40.
        int size = 40;
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int h = dm.heightPixels;
            int ww = dm.widthPixels;
            h = CommonUtil.px2dip(h, context);
            ww = CommonUtil.px2dip(ww, context);
            // maxSize is one sixth of the dp width, so 360 dp gives 60.
            int maxSize = ww / 6;
            if (ww >= 800) {
                size = 60;
            } else if (ww >= 650) {
                size = 55;
            } else if (ww >= 600) {
                size = 50;
            } else {
                if (h <= 400) {
                    size = 20;
                } else if (h <= 480) {
                    size = 25;
                } else if (h <= 520) {
                    size = 30;
                } else if (h <= 570) {
                    size = 35;
                } else if (h <= 640) {
                    // Screens 571–640 dp tall are split by raw pixels. 1080 × 1920 px at density 3
                    // (360 × 640 dp) is more than 1000 px tall and 1080 px wide, so it gets 78.
                    // 720 × 1280 px at density 2 has the same dp size but is 720 px wide, so it
                    // gets maxSize, 60. A height of 960 px or less gives 50, and 961–1000 px gives
                    // 45.
                    if (dm.heightPixels > 960) {
                        if (dm.heightPixels <= 1000)
                            size = 45;
                        else {
                            if (dm.widthPixels >= 1080) {
                                size = 78;
                            } else {
                                size = maxSize;
                            }
                        }
                    } else {
                        size = 50;
                    }
                } else {
                    size = maxSize;
                }
            }
        }
        return size;
    }

    public static int px2dip(float pxValue, Context context) {

        // Rounds to the nearest whole dp by adding 0.5 before the int cast truncates. 1920 px at
        // density 3 is 640.0 + 0.5, giving 640; 100 px at density 1.5 is 66.67 + 0.5, giving 67.
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (pxValue / scale + 0.5f);

    }

    /******************************************** File Manager *******************************************/
    /**
     * 建议提供存储卡缓存目录存储缓存相关文件
     */
    public static final int CACHED_DIR = 0;
    /**
     * 语音缓存目录
     */
    public static final int AUDIO_PATH = 1;
    /**
     * 照相目录，用于存储拍照获取的数据
     */
    public static final int CAMERA_PATH = 2;
    /**
     * 下载目录
     */
    public static final int DOWNLOAD_PATH = 3;
    /**
     * 图片目录，用于存储图片缓存数据
     */
    public static final int IMAGE_PATH = 4;

    /** 二维码目录 **/
    public static final int QRCODE_PATH = 5;

    /**
     * In getSavePath, OTHER_PATH adds no subdirectory, while CACHED_DIR and any code without a
     * case of its own map to "cache".
     */
    public static final int OTHER_PATH = 7;

    /**
     * 获取文件存放路径
     * <p/>
     * #1.按文件类型配置保存路径 #2.优先保存到存储卡,若无存储卡则保存到内存中 #3.建议由存储卡提供较大的存储空间
     *
     * @param type
     * @return 目录创建失败时返回应用缓存目录
     */
    public static String getSavePath(int type) {
        // Maps the type to a subdirectory name. CACHED_DIR and every unlisted code share "cache",
        // while OTHER_PATH leaves the name empty.
        String dirName = "";
        switch (type) {
            case AUDIO_PATH: {
                dirName = "audio";
            }
            break;
            case DOWNLOAD_PATH: {
                dirName = "download";
            }
            break;
            case CAMERA_PATH: {
                dirName = "camera";
            }
            break;
            case IMAGE_PATH: {
                dirName = "image";
            }
            break;
            case QRCODE_PATH: {
                dirName = "qrcode";
            }
            break;
            case OTHER_PATH:

                break;
            case CACHED_DIR:
            default:
                dirName = "cache";
                break;
        }

        // With external storage the root is <external>/fise/xiaowei, and dependGet is 2 so that
        // createFolder also repairs those two levels. Without it, the app's files directory is
        // used and only the last level is handled. For example, IMAGE_PATH with a card gives
        // <external>/fise/xiaowei/image.
        boolean hasSDCard = SDCardUtils.isSDCardEnable();
        int dependGet = 0;
        String path = null;
        if (hasSDCard) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath(); // 获取根目录
            path += File.separator + "fise";
            path += File.separator + "xiaowei";
            dependGet = 2;
        } else {
            path = ContextUtil.getBase().getFilesDir().getAbsolutePath();
            dependGet = 0;
        }
        // For OTHER_PATH this appends only a separator. java.io.File drops a trailing separator,
        // so the base directory itself becomes the result.
        path += File.separator + dirName;

        File dir = new File(path);
        if (!dir.isDirectory()) { //如果该文件夹不存在，则创建
            createFolder(dir, dependGet);
        }
        // If the directory still does not exist after creation, the app cache directory is
        // returned instead. Callers therefore always get a path, but cannot assume it belongs to
        // the requested type.
        return dir.isDirectory() ? dir.getAbsolutePath() : ContextUtil.getBase().getCacheDir().getAbsolutePath();
    }

    /**
     * 创建文件夹，依赖深度 递归删除同名文件并创建文件夹
     *
     * @param folder
     * @param depend
     *            依赖深度:递归调用次数 0:创建depend-0个文件夹
     */
    private static void createFolder(File folder, int depend) {
        // The recursion climbs depend parents before touching this folder, so ancestors are fixed
        // from the top down. A regular file that occupies a folder's name is deleted, then mkdirs
        // creates the folder and any missing parents. With depend 2 on .../fise/xiaowei/image, a
        // file named xiaowei would be removed before image is created. A null folder, as above a
        // root, ends the recursion.
        if (folder == null) {
            return;
        }
        if (depend > 0) {
            createFolder(folder.getParentFile(), depend - 1);
        }
        if (folder.isFile()) {
            folder.delete();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static String getAudioSavePath(int peerId) {
        // Only builds the name; the directory comes from getSavePath. peerId 12 at millisecond
        // time T gives <audio dir>/12_T.mp3.
        return getSavePath(AUDIO_PATH) + File.separator + peerId + "_" + String.valueOf(System.currentTimeMillis()) + ".mp3";
    }

    public static void hideInput(Activity activity) {
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden. Otherwise the keyboard is dismissed using that view's window token.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void setScreenOn(Context context) {
        // Each call creates and acquires a new lock with no timeout and stores it in wakeLock,
        // replacing any earlier reference. Only the stored lock can be released by setScreenOff,
        // so calls should be paired. FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen
        // on, and ON_AFTER_RELEASE keeps it on briefly after release.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.ON_AFTER_RELEASE, "TAG");
        wakeLock.acquire();
    }

    public static void setScreenOff() {
        // Does nothing before the first setScreenOn. The field is not cleared after release, so a
        // second call without a new setScreenOn releases the same reference-counted lock again,
        // and that throws.
        if (wakeLock != null)
            wakeLock.release();
    }

    public static List<UserRegion> getCountryNameFromXML(Context context) {

        // Reads the asset chosen by getLocalListStream and adds every CountryRegion element in
        // document order, taking attribute 0 as the name and attribute 1 as the code. Any parse or
        // I/O exception returns null rather than a partial list, and the stream is closed only on
        // the success path.
        InputStream o = getLocalListStream(context);

        List<UserRegion> userRegions = new ArrayList<UserRegion>();
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            // 第0个属性为名称，第1个属性为编码
                            userRegions.add(new UserRegion(parser.getAttributeValue(0),
                                    parser.getAttributeValue(1)));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                type = parser.next();
            }
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return userRegions;

    }


    public static String getCountryCodeFromXML(Context context, String contryName) {
        InputStream o = null;
        try {//生成输入流
            // Always parses LocList.xml whatever the locale, so contryName must be spelled as in
            // that file. The first CountryRegion whose attribute 0 equals contryName exactly
            // supplies attribute 1, and the loop stops on the next pass. Returns "" if nothing
            // matches and null on a parse error.
            o = context.getResources().getAssets().open("LocList.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String countryCode = "";
        Boolean isFind = false;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (isFind) {
                    break;
                }
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            Log.i("aaa", "getCountryCodeFromXML111: " + parser.getAttributeName(0) + " : " + contryName);
                            if (parser.getAttributeValue(0).equals(contryName)) {
                                countryCode = parser.getAttributeValue(1);
                                Log.i("aaa", "getCountryCodeFromXML222: " + countryCode);
                                isFind = true;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                type = parser.next();
            }
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return countryCode;

    }

    public static String getProvinceCodeFromXML(Context context, String contryName, String provinceName) {
        InputStream o = null;
        try {//生成输入流
            // Reads LocList.xml, like getCountryCodeFromXML. A State matches if its name equals
            // provinceName or is contained in it, so "Guangdong Province" matches a State named
            // "Guangdong"; the first match in document order wins. Returns "" when none matches
            // and null on exceptions, including a null provinceName once a State is reached.
            o = context.getResources().getAssets().open("LocList.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String provinceCode = "";
        Boolean isFindCountry = false;
        Boolean isFindProvince = false;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (isFindProvince) {
                    break;
                }
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(0).equals(contryName)) {
                                isFindCountry = true;
                            }
                        }
                        if (name.equalsIgnoreCase("State")) {
                            if (isFindCountry) {
                                if (parser.getAttributeValue(0).equals(provinceName) || provinceName.contains(parser.getAttributeValue(0))) {
                                    provinceCode = parser.getAttributeValue(1);
                                    isFindProvince = true;
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Only the States inside the matched country count.
                        if (parser.getName().equalsIgnoreCase("CountryRegion")) {
                            isFindCountry = false;
                        }
                        break;
                }
                type = parser.next();
            }
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return provinceCode;

    }

    /**
     * Same matching as getProvinceCodeFromXML one level deeper: the City must be inside a matched
     * State of a matched country, by exact name or containment.
     */
    public static String getCityCodeFromXML(Context context, String contryName, String provinceName, String cityName) {
        InputStream o = null;
        try {//生成输入流
            o = context.getResources().getAssets().open("LocList.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns "" when nothing matches and null on any exception. The search stops right after
        // the first matching City, so a City name found in two matching States resolves to the
        // earlier one.
        String cityCode = "";
        Boolean isFindCountry = false;
        Boolean isFindProvince = false;
        Boolean isFindCity = false;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (isFindCity) {
                    break;
                }
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(0).equals(contryName)) {
                                isFindCountry = true;
                            }
                        }

                        if (name.equalsIgnoreCase("State")) {
                            if (isFindCountry) {
                                if (parser.getAttributeValue(0).equals(provinceName) || provinceName.contains(parser.getAttributeValue(0))) {
                                    isFindProvince = true;
                                }
                            }
                        }

                        if (name.equalsIgnoreCase("City")) {
                            if (isFindCountry && isFindProvince) {
                                if (parser.getAttributeValue(0).equals(cityName) || cityName.contains(parser.getAttributeValue(0))) {
                                    cityCode = parser.getAttributeValue(1);
                                    isFindCity = true;
                                }
                            }
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        // Only the Cities inside the matched State of the matched country count.
                        if (parser.getName().equalsIgnoreCase("CountryRegion")) {
                            isFindCountry = false;
                        }
                        if (parser.getName().equalsIgnoreCase("State")) {
                            isFindProvince = false;
                        }
                        break;
                }
                type = parser.next();
            }
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cityCode;

    }

    /**
     * 根据国家找省份列表
     *
     * @param context
     * @param contryName 国家名字
     * @return
     */
    public static List<UserRegion> getProvinceListByCountry(Context context, String contryName) {
        // Collects every State of the first country whose attribute 0 equals contryName, in
        // document order, from the locale-chosen asset. States without attributes are skipped. The
        // loop ends at that country's end tag or at the end of the document, so an unknown country
        // gives an empty list; exceptions give null.
        InputStream o = getLocalListStream(context);
        XmlPullParser parser = Xml.newPullParser();
        Boolean flag = true;
        Boolean isFindCountry = false;
        List<UserRegion> userRegions = new ArrayList<UserRegion>();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (flag) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(0).equals(contryName)) {
                                isFindCountry = true;
                            }
                        }
                        if (name.equalsIgnoreCase("State")) {
                            if (isFindCountry) {
                                if (parser.getAttributeCount() > 0) {
                                    userRegions.add(new UserRegion(parser.getAttributeValue(0), parser.getAttributeValue(1)));
                                    Log.i("aaa", "getProvinceList: " + parser.getAttributeValue(0));
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("CountryRegion")) {
                            if (isFindCountry) {
                                flag = false;
                            }
                        }
                        break;
                }
                type = parser.next();
                // This end-of-document check is what ends the loop when the country is never
                // found.
                if (type == XmlPullParser.END_DOCUMENT) {
                    Log.i("aaa", "解析到文本最后11");
                    flag = false;
                }
            }

            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return userRegions;

    }


    /**
     * 根据国家和省份找城市列表
     *
     * @param context
     * @param contryName 国家名字
     * @param provinceName 省份名字
     * @return
     */
    public static List<UserRegion> getCityListByProvince(Context context, String contryName, String provinceName) {
        // Unlike the code lookups, the State name must equal provinceName ignoring case, with no
        // containment. Cities are collected only while isFindProvince holds, and that State's end
        // tag stops the loop, so the list holds the Cities of the first matching State. An
        // unmatched name gives an empty list, and exceptions give null.
        InputStream o = getLocalListStream(context);
        XmlPullParser parser = Xml.newPullParser();
        Boolean flag = true;
        Boolean isFindCountry = false;
        Boolean isFindProvince = false;
        List<UserRegion> userRegions = new ArrayList<UserRegion>();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (flag) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(0).equals(contryName)) {
                                isFindCountry = true;
                            }
                        }
                        if (name.equalsIgnoreCase("State")) {
                            if (isFindCountry) {
                                if (parser.getAttributeValue(0).equalsIgnoreCase(provinceName)) {
                                    isFindProvince = true;
                                    Log.i("aaa", "getCityList-state" + parser.getAttributeValue(0));
                                }
                            }
                        }

                        if (name.equalsIgnoreCase("City")) {
                            if (isFindProvince) {
                                if (parser.getAttributeCount() > 0) {
                                    userRegions.add(new UserRegion(parser.getAttributeValue(0), parser.getAttributeValue(1)));
                                    Log.i("aaa", "getCityList: " + parser.getAttributeValue(0));
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("State")) {
                            if (isFindProvince) {
                                flag = false;
                            }
                        }
                        break;
                }
                type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT) {
                    Log.i("aaa", "解析到文本最后");
                    flag = false;
                }
            }

            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return userRegions;

    }

    /**
     * 判断是否为汉字
     *
     * @param str
     * @return
     */
    public static Boolean isChineseText(String str) {
        // matches requires the whole string to be one or more characters in U+4E00..U+9FA5. So
        // "中文" is true, while "中a" and "" are false; null throws.
        return str.matches("[\\u4e00-\\u9fa5]+");
    }


    /**
     * 获取当前本地数据
     *
     * @param context
     * @return
     */
    public static InputStream getLocalListStream(Context context) {
        InputStream o = null;
        // The tag joins language and country with a hyphen, so zh_TW gives "zh-TW". A locale
        // without a country gives "zh-" and takes the default branch.
        Locale local = context.getResources().getConfiguration().locale;
        String curstr = local.getLanguage() + "-" + local.getCountry();
        try {
            // The tag is language-country: zh-TW reads LocList_hk.xml, any English locale
            // LocList_en.xml, every other locale LocList.xml. Returns null if the asset cannot be
            // opened.
            if (curstr.equals("zh-TW")) {//台湾
                o = context.getResources().getAssets().open("LocList_hk.xml");
            } else if (curstr.equals("zh-CN")) {//大陆
                o = context.getResources().getAssets().open("LocList.xml");
            } else if (curstr.startsWith("en-")) {//英文
                o = context.getResources().getAssets().open("LocList_en.xml");
            } else {
                o = context.getResources().getAssets().open("LocList.xml");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return o;
    }

    public static String getLocalLocationStr(Context context, String country, String province, String city) {

        // In a zh-CN locale the names are returned as given, as "province city". Elsewhere each
        // name is first turned into a code through LocList.xml, the file the zh-CN branch of
        // getLocalListStream also reads. The codes are then turned back into names through the
        // asset for the current locale, so the stored names are rendered for that locale. The
        // country is used only for the lookups and does not appear in the result.
        String locationStr = "";
        Locale local = context.getResources().getConfiguration().locale;
        String curstr = local.getLanguage() + "-" + local.getCountry();
        if (curstr.equals("zh-CN")) {//大陆

            locationStr = province + " " + city;
        } else {
            String countryCode = getCountryCodeFromXML(context, country);
            String stateCode = getProvinceCodeFromXML(context, country, province);
            String cityCode = getCityCodeFromXML(context, country, province, city);
            locationStr = getProvinceNameByCode(context, countryCode, stateCode) + " " + getCityNameByCode(context, countryCode, stateCode, cityCode);
        }

        return locationStr;
    }

    /**
     * 根据国家找城市列表
     *
     * @param context
     * @param contryName 国家名字
     * @return
     */
    public static List<UserRegion> getCityListByCountry(Context context, String contryName) {
        // Takes every City anywhere under the matched country, across all its States, in document
        // order. The country's end tag or the document end stops the loop; an unknown country
        // gives an empty list, and exceptions give null.
        InputStream o = getLocalListStream(context);
        XmlPullParser parser = Xml.newPullParser();
        Boolean flag = true;
        Boolean isFindCountry = false;
        List<UserRegion> userRegions = new ArrayList<UserRegion>();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (flag) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(0).equals(contryName)) {
                                isFindCountry = true;
                            }
                        }

                        if (name.equalsIgnoreCase("City")) {
                            if (isFindCountry) {
                                if (parser.getAttributeCount() > 0) {
                                    userRegions.add(new UserRegion(parser.getAttributeValue(0), parser.getAttributeValue(1)));
                                    Log.i("aaa", "getCityList: " + parser.getAttributeValue(0));
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("CountryRegion")) {
                            if (isFindCountry) {
                                flag = false;
                            }
                        }
                        break;
                }
                type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT) {
                    Log.i("aaa", "解析到文本最后");
                    flag = false;
                }
            }

            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return userRegions;

    }

    public static String getCountryNameByCode(Context context, String code) {
        // The reverse of getCountryCodeFromXML, but on the locale-chosen asset: attribute 1 must
        // equal code, and attribute 0 is returned. Parsing stops at the matched country's end tag.
        // No match and an exception both give "".
        InputStream o = getLocalListStream(context);
        String countryName = "";
        Boolean flag = true;
        Boolean isFindCountry = false;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (flag) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(1).equals(code)) {
                                isFindCountry = true;
                                countryName = parser.getAttributeValue(0);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("CountryRegion")) {
                            if (isFindCountry) {
                                flag = false;
                            }
                        }
                        break;
                }
                type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT) {
                    Log.i("aaa", "解析到文本最后11");
                    flag = false;
                }
            }

            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return countryName;

    }

    public static String getProvinceNameByCode(Context context, String code, String stateCode) {
        // Finds the State whose code equals stateCode inside the country whose code is code, and
        // returns its name from the locale-chosen asset. Parsing stops at the end tag of the
        // matched State. No match and an exception both give "".
        InputStream o = getLocalListStream(context);
        String provincename = "";
        Boolean flag = true;
        Boolean isFindCountry = false;
        Boolean isFindProvince = false;

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (flag) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(1).equals(code)) {
                                isFindCountry = true;
                            }
                        }
                        if (name.equalsIgnoreCase("State")) {
                            if (isFindCountry) {
                                if (parser.getAttributeValue(1).equals(stateCode)) {
                                    provincename = parser.getAttributeValue(0);
                                    isFindProvince = true;
                                }

                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("State")) {
                            if (isFindProvince) {
                                flag = false;
                            }
                        }
                        break;
                }
                type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT) {
                    Log.i("aaa", "解析到文本最后11");
                    flag = false;
                }
            }
            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return provincename;

    }

    public static String getCityNameByCode(Context context, String code, String stateCode, String cityCode) {
        // Returns the name of the City whose code equals cityCode, from the locale-chosen asset.
        // Parsing stops at the end tag of the matched City. No match and an exception both give
        // "".
        InputStream o = getLocalListStream(context);
        String cityname = "";
        Boolean flag = true;
        Boolean isFindCountry = false;
        Boolean isFindProvince = false;
        Boolean isFindCity = false;

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(o, "UTF-8");
            int type = parser.getEventType();
            while (flag) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 判断当前解析的标签
                        String name = parser.getName();
                        if (name.equalsIgnoreCase("CountryRegion")) {
                            if (parser.getAttributeValue(1).equals(code)) {
                                Log.i("aaa", "getCityNameByCode: " + parser.getAttributeValue(0));
                                isFindCountry = true;
                            }
                        }
                        // The literal stateCode "NULL" means the entity has no province, and then
                        // a City is matched by code directly under the country, ignoring any
                        // State. Otherwise the City must come after a State with stateCode inside
                        // the matched country.
                        if (!stateCode.equals("NULL")) {
                            if (name.equalsIgnoreCase("State")) {
                                if (isFindCountry) {
                                    if (parser.getAttributeValue(1).equals(stateCode)) {
                                        isFindProvince = true;
                                    }

                                }
                            }

                            if (name.equalsIgnoreCase("City")) {
                                if (isFindProvince) {
                                    if (parser.getAttributeValue(1).equals(cityCode)) {
                                        isFindCity = true;
                                        cityname = parser.getAttributeValue(0);
                                    }
                                }
                            }
                        } else {
                            if (name.equalsIgnoreCase("City")) {
                                if (isFindCountry) {
                                    if (parser.getAttributeValue(1).equals(cityCode)) {
                                        isFindCity = true;
                                        cityname = parser.getAttributeValue(0);
                                    }
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("City")) {
                            if (isFindCity) {
                                flag = false;
                            }
                        }
                        break;
                }
                type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT) {
                    Log.i("aaa", "解析到文本最后11");
                    flag = false;
                }
            }

            o.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return cityname;

    }


    public static String getUserEntityLocationStr(Context context, UserEntity userEntity) {
        // The entity's country, province and city fields hold codes, and the string "NULL" marks
        // an absent level, whose part is left empty. Parts are always joined with single spaces,
        // so a country-only entity named A gives "A  " with two trailing spaces. provinceCode is
        // passed to the city lookup even when it is "NULL", which selects getCityNameByCode's
        // country-level match.
        String myLoInfo = "";
        String countryName = userEntity.getCountry();
        String countryNameInfo = CommonUtil.getCountryNameByCode(context, countryName);
        String provinceCode = userEntity.getProvince();
        String provinceInfo = "";
        String cityInfo = "";
        if (!userEntity.getProvince().equals("NULL")) {
            provinceInfo = CommonUtil.getProvinceNameByCode(context, countryName, provinceCode);
        }
        if (!userEntity.getCity().equals("NULL")) {
            cityInfo = CommonUtil.getCityNameByCode(context, countryName, provinceCode, userEntity.getCity());
        }
        myLoInfo = countryNameInfo + " " + provinceInfo + " " + cityInfo;
        return myLoInfo;
    }


    //获取内存总容量
    public static long getmem_TOLAL() {
        // Reads only the first line of /proc/meminfo, which on Linux is the MemTotal entry, such
        // as "MemTotal:        3882320 kB". The text between ':' and the first 'k' is trimmed and
        // parsed, giving 3882320, a size in kB. If no line could be read, content stays null and
        // the indexOf call throws NullPointerException.
        long mTotal;
        // /proc/meminfo读出的内核信息进行解释
        String path = "/proc/meminfo";
        String content = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path), 8);
            String line;
            if ((line = br.readLine()) != null) {
                content = line;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // beginIndex
        int begin = content.indexOf(':');
        // endIndex
        int end = content.indexOf('k');
        // 截取字符串信息

        content = content.substring(begin + 1, end).trim();
        mTotal = Integer.parseInt(content);
        return mTotal;
    }

    public static boolean gifCheck(String text) {
        if (!TextUtils.isEmpty(text)) {
            String urlString = matchUrl(text);
            if (urlString != null && urlString.equals(text)) {
                if (text.toLowerCase().substring(text.length() - 4, text.length()).equals(".gif")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Fields for the reverse-geocoding walk. needGetAddressList is the static list being walked,
     * and curUserEntityIndex is the position in it. curUserEntity is the entity whose query is in
     * flight. userEntityMap keeps the first entity seen per peerId, and markList maps peerId to
     * the place text posted when the walk ends.
     */
    private static List<UserEntity> needGetAddressList;
    private Map<Integer, UserEntity> userEntityMap;
    private Map<Integer, String> markList;
    private GeocodeSearch geocoderSearch;
    private UserEntity curUserEntity;
    private int curUserEntityIndex;

    public void setUserEntityList(List<UserEntity> userEntityList) {
        // The list must be non-empty, since element 0 is queried at once. Its query goes out
        // before the index reset and the clears; the answer comes back later through
        // onRegeocodeSearched, which then sees index 0 and empty maps. The clear of userEntityMap
        // also drops the entry getAddress just stored for element 0.
        CommonUtil.needGetAddressList = userEntityList;
        getAddress(needGetAddressList.get(0));
        curUserEntityIndex = 0;
        if (userEntityMap != null)
            userEntityMap.clear();
        if (markList != null)
            markList.clear();
        Log.i("aaa", "setUserEntityList: " + userEntityList.size());
    }

    public void getAddress(UserEntity userEntity) {
        // curUserEntity must be set before any query, because the callback credits the result to
        // it. The GeocodeSearch and userEntityMap are created together on first use, with this
        // object as the listener.
        curUserEntity = userEntity;
        if (geocoderSearch == null) {
            userEntityMap = new HashMap<>();
            geocoderSearch = new GeocodeSearch(IMApplication.getApplication());
            geocoderSearch.setOnGeocodeSearchListener(this);
        }

        // A peer is queried when it is new, when its latitude or longitude differs from the stored
        // entity, or when no place text is recorded for it. The walk advances only from
        // onRegeocodeSearched, so it continues only while queries are sent.
        if (!userEntityMap.containsKey(userEntity.getPeerId())) {
            userEntityMap.put(userEntity.getPeerId(), userEntity);
            LatLonPoint latLonPoint = new LatLonPoint(userEntity.getLatitude(), userEntity.getLongitude());
            getFromLocationAsyn(latLonPoint);
        } else {
            UserEntity curUser = userEntityMap.get(userEntity.getPeerId());
            if (curUser.getLatitude() != userEntity.getLatitude() || curUser.getLongitude() != userEntity.getLongitude() || markList == null || !markList.containsKey(userEntity.getPeerId())) {
                LatLonPoint latLonPoint = new LatLonPoint(userEntity.getLatitude(), userEntity.getLongitude());
                getFromLocationAsyn(latLonPoint);
            }
        }
    }

    /**
     * 发起逆地理编码查询
     */
    public void getFromLocationAsyn(LatLonPoint latLonPoint) {
        Log.i("aaa", "getFromLocationAsyn: 开始查询 : " + curUserEntity.getMainName() + " "+latLonPoint.getLatitude()+" "+latLonPoint.getLongitude());
        // Searches with a radius of 2000 around the point in AMap's coordinate system, and the
        // result arrives asynchronously in onRegeocodeSearched. geocoderSearch and curUserEntity
        // must already be set, which getAddress does.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 2000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆地理编码回调
     */

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is AMap's success code.
        // An answer without an address counts as a failed lookup, so the chain goes on.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null
                && result.getRegeocodeAddress().getFormatAddress() != null) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // On success the place text is the title of the first nearby POI, or the
                // no_positioned_marker string when there is none. It is stored under the peerId of
                // curUserEntity.
                List<PoiItem> itemList = result.getRegeocodeAddress().getPois();
                curUserEntityIndex++;
                if (markList == null) {
                    markList = new HashMap<>();
                }
                if (itemList.size() > 0) {
                    String title = itemList.get(0).getTitle();
                    markList.put(curUserEntity.getPeerId(), title);
                } else {
                    markList.put(curUserEntity.getPeerId(), IMApplication.getApplication().getString(R.string.no_positioned_marker));
                }


                // The next entity is queried until the index reaches the list size. Then markList
                // itself, keyed by peerId, is posted on the default EventBus. With three entities
                // the event follows the third callback, when the index becomes 3.
                if (curUserEntityIndex < needGetAddressList.size()) {
                    getAddress(needGetAddressList.get(curUserEntityIndex));
                } else {
                    DeviceListLocationInfoEvent event = new DeviceListLocationInfoEvent(DeviceListLocationInfoEvent.Event.DEVICE_LIST_INFO_UPDATE_SUCCESS);
                    event.obj = markList;
                    EventBus.getDefault().post(event);
                }
            }
        } else {
            // A failed lookup stores the no_positioned_marker text and advances exactly like a
            // success, so one bad point does not stop the walk.
            if (markList == null) {
                markList = new HashMap<>();
            }
            markList.put(curUserEntity.getPeerId(), IMApplication.getApplication().getString(R.string.no_positioned_marker));
            curUserEntityIndex++;
            if (curUserEntityIndex < needGetAddressList.size()) {
                getAddress(needGetAddressList.get(curUserEntityIndex));
            } else {
                DeviceListLocationInfoEvent event = new DeviceListLocationInfoEvent(DeviceListLocationInfoEvent.Event.DEVICE_LIST_INFO_UPDATE_SUCCESS);
                event.obj = markList;
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Forward geocoding results are ignored, since only reverse queries are sent.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public static UserEntity getUserEntity(int peerId) {
        // The logged-in user's own id resolves to the login info. Other ids go through
        // getContactUserEntity's lists and then IMContactManager.findContact, and the result is
        // null if none finds the id.
        UserEntity entity = null;

        IMLoginManager instance = IMLoginManager.instance();
        if(peerId == instance.getLoginId()){
            entity = instance.getLoginInfo();
        }else {
            entity = getContactUserEntity(peerId);
            if (entity == null) {
                entity = IMContactManager.instance().findContact(peerId);
            }
        }
        return entity;
    }

    public static UserEntity getContactUserEntity(int id) {
        // Lists are tried in a fixed order: findUserContact, findFriendsContact,
        // findXiaoWeiContact, findDeviceContact, then findBlackList. The first non-null hit wins,
        // so an id in several lists resolves to the earliest; the result is null when none has it.
        IMContactManager instance = IMContactManager.instance();
        UserEntity userEntity = instance.findUserContact(id);
        if (userEntity == null)
            userEntity = instance.findFriendsContact(id);
        if (userEntity == null)
            userEntity = instance.findXiaoWeiContact(id);
        if (userEntity == null)
            userEntity = instance.findDeviceContact(id);
        if (userEntity == null)
            userEntity = instance.findBlackList(id);
        return userEntity;
    }

    public static int getDeviceBatteryIconResource(int batteryLevel) {
        // Maps the level to one of ten icons in bands of ten with inclusive upper bounds: 0–10
        // gives icon_dianl_1, 55 gives icon_dianl_6, and 91–100 gives icon_dianl_10. Values below
        // 0 or above 100 keep the initial icon_dianl_1.
        int iconResourece = R.drawable.icon_dianl_1;
        if (batteryLevel >= 0 & batteryLevel <= 10) {
            iconResourece = R.drawable.icon_dianl_1;
        } else if (batteryLevel > 10 & batteryLevel <= 20) {
            iconResourece =  R.drawable.icon_dianl_2;
        } else if (batteryLevel > 20 & batteryLevel <= 30) {
            iconResourece =  R.drawable.icon_dianl_3;
        } else if (batteryLevel > 30 & batteryLevel <= 40) {
            iconResourece =  R.drawable.icon_dianl_4;
        } else if (batteryLevel > 40 & batteryLevel <= 50) {
            iconResourece =  R.drawable.icon_dianl_5;
        } else if (batteryLevel > 50 & batteryLevel <= 60) {
            iconResourece =  R.drawable.icon_dianl_6;
        } else if (batteryLevel > 60 & batteryLevel <= 70) {
            iconResourece =  R.drawable.icon_dianl_7;
        } else if (batteryLevel > 70 & batteryLevel <= 80) {
            iconResourece =  R.drawable.icon_dianl_8;
        } else if (batteryLevel > 80 & batteryLevel <= 90) {
            iconResourece =  R.drawable.icon_dianl_9;
        } else if (batteryLevel <= 100 & batteryLevel > 90) {
            iconResourece =  R.drawable.icon_dianl_10;
        }

        return iconResourece;
    }

    public static int getDeviceBatteryIconResourceT(int batteryLevel) {
        // Same bands as getDeviceBatteryIconResource but with the icon_dianc_ set, so 10 gives
        // icon_dianc_1x. A level outside 0–100 keeps icon_dianc_00 rather than the lowest band's
        // icon.
        int iconResourece = R.drawable.icon_dianc_00;
        if (batteryLevel >= 0 & batteryLevel <= 10) {
            iconResourece = R.drawable.icon_dianc_1x;
        } else if (batteryLevel > 10 & batteryLevel <= 20) {
            iconResourece =  R.drawable.icon_dianc_2x;
        } else if (batteryLevel > 20 & batteryLevel <= 30) {
            iconResourece =  R.drawable.icon_dianc_3x;
        } else if (batteryLevel > 30 & batteryLevel <= 40) {
            iconResourece =  R.drawable.icon_dianc_4x;
        } else if (batteryLevel > 40 & batteryLevel <= 50) {
            iconResourece =  R.drawable.icon_dianc_5x;
        } else if (batteryLevel > 50 & batteryLevel <= 60) {
            iconResourece =  R.drawable.icon_dianc_6x;
        } else if (batteryLevel > 60 & batteryLevel <= 70) {
            iconResourece =  R.drawable.icon_dianc_7x;
        } else if (batteryLevel > 70 & batteryLevel <= 80) {
            iconResourece =  R.drawable.icon_dianc_8x;
        } else if (batteryLevel > 80 & batteryLevel <= 90) {
            iconResourece =  R.drawable.icon_dianc_9x;
        } else if (batteryLevel <= 100 & batteryLevel > 90) {
            iconResourece =  R.drawable.icon_dianc_10x;
        }

        return iconResourece;
    }
}
