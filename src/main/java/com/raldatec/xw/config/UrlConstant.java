package com.raldatec.xw.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

/**
 * Server addresses. Every URL is built from one base address, "host:port", the server address
 * that DeveloperActivity keeps in the app's debug_config file (key "serverAddress"); without one
 * it is this machine. The same file may hold the password the SIP accounts register with (key
 * "sipPassword").
 */
public class UrlConstant {
    public static final String DEFAULT_SERVER_ADDRESS = "127.0.0.1:8080";

    public static String SERVER_URL;
    /** GET: the message server's host and port, {error_code, error_msg, ip, port}. */
    public static String ACCESS_MSG_SERVER_ADDRS;
    /** POST {action, mobile, app_dev, app_key}: sends an SMS code, {error_code, error_msg}. */
    public static String ACCESS_MSG_SEND_SMS;
    /** POST {mobile: openid, app_dev, app_key, search_type: channel}: error_code 0 = bound. */
    public static String ACCESS_MSG_USER_INFO;
    /** POST a picture's bytes: {error_code, error_msg, url}, the URL that serves it back. */
    public static String UPLOAD_IMAGE;
    public static String SIP_IP;
    public static String SIP_PROT = "5060";
    public static final String DEFAULT_SIP_PASSWORD = "1234";
    public static String SIP_PASSWORD = DEFAULT_SIP_PASSWORD;

    static {
        setServerAddress(DEFAULT_SERVER_ADDRESS);
    }

    /**
     * Reads the base address and the SIP password from debug_config, as DeveloperActivity wrote it.
     */
    public static void load(Context context) {
        String address = null;
        String sipPassword = null;
        File file = new File(context.getFilesDir().getParentFile(), "debug_config");
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                JsonObject config = new JsonParser().parse(reader).getAsJsonObject();
                if (config.has("serverAddress")) {
                    address = config.get("serverAddress").getAsString();
                }
                if (config.has("sipPassword")) {
                    sipPassword = config.get("sipPassword").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setServerAddress(TextUtils.isEmpty(address) ? DEFAULT_SERVER_ADDRESS : address);
        SIP_PASSWORD = TextUtils.isEmpty(sipPassword) ? DEFAULT_SIP_PASSWORD : sipPassword;
    }

    private static void setServerAddress(String address) {
        SERVER_URL = "http://" + address;
        ACCESS_MSG_SERVER_ADDRS = SERVER_URL + "/msg_server";
        ACCESS_MSG_SEND_SMS = SERVER_URL + "/sms/send";
        ACCESS_MSG_USER_INFO = SERVER_URL + "/user/info";
        UPLOAD_IMAGE = SERVER_URL + "/image/upload";
        int colon = address.lastIndexOf(':');
        SIP_IP = colon > 0 ? address.substring(0, colon) : address;
    }
}
