/*
 * Holds the settings for the activation upload, read on construction from a JSON string. That
 * string is the saved ConfigStore entry if one exists, otherwise the bundled asset file.
 * parseConfig fills the debug flags, the OAID certificate and the list of enabled channel names,
 * and each section is optional. The constructor swallows any exception, so a bad or absent config
 * keeps whatever was parsed before the failure and defaults for the rest. The defaults are logging
 * off, no reset, an empty cert and no channels, which makes supportsChannel false for every name.
 */
package app.upload.activedata;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.config.ConfigStore;
import app.smart.module.assets.AssetUtils;

public class UploadConfig {
    public DebugConfig debug = new DebugConfig();
    public OaidConfig oaid = new OaidConfig();
    public ArrayList<ChannelConfig> channels = new ArrayList<>();

    public UploadConfig(Context context) {
        try {
            // Gets null when neither source exists; parseConfig treats null like an empty string
            // and keeps all defaults.
            String json = loadConfigJson(context);
            parseConfig(json);
        } catch (Exception ignored) {
        }
    }

    // Stored config takes precedence over the bundled json file
    public final String loadConfigJson(Context context) {
        String json = null;
        if (ConfigStore.contains(context, "upload_active_data_config")) {
            json = ConfigStore.getString(context, "upload_active_data_config");
        } else if (AssetUtils.exists(context, "upload_active_data.json")) {
            json = AssetUtils.readText(context, "upload_active_data.json");
        }
        return json;
    }

    /**
     * Case-insensitive linear match over the names parseChannels kept; with an empty list it
     * returns false.
     */
    public boolean supportsChannel(String name) {
        for (ChannelConfig c : channels) {
            if (c.name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public final void parseChannels(JSONObject config) throws JSONException {
        if (!config.has("channel_list")) {
            return;
        }

        JSONArray jsonChannels = config.getJSONArray("channel_list");
        for (int i = 0; i < jsonChannels.length(); i++) {
            // getString("name") throws if an entry has no name, which ends parsing with only the
            // earlier entries added.
            JSONObject jsonChannel = jsonChannels.getJSONObject(i);
            ChannelConfig channel = new ChannelConfig();
            channel.name = jsonChannel.getString("name");
            // An entry is kept when "enable" is true or absent and dropped when it is false; for
            // example, [{"name":"oppo"},{"name":"vivo","enable":false}] keeps only oppo.
            if (jsonChannel.has("enable")) {
                if (jsonChannel.getBoolean("enable")) {
                    channels.add(channel);
                }
            } else {
                channels.add(channel);
            }
        }
    }

    public final void parseConfig(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Sections are applied in this order, so an error in a later section leaves the earlier
        // ones already set.
        JSONObject config = new JSONObject(json);
        parseDebug(config);
        parseOaid(config);
        parseChannels(config);
    }

    public final void parseDebug(JSONObject config) throws JSONException {
        if (!config.has("debug")) {
            return;
        }

        JSONObject jsonDebug = config.getJSONObject("debug");
        if (jsonDebug.has("log_enable")) {
            debug.logEnabled = jsonDebug.getBoolean("log_enable");
        }

        if (jsonDebug.has("reset_pref")) {
            debug.resetPref = jsonDebug.getBoolean("reset_pref");
        }
    }

    public final void parseOaid(JSONObject config) throws JSONException {
        if (!config.has("oaid")) {
            return;
        }
        JSONObject jsonOaid = config.getJSONObject("oaid");
        if (jsonOaid.has("cert")) {
            oaid.cert = jsonOaid.getString("cert");
        }
    }

    public static class OaidConfig {
        public String cert = "";
    }

    public static class ChannelConfig {
        public boolean enabled = false;
        public String name = "";
    }

    public static class DebugConfig {
        public boolean logEnabled = false;
        public boolean resetPref = false;
    }
}
