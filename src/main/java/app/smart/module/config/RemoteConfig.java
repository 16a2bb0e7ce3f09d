package app.smart.module.config;

import android.content.Context;

import app.smart.module.style.config.ServerCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Values of the app's configuration from the status server (kept in ServerCache). A key the
 * server did not send reads as "".
 */
public class RemoteConfig {

    public static String getString(Context context, String key) {
        String config = ServerCache.getConfig(context);
        if (config == null) {
            return "";
        }
        try {
            return new JSONObject(config).optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }
}
