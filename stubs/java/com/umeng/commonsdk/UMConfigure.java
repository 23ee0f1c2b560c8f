/*
 * Plain stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common). The served
 * jar (9.4.4) holds Java 7 class files without stack map frames (built for Android's dexer), which
 * a JVM refuses to load (VerifyError). Analytics are not rebuilt: pre-init does nothing here.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void preInit(Context context, String appkey, String channel) {
    }
}
