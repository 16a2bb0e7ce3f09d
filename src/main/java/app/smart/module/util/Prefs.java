package app.smart.module.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The framework's settings (policy approval, ads switch, first-open and first-install marks, VIP
 * state), kept in one preferences file read through the application context.
 * app.util.Prefs, app.lib.core.prefs.Prefs and app.smart.module.prefs.Prefs name this same class.
 */
public class Prefs {

    public static final String FILE_NAME = "smartapp_prefs";

    protected Prefs() {
    }

    public static SharedPreferences get(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return get(context).contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return get(context).getLong(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }
}
