package app.common.base.config;

import android.content.Context;
import android.text.TextUtils;

import app.smart.module.config.RemoteConfig;

/**
 * Config texts the status server sent under a key (e.g. "upload_active_data_config"), read through
 * RemoteConfig; a stored value takes precedence over the config file bundled in the assets.
 */
public class ConfigStore {

    public static boolean contains(Context context, String key) {
        return !TextUtils.isEmpty(RemoteConfig.getString(context, key));
    }

    public static String getString(Context context, String key) {
        return RemoteConfig.getString(context, key);
    }
}
