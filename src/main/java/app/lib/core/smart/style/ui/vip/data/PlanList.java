/*
 * Fills plans from a JSON array of VIP plans, taken from the remote config value or, only when
 * that is empty, from the bundled asset. Each load starts over, so the list holds one complete
 * parse or nothing.
 */
package app.lib.core.smart.style.ui.vip.data;

import android.content.Context;
import android.text.TextUtils;

import app.smart.module.assets.AssetUtils;
import app.smart.module.config.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The plans the VIP centre sells: the "vip_plan_list" of the server config, else the asset
 * "vip_plan_list.json" (a JSON array of plans; "selected" marks the default one).
 */
public class PlanList {

    public final ArrayList<VipPlan> plans = new ArrayList<>();

    public void load(Context context) {
        plans.clear();
        String config = RemoteConfig.getString(context, "vip_plan_list");
        if (TextUtils.isEmpty(config) && AssetUtils.exists(context, "vip_plan_list.json")) {
            config = AssetUtils.readText(context, "vip_plan_list.json");
        }
        if (TextUtils.isEmpty(config)) {
            return;
        }
        try {
            JSONArray list = new JSONArray(config);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                VipPlan plan = new VipPlan();
                plan.id = item.getString("id");
                plan.title = item.getString("title");
                plan.count = item.getInt("count");
                plan.originalPrice = item.getString("original_price");
                plan.priceDescription = item.getString("price_description");
                // Only selected is optional; any other missing field or wrong type throws.
                plan.selected = item.optBoolean("selected", false);
                plans.add(plan);
            }
        } catch (Exception e) {
            // One bad item empties the whole list rather than keeping the items read before it.
            plans.clear();
        }
    }
}
