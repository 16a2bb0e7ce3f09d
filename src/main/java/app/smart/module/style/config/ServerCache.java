/*
 * Keeps one JSON string under a single key in a private SharedPreferences file. saveConfig writes
 * asynchronously through apply, getConfig returns null until something has been saved, and
 * clearCache empties the whole file.
 */
package app.smart.module.style.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's configuration as the status server last answered it (a JSON object), read through
 * RemoteConfig.
 */
public class ServerCache {

    private static final String FILE_NAME = "smartapp_server_cache";
    private static final String KEY_CONFIG = "server_config";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means that any Context passed in reaches the same
        // file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveConfig(Context context, String json) {
        prefs(context).edit().putString(KEY_CONFIG, json).apply();
    }

    public static String getConfig(Context context) {
        return prefs(context).getString(KEY_CONFIG, null);
    }

    public static void clearCache(Context context) {
        prefs(context).edit().clear().apply();
    }
}
