package app.smart.module.style.theme.ui.account.vip;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.smart.module.assets.AssetUtils;
import app.smart.module.config.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Which unlock positions are sold to VIPs: the "position_list" of the VIP permission config (the
 * remote "request_vip_permission_config", else the asset "request_vip_permission.json"), the same
 * config the pay dialogs take their texts from. app.lib.core.smart.style.ui.vip.data.VipHelper and
 * app.smart.module.ui.style.defaultstyle.vip.core.VipHelper name this class.
 */
public class VipHelper {

    public final Set<String> payPositions = new HashSet<>();
    /** The server config's "wechat_pay_enabled" ("true": the VIP centre offers WeChat pay). */
    public boolean wechatPayEnabled;

    public VipHelper() {
    }

    public VipHelper(Context context) {
        load(context);
    }

    public void load(Context context) {
        payPositions.clear();
        wechatPayEnabled = "true".equals(RemoteConfig.getString(context, "wechat_pay_enabled"));
        String config = RemoteConfig.getString(context, "request_vip_permission_config");
        if (TextUtils.isEmpty(config) && AssetUtils.exists(context, "request_vip_permission.json")) {
            config = AssetUtils.readText(context, "request_vip_permission.json");
        }
        if (TextUtils.isEmpty(config)) {
            return;
        }
        try {
            JSONArray list = new JSONObject(config).optJSONArray("position_list");
            for (int i = 0; list != null && i < list.length(); i++) {
                payPositions.add(list.getJSONObject(i).getString("position"));
            }
        } catch (Exception ignored) {
            payPositions.clear();
        }
    }

    /** True when VIP membership is offered at all. */
    public boolean isAvailable() {
        return !payPositions.isEmpty();
    }

    public boolean isPayRequired(String position) {
        return payPositions.contains(position);
    }

    public boolean isWechatPayEnabled() {
        return wechatPayEnabled;
    }

    /** True when the position (e.g. "remove_ads") is sold, so its entry is offered. */
    public boolean supports(String position) {
        return payPositions.contains(position);
    }
}
