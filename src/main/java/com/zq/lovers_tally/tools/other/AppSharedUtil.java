/*
 * Reads and writes string values in one private SharedPreferences file named "share_data". Every
 * method opens that file through sp, so all keys, such as "token", share one store. get returns
 * defaultValue for a missing key.
 */
package com.zq.lovers_tally.tools.other;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class AppSharedUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static String get(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk later but updates memory at once, so contains and get right after
        // put already see the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
