package com.raldatec.xw.DB.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of one user, kept in a SharedPreferences file of that user's own.
 */
public class ConfigurationSp {

    private final SharedPreferences sharedPreferences;

    public static ConfigurationSp instance(Context context, int userId) {
        return new ConfigurationSp(context, userId);
    }

    private ConfigurationSp(Context context, int userId) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("user_config_" + userId, Context.MODE_PRIVATE);
    }

    /** The value stored under the key, or "" when none is. */
    public String getStrCfg(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setStrCfg(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
