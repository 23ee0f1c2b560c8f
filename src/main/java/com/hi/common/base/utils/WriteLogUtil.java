/*
 * Each call writes to Logcat first and then opens crash.log in append mode, writes one timestamped
 * line and closes it. No file handle is kept between calls.
 */
package com.hi.common.base.utils;

import android.util.Log;

import com.hi.common.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs an error and appends it to crash.log in the app's cache directory.
 */
public class WriteLogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        try (FileWriter writer = new FileWriter(new File(BaseApplication.mCacheDir, "crash.log"), true)) {
            // A new SimpleDateFormat is made on each call, so no formatter instance is shared
            // between threads.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failed write is only logged. The caller never sees the IOException.
            Log.e(tag, "crash.log not written", e);
        }
    }
}
