/*
 * One Gson instance is built when the class loads and shared by every call; Gson instances are
 * thread-safe, so no locking is needed around toJson and parseJson.
 */
package com.hi.common.base.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static Gson gson = null;

    static {
        if (null == gson) {
            gson = new Gson();
        }
    }

    private GsonUtil() {}

    //把java对象转换成json对象
    public static String toJson(Object object) {
        String gsonString = null;

        if (null != gson) {
            gsonString = gson.toJson(object);
        }

        return gsonString;
    }

    //把json对象转换成java对象
    public static <T> T parseJson(String gsonString, Class<T> cls) {
        T t = null;

        if (null != gson) {
            t = gson.fromJson(gsonString, cls);
        }

        return t;
    }

}
