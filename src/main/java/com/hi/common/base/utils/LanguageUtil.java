/*
 * Keeps the user's chosen Locale as Gson JSON in a private SharedPreferences file and applies it.
 * updateLocale changes the application-level resource configuration and saves the choice.
 * attachBaseContext wraps a context with a configuration carrying the saved locale on API 24 and
 * above. When nothing is saved, getUserLocale falls back to the current configuration's locale.
 * Each method reaches resources and preferences through UIUtils.getContext().
 */
package com.hi.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;

import java.util.Locale;

public class LanguageUtil {

    private static final String LOCALE_FILE = "LOCALE_FILE";

    public static Context attachBaseContext(Context context) {
        // Below API 24 the context is returned unchanged, and the locale comes only from
        // updateLocale's updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = updateResources(context);
        }
        return context;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Context updateResources(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getUserLocale());
        return context.createConfigurationContext(configuration);
    }

    public static void updateLocale(Locale locale) {
        if (needUpdateLocale(locale)) {
            // The application context is used so the change reaches app-wide resources rather than
            // a single activity.
            final Context ctx = UIUtils.getContext().getApplicationContext();
            Configuration config = ctx.getResources().getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale);
            } else {
                // Below API 24 the deprecated public locale field is assigned directly.
                config.locale = locale;
            }
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            ctx.getResources().updateConfiguration(config, metrics);
            // Saving after applying makes the choice survive restarts and lets attachBaseContext
            // pick it up for new activities.
            saveUserLocale(locale);
        }
    }

    public static Locale getUserLocale() {
        SharedPreferences sharedPreferences = UIUtils.getContext().getSharedPreferences(LOCALE_FILE, Context.MODE_PRIVATE);
        // An empty default means no locale has been saved yet.
        String languageJson = sharedPreferences.getString("language", "");
        if (!TextUtils.isEmpty(languageJson)) {
            return jsonToLocale(languageJson);
        } else {
            // The current locale goes through the same JSON round trip, so both branches return a
            // Locale built by the same Gson adapter.
            return jsonToLocale(localeToJson(getCurrentLocale()));
        }
    }

    public static Locale getCurrentLocale() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? UIUtils.getContext().getResources().getConfiguration().getLocales().get(0) : UIUtils.getContext().getResources().getConfiguration().locale;
    }

    public static void saveUserLocale(Locale userLocale) {
        SharedPreferences.Editor editor = UIUtils.getContext().getSharedPreferences(LOCALE_FILE, Context.MODE_PRIVATE).edit();
        editor.putString("language", localeToJson(userLocale));
        // apply writes to disk asynchronously, but the new value is visible to readers of these
        // preferences at once.
        editor.apply();
    }

    /**
     * Gson has a built-in Locale adapter that writes language, country and variant, which
     * jsonToLocale reads back.
     */
    private static String localeToJson(Locale locale) {
        Gson gson = new Gson();
        return gson.toJson(locale);
    }

    private static Locale jsonToLocale(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, Locale.class);
    }

    public static boolean needUpdateLocale(Locale locale) {
        // null never triggers an update, and a locale equal to the current configuration's is
        // skipped. The check is against the live configuration, not the saved value, so repeated
        // calls with the same locale do nothing.
        return locale != null && !getCurrentLocale().equals(locale);
    }
}
