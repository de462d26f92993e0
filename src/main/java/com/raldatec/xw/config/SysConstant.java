/*
 * Shared constants for the app: event-bus priorities, peer command codes, paging sizes, recording
 * limits, avatar file suffixes, intent action and extra keys, file-save categories, bell modes,
 * request codes, map choice and protocol header values. Because they are declared in an interface,
 * every field is implicitly public, static and final. Classes read them directly, by implementing
 * the interface or through a static import.
 */
package com.raldatec.xw.config;

public interface SysConstant {

    /**
     * The three priorities are ordered message 100, video 99 and service 10, so message
     * subscribers sit one step above video and both sit far above service subscribers.
     */
    public static final int MESSAGE_EVENTBUS_PRIORITY = 100;
    public static final int MESSAGE_EVENTBUS_PRIORITY_VEDIO = 99;
    public static final int SERVICE_EVENTBUS_PRIORITY = 10;

    /**
     * These are plain ints with no enum to catch clashes, so each new command needs a code not
     * already taken by 1 to 4.
     */
    public static final int P2PCOMMAND_SYC_DATA = 1;
    public static final int P2PCOMMAND_QUERY_POSITION = 2;
    public static final int P2PCOMMAND_QUERY_PHONE_BILL = 3;
    public static final int P2PCOMMAND_CALL_BACK = 4;//回拨

    public static final String START_HOSTER_ACTIVITY = "start_hoster_activity";

    public static final int pageSize = 21;
    public static final int yayaPageSize = 8;
    public static final int MSG_CNT_PER_PAGE = 18;
    public static final float MAX_SOUND_RECORD_TIME = 60f;
    public static final float MAX_SOUND_DEV_RECORD_TIME = 10f;

    public static final String AVATAR_APPEND_32= "_32x32.jpg";
    public static final String AVATAR_APPEND_100 = "_100x100.jpg";
    public static final String AVATAR_APPEND_120 = "_100x100.jpg";
    public static final String AVATAR_APPEND_200 = "_200x200.jpg";

    /**
     * Each of these keys is a distinct string, so a receiver can tell the action and every extra
     * apart by exact match.
     */
    public static final String SWTICH_APPLICATION_MAP_ACITON = "com.raldatec.swtich.map";
    public static final String UPLOAD_IMAGE_INTENT_PARAMS = "com.raldatec.xw.upload.image.intent";
    public static final String UPLOAD_IMAGE_END_INTENT_PARAMS = "com.raldatec.xw.upload.image.end.intent";
    public static final String UPLOAD_IMAGE_INTENT_PARAMS_TYPE = "com.raldatec.xw.upload.image.intent.type";
    public static final String UPLOAD_IMAGE_INTENT_TYPE_AVATAR = "com.raldatec.xw.upload.image.type.intent";
    public static final String UPLOAD_IMAGE_INTENT_PARAMS_AVATAR = "com.raldatec.xw.upload.image.avatar.intent";
    public static final String UPLOAD_VEDIO_INTENT_PARAMS = "com.raldatec.xw.upload.vedio.intent";



    /**
     * Seven distinct categories are numbered consecutively from 1 to 7.
     */
    public static final int FILE_SAVE_TYPE_AUDIO = 1;
    public static final int FILE_SAVE_TYPE_CAMERA = 2;
    public static final int FILE_SAVE_TYPE_DOWNLOAD = 3;
    public static final int FILE_SAVE_TYPE_IMAGE = 4;
    public static final int FILE_SAVE_TYPE_QRCODE = 5;
    public static final int FILE_SAVE_TYPE_CACHE = 6;
    public static final int FILE_SAVE_TYPE_ALL = 7;

    public static final int MAX_SELECT_IMAGE_COUNT = 6;
    //设备铃声模式
    public static final int BELL_MODE_RING   = 1 ;
    public static final int BELL_MODE_VIBRATES = 2;
    public static final int BELL_MODE_BELLS_VIBRATES = 3;

    public static final int CAMERA_WITH_DATA = 3023;
    public static final int ALBUM_PREVIEW_BACK   = 3 ;
    public static final int ALBUM_BACK_DATA = 5;

    //地图
    public static final String MAP_TYPE="map_type";
    public static final int GOOGLE_MAP = 1;
    public static final int AMAP_MAP = 0;//国内地图

    /**
     * Even without the final keyword, a field in an interface is implicitly final, so
     * PROTOCOL_FLAG is a fixed 0 and cannot be assigned.
     */
    public static int PROTOCOL_FLAG = 0;
    public final static int PROTOCOL_HEADER_LENGTH = 16;
    public final static int PROTOCOL_VERSION = 6;
    /**
     * '0' is the digit character (code 48), not the NUL character, so both of these fields hold an
     * ASCII zero.
     */
    public final static char PROTOCOL_RESERVED = '0';
    public final static char PROTOCOL_ERROR = '0';
    /**
     * Global setting
     */
    public static final String SETTING_GLOBAL = "Global";


}
