/*
 * Gets the preferences object from the application instance on every call, so callers need no
 * context. The one-argument read falls back to an empty default. Writes use apply, which saves in
 * the background.
 */
package com.my.fontsforinstagram.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String preferences of the app, in the preferences file App.MY_PREFS_NAME.
 */
public class MyPreference {

    private static SharedPreferences preferences() {
        return App.instance().getSharedPreferences(App.MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getAppPrefString(String key) {
        return getAppPrefString(key, "");
    }

    public static String getAppPrefString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void writeSharedPreferences(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
