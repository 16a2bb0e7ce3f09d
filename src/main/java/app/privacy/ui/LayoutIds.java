/*
 * Maps layout resources from R.layout to the names callers use. Several names differ from the
 * resource file names: indexLayout is activity_index and vipPlanItem is item_vip_plan. Renaming a
 * layout file therefore means editing the right-hand side here, while callers keep the left-hand
 * names.
 */
package app.privacy.ui;

import com.wellevan.jiakao.R;

/**
 * Layout ids of the privacy and start pages, named as their callers use them.
 */
public final class LayoutIds {
    public static final int indexLayout = R.layout.activity_index;
    public static final int privacyPolicyLayout = R.layout.fragment_smart_privacy_policy;
    public static final int startLoadingLayout = R.layout.fragment_start_loading;
    public static final int fragment_privacy_policy = R.layout.fragment_privacy_policy;
    public static final int dialog_pay_default = R.layout.dialog_pay_default;
    public static final int dialog_pay_or_reward = R.layout.dialog_pay_or_reward;
    public static final int dialog_unlock = R.layout.dialog_unlock;
    public static final int dialog_rate_us = R.layout.dialog_rate_us;
    public static final int vipSubFragment = R.layout.fragment_vip_sub;
    public static final int vipCenterFragment = R.layout.fragment_vip_center;
    public static final int vipPlanItem = R.layout.item_vip_plan;
    public static final int fragment_privacy_settings = R.layout.fragment_privacy_settings;
    public static final int fragment_miui_privacy_links = R.layout.fragment_miui_privacy_links;
    public static final int fragmentAdPrivacy = R.layout.fragment_ad_privacy;
    public static final int fragment_app_permission = R.layout.fragment_app_permission;
    public static final int fragment_about = R.layout.fragment_about;

    /**
     * A blank final, so the static block below must assign it exactly once. It is the only field
     * here not copied from R.layout.
     */
    public static final int layoutPrivacy;

    static {
        layoutPrivacy = 2130903265;
    }

    private LayoutIds() {
    }
}
