/*
 * Static helpers with no shared state. Clipboard and version-name calls take the context from
 * UIUtils.getContext, the others take one from the caller; pasteText goes through
 * getClipboardString and compareVersion through toInt.
 */
package com.hi.common.base.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.widget.EditText;

import java.util.Locale;

/**
 * App, clipboard, dialer and language helpers.
 */
public class SystemUtil {

    public static boolean isAppMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no process list to check, the process is taken as the main one.
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                // The main process is named after the package; a process such as "package:push"
                // gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        // Our pid not being listed also counts as the main process.
        return true;
    }

    public static String getVerName() {
        Context context = UIUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty when the package's own info can't be found.
            return "";
        }
    }

    /**
     * Compares dotted versions part by part: 1 when v1 is newer, -1 when older, 0 when equal.
     * A missing part counts as 0, so "1.2" equals "1.2.0".
     */
    public static int compareVersion(String v1, String v2) {
        // A null version becomes "", which splits to one empty part that toInt reads as 0, so null
        // compares equal to "0".
        String[] a = (v1 == null ? "" : v1).split("\\.");
        String[] b = (v2 == null ? "" : v2).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Parts compare as numbers, so "1.10" beats "1.9"; a non-numeric part counts as 0, so
            // "1.2-beta" is older than "1.1".
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "zh-Hans" for a Chinese locale, otherwise "en", as the web pages' lang parameter expects.
     */
    public static String getLanguage() {
        Locale locale = LanguageUtil.getUserLocale();
        // Every locale with language "zh", Taiwan included, gets "zh-Hans".
        return Locale.CHINESE.getLanguage().equals(locale.getLanguage()) ? "zh-Hans" : "en";
    }

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) UIUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text copies an empty string.
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    public static String getClipboardString() {
        ClipboardManager cm = (ClipboardManager) UIUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // No clip, no items, or a first item with no text all give "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void pasteText(EditText editText) {
        editText.setText(getClipboardString());
    }

    public static void call(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
