/*
 * Static helpers that read strings, colors, drawables and display metrics through the context from
 * BaseApplication.getAppContext(), so callers need no Activity. The Context overloads of the
 * screen-size methods read that context's own display metrics instead.
 */
package com.hi.common.base.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hi.common.BaseApplication;

/**
 * Resource and screen helpers on the application context.
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int dip2px(int dip) {
        // Adding 0.5 before the int cast rounds a positive product to the nearest pixel. For
        // example, at density 2.75, 10 dip gives 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no dimen of this name, so the method then
        // returns 0 rather than throwing.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
