package com.hi.common.base.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Device checks.
 */
public class DeviceUtil {

    /** True when a proxy is set for the connection (the system http.proxyHost). */
    public static boolean isWifiProxy(Context context) {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
