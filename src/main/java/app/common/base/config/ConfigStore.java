package app.common.base.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Config texts kept on the device under a key (e.g. "upload_active_data_config"); a stored value
 * takes precedence over the config file bundled in the assets.
 */
public class ConfigStore {
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
