/*
 * Collects the string keys under which screens put and read values in intents, so both sides of a
 * handoff name each value the same way. Every value here is distinct and matching is
 * case-sensitive, so a constant whose value differs from its name must still be used through the
 * constant.
 */
package com.raldatec.xw.config;

public class IntentConstant {
    /**
     * 意图的KEY值
     */
    public final static String KEY_PEERID = "key_peerid";
    /**
     * Kept apart from KEY_PEERID, so a plain peer id and its signed form can travel in one intent
     * without overwriting each other.
     */
    public final static String KEY_PEERID_SIGNED = "key_peerid_signed";
    public static final String KEY_SESSION_KEY = "chat_session_key";
    public static final String KEY_SESSION_KEY_TYPE = "chat_session_key_type";
    public static final String KEY_INDEX_KEY = "chat_index_key";
    public static final String KEY_SCROLL_KEY = "chat_scroll_key";
    public static final String KEY_APP_CONFIG = "app_config";
    public final static String KEY_LOGIN_NOT_AUTO = "login_not_auto";
    /**
     * The stored key is pass_user_id, unrelated to the constant's name; a literal built from the
     * name would miss the value.
     */
    public static final String KEY_PASS_SMS = "pass_user_id";
    public final static String KEY_PASS_IS_REG = "pass_user_reg";
    public static final String KEY_REGIST_TYPE = "regist_type_name";
    public static final String KEY_REGIST_NAME = "regist_name";
    public static final String ELECTRONIC_TYPE = "electronic_type";
    /**
     * Uppercase value FROM_PAGE; since keys are case-sensitive, from_page would be a different
     * key.
     */
    public static final String USER_DETAIL_PARAM = "FROM_PAGE";
    public final static String KEY_SHOW_TITLE = "key_show_title";
    public final static String KEY_NICK_MODE = "key_nick_mode";
    public static final String VIDEO_DOWN_MESSAGE = "video_down_message";
    public static final String VIDEO_DOWN_TYPE = "video_down_type";
    public static final String VIDEO_START_OR_ACCEPT = "video_start_or_accept";
    public static final String TANSPOND_MESSAGE = "tanspond_message";
    /**
     * Short generic values such as content and name share one namespace with every other key on
     * the same intent, so a second extra using the same string replaces the first.
     */
    public static final String PREVIEW_TEXT_CONTENT = "content";
    public static final String PALY_VIDEO_MUTE = "play_video_mute";
    public static final String ACCEPT_VIDEO_MSG = "accept_video_msg";
    public static final String CUR_MESSAGE = "CUR_MESSAGE";
    public final static String HIDE_SELECT_CHECK_BOX = "hide_select_check_box";
    public static final String EXTRA_IMAGE_LIST = "imagelist";
    public static final String EXTRA_ALBUM_NAME = "name";
    public static final String FENCE_ENTITY = "fence_entity";
    public final static String KEY_SESSION_SELETC_GROUP = "chat_session_select_group";
    public static final String MESSAGE_POSTION_TITLE = "message_postion_title";
    public static final String MESSAGE_POSTION_INFO = "message_postion_info";
    /**
     * Value spells position while the two keys above spell postion; copy the string from here, not
     * from its neighbours.
     */
    public static final String MESSAGE_POSTION_TYPE = "message_position_type";
    public static final String DEVICE_CRONTAB_TYPE = "device_crontab_type";
    public static final String DEVICE_CRONTAB_ID = "device_crontab_id";
    public static final String SEX_INFO_TYPE = "sex_info_type";
    public static final String PHONE_ID = "phone_id";
    public static final String DEV_USER_ID = "devuser_id";
    public static final String LIST_ID = "list_id";
    public static final String SEL_PHONE_NUMBER = "sel_phone_number";
    public static final String BLUETOOTH_MAC_ADDRESS = "bluetooth_mac_address";
    public static final String DEVICE_HEIGHT = "device_height";
    public static final String KEY_IS_KICK_OUT = "is_kick_out";
    public static final String METTING_ID = "metting_id";
    public static final String IS_DOOR_BELL_GROUP = "is_door_bell_group";
    public static final String KEY_IS_KICK_OUT_DEVICE_TYPE = "kick_out_device_type";
    /**
     * Both login keys end in atuo; readers must use these constants, since a literal with the
     * usual spelling is a different key.
     */
    public static final String KEY_LOGIN_IMEI = "login_imei_atuo";
    public static final String KEY_LOGIN_PASS = "login_pass_atuo";
    public static final String KEY_IS_IMAGE_CONTACT_AVATAR = "is_image_contact_avatar";
    public static final String KEY_AVATAR_URL = "key_avatar_url";
    public static final String KEY_ALL_MESSAGE_BG = "key_all_message_bg";
    /**
     * Differs from key_all_message_bg in both wording and case, so the two background values can
     * be set independently.
     */
    public static final String KEY_MESSAGE_BG = "KEY_MESSAGE_BG";


    //行政级别参数
    public static final String KEY_COUNTRY_NAME = "key_country_name";
    public static final String KEY_PROVINCE_NAME = "key_province_name";
    public static final String KEY_PROVINCE_ID = "key_province_id";
    public static final String KEY_SEARCH_TYPE = "key_search_type";
    public static final String KEY_LOCATE_DEPARTMENT = "key_locate_department";
    public static final String KEY_IS_PROVINCE_DATA = "key_is_province_data";
    /**
     * Constant name says activity type but the stored string is key_qr_device_type.
     */
    public static final String KEY_QR_ACTIVITY_TYPE = "key_qr_device_type";
    public static final String QR_GROUP_ID = "qr_group_id";

    //部标联系人列表
    public static final String KEY_CONTACT_WI = "key_contact_wi";
    public static final String KEY_DEVICE_TYPE = "key_device_type";



    //分享链接
    public static final String WEB_URL_TYPE = "web_url_dev";
    public static final String WEB_URL = "web_url";
    public static final String WEB_URL_RETURN = "web_url_return";

    //上个页面的activityclass
    public static final String ACTIVITY_CLASSNAME = "activity_classname";

    /**
     * Uppercase WEBVIEW_URL is a separate key from web_url, so a value put under one is not found
     * by reading the other.
     */
    public static final String WEBVIEW_URL = "WEBVIEW_URL";

    public static final String POSTION_LNG = "postion_lng";
    public static final String POSTION_LAT = "postion_lat";
    public static final String POSTION_TYPE = "postion_type";


    //视频播放
    public static final String VIDEO_PATH = "video_path";
    public static final String VIDEO_CALL_TYPE = "video_call_type";
    public static final String VIDEO_CHAT_TYPE = "video_chat_type";

    /**
     * Differs from electronic_type, so a list item and its type can be passed together.
     */
    public static final String ELECTRONIC_LIST_ITEM = "electronic_list_item";

}
