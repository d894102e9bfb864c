/*
 * Thin wrapper over one private SharedPreferences file chosen by name, with get and save methods
 * for strings and booleans.
 */
package com.beldalia.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写（MyApplication以"userInfo"创建）
 */
public class PreferenceUtils {

    private SharedPreferences sp;

    public PreferenceUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getStringParam(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveParam(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // it sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
