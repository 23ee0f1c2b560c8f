/*
 * Hands out Typeface objects for five bundled font assets, creating each at most once and keeping
 * it in a static map keyed by asset path. Every public getter goes through load, which holds the
 * map's lock while it checks, creates and stores, so two threads asking for the same font at once
 * build it only once.
 */
package com.hi.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts, loaded once each from assets/fonts.
 */
public class TypeFaceUtil {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private static Typeface load(Context context, String asset) {
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(asset);
            // If createFromAsset throws, nothing is stored, and the next call tries again.
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
                CACHE.put(asset, typeface);
            }
            return typeface;
        }
    }

    public static Typeface fzlLTypeface(Context context) {
        return load(context, "fonts/fzl.ttf");
    }

    public static Typeface fzdb1Typeface(Context context) {
        return load(context, "fonts/fzdb1.ttf");
    }

    public static Typeface futuraTypeface(Context context) {
        return load(context, "fonts/futura.ttf");
    }

    public static Typeface dinTypeface(Context context) {
        return load(context, "fonts/din.ttf");
    }

    public static Typeface lobsterTypeface(Context context) {
        return load(context, "fonts/lobster.ttf");
    }
}
