/*
 * Static wrapper over the private SharedPreferences file "babel_data", opened on first use from
 * BaseApplication's context and then cached. The put methods and clearAll write with commit(),
 * which blocks until the write is on disk; removeByKey uses apply(), which writes in the
 * background. Getters return the default passed in or a fixed one: "" for strings and 0 for ints.
 */
package com.hi.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hi.common.BaseApplication;

public class BabeSPUtils {

    private static final String SP_NAME = "babel_data";
    private static SharedPreferences sp;

    /**
     * BaseApplication.getAppContext() must already be set when this first runs.
     */
    private static SharedPreferences getPreferences() {
        if (sp == null) {
            sp = BaseApplication.getAppContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     * 是否包含指定的key
     */
    public static boolean isContains(String KEY) {
        return getPreferences().contains(KEY);
    }


    //------------------------------------保存数据----------------------------------------------------------//
    public static void putBoolean(String KEY, boolean value) {
        getPreferences().edit().putBoolean(KEY, value).commit();
    }

    public static void putString(String KEY, String value) {
        getPreferences().edit().putString(KEY, value).commit();
    }

    public static void putInt(String KEY, int value) {
        getPreferences().edit().putInt(KEY, value).commit();
    }

    public static void putFload(String KEY, float value) {
        getPreferences().edit().putFloat(KEY, value).commit();
    }

    public static void putLong(String KEY, long value) {
        getPreferences().edit().putLong(KEY,   value).commit();
    }

    //------------------------------------获得保存的数据----------------------------------------------------------//
    public static boolean getBoolean(String KEY, boolean defValue) {
        return getPreferences().getBoolean(KEY, defValue);
    }

    public static String getString(String KEY) {
        return getPreferences().getString(KEY, "");
    }

    public static String getString(String KEY, String defValue) {
        return getPreferences().getString(KEY, defValue);
    }

    public static int getInt(String KEY) {
        return getPreferences().getInt(KEY, 0);
    }

    public static float getFloat(String KEY, float defValue) {
        return getPreferences().getFloat(KEY, defValue);
    }

    public static long getLong(String KEY, long defValue) {
        return getPreferences().getLong(KEY, defValue);
    }

    /**
     * 读取int值。
     *
     * @param context      上下文
     * @param fileName     键
     * @param defaultValue 默认值
     */
    public static int readIntPreferences(Context context, String fileName, int defaultValue) {
        // A null context returns 0 rather than defaultValue; otherwise fileName is read as a key
        // in babel_data.
        if (context != null) {
            return getPreferences().getInt(fileName, defaultValue);
        }
        return 0;
    }


    /**
     * 清除所有内容
     */
    public static void clearAll() {
        // Removes every key in babel_data and commits synchronously.
        getPreferences().edit().clear().commit();
    }

    /**
     * 删除指定key的信息变量，以及变量包含的数据
     */
    public static void removeByKey(Context context, String key){
        // Does nothing for a null context; the removal is applied in the background.
        if (context != null) {
            SharedPreferences sharedPreferences = getPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

}
