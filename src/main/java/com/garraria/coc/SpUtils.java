/*
 * Wraps one private SharedPreferences file named "config" with a string getter and setter by key.
 */
package com.garraria.coc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 读写
 */
public class SpUtils {
    private static final String TAG = "SpUtils";
    private static final String SP_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存的键读作 ""
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background but updates the in-memory copy at once, so a
        // getString right after this sees the new value.
        sp(context).edit().putString(key, value).apply();
    }
}
