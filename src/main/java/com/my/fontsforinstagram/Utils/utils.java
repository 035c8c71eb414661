package com.my.fontsforinstagram.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Preference helpers; all of them read and write the one preferences file App.MY_PREFS_NAME.
 */
public class utils {

    /**
     * The purchase of premium. The app has no billing, so nothing in it sets this.
     */
    static boolean premium_bought = false;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(App.MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor sharedPreferences_editer(Context context) {
        return preferences(context).edit();
    }

    public static boolean premium(Context context) {
        return premium_bought;
    }

    public static boolean rating_new(Context context) {
        return preferences(context).getBoolean("rating_new", false);
    }

    public static int launch_count(Context context) {
        return preferences(context).getInt("launch_count", 0);
    }

    /**
     * True until the dashboard has counted a second launch.
     */
    public static boolean first_launch(Context context) {
        return launch_count(context) <= 1;
    }

    public static void toast_unlock(Context context, String font_name, int count) {
        Toast.makeText(context, font_name + " unlocked", Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the text is null or holds only white space.
     */
    public static boolean check_null_string(String text) {
        return text == null || text.trim().isEmpty();
    }
}
