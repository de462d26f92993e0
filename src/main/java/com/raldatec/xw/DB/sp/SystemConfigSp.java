package com.raldatec.xw.DB.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide settings, kept in SharedPreferences: the file server's address and the saved login
 * session. init(Context) is called once by the application before any use.
 */
public class SystemConfigSp {

    private static final String FILE_NAME = "system_config";
    private static final SystemConfigSp INSTANCE = new SystemConfigSp();

    private SharedPreferences sharedPreferences;

    public enum SysCfgDimension {
        /** The base address of the file server that image and video paths are relative to. */
        MSFSSERVER,
        LOGINID,
        LOGINTOKEN,
    }

    public static SystemConfigSp instance() {
        return INSTANCE;
    }

    private SystemConfigSp() {
    }

    public void init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The value stored for the dimension, or "" when none is. */
    public String getStrConfig(SysCfgDimension dimension) {
        return sharedPreferences.getString(dimension.name(), "");
    }

    public void setStrConfig(SysCfgDimension dimension, String value) {
        sharedPreferences.edit().putString(dimension.name(), value).apply();
    }
}
