/*
 * Maps view ids from R.id to the names callers use. The ids come from the start and policy
 * screens, the pay and unlock dialogs, the VIP centre and its plan items, the privacy settings,
 * and the permission and about pages. Every snake-case field has the same name as its resource,
 * while camel-case fields rename it, for example planList is vip_plan_list and personalInfoSwitch
 * is switch_personal_info. Renaming an id in a layout therefore means editing the right-hand side
 * here, and callers keep the left-hand names.
 */
package app.privacy.ui;

import com.wellevan.jiakao.R;

/**
 * View and navigation ids of the privacy and start pages, named as their callers use them.
 */
public final class ViewIds {
    public static final int navHostId = R.id.nav_host_index;
    public static final int navigateToMainAction = R.id.action_privacy_to_loading;
    public static final int appNameView = R.id.tv_policy_app_name;
    public static final int appIconView = R.id.iv_policy_app_icon;
    public static final int policyTextView = R.id.tv_policy_text;
    public static final int agreeButton = R.id.btn_policy_agree;
    public static final int disagreeButton = R.id.btn_policy_disagree;
    public static final int tv_app_name = R.id.tv_app_name;
    public static final int tv_version_name = R.id.tv_version_name;
    public static final int tv_version_code = R.id.tv_version_code;
    public static final int tv_app_privacy_policy = R.id.tv_app_privacy_policy;
    /**
     * ads_container and adContainer point at two different resources, ads_container and
     * ad_container. A layout that uses one id is not found through the other field.
     */
    public static final int ads_container = R.id.ads_container;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_warning = R.id.tv_warning;
    public static final int btn_now = R.id.btn_now;
    public static final int btn_later = R.id.btn_later;
    public static final int btn_pay = R.id.btn_pay;
    public static final int btn_reward = R.id.btn_reward;
    public static final int loading_progress = R.id.loading_progress;
    public static final int planList = R.id.vip_plan_list;
    public static final int statusText = R.id.vip_status_text;
    public static final int memberButton = R.id.vip_member_button;
    public static final int priceText = R.id.vip_price_text;
    public static final int agreeCheckBox = R.id.vip_agree_check;
    public static final int helpButton = R.id.vip_help_button;
    public static final int termsButton = R.id.vip_terms_button;
    public static final int payButton = R.id.vip_pay_button;
    public static final int payModeGroup = R.id.vip_pay_mode_group;
    public static final int alipayRadio = R.id.vip_alipay_radio;
    public static final int planContainer = R.id.vip_plan_container;
    public static final int planTitle = R.id.vip_plan_title;
    public static final int planCount = R.id.vip_plan_count;
    public static final int planOriginalPrice = R.id.vip_plan_original_price;
    public static final int planPrice = R.id.vip_plan_price;
    public static final int fragment_container_view = R.id.fragment_container_view;
    public static final int tv_section_personal_info = R.id.tv_section_personal_info;
    public static final int btn_title_view = R.id.btn_title_view;
    public static final int btn_third_party_info = R.id.btn_third_party_info;
    public static final int btn_remove_ads = R.id.btn_remove_ads;
    public static final int btn_ads_privacy = R.id.btn_ads_privacy;
    public static final int btn_merge_ads_sdk = R.id.btn_merge_ads_sdk;
    public static final int btn_privacy_policy = R.id.btn_privacy_policy;
    public static final int btn_terms_of_service = R.id.btn_terms_of_service;
    public static final int btn_collection_checklist = R.id.btn_collection_checklist;
    public static final int btn_third_party_checklist = R.id.btn_third_party_checklist;
    public static final int btn_app_permission = R.id.btn_app_permission;
    public static final int btn_app_score = R.id.btn_app_score;
    public static final int btn_about = R.id.btn_about;
    public static final int toolbar = R.id.toolbar;
    public static final int personalInfoSwitch = R.id.switch_personal_info;
    public static final int adContainer = R.id.ad_container;
    /**
     * AppPermissionFragment puts its permission lines in tv_permission_list and opens the app's
     * system settings from btn_permission_settings.
     */
    public static final int tv_permission_list = R.id.tv_permission_list;
    public static final int btn_permission_settings = R.id.btn_permission_settings;
    /**
     * AboutFragment sets the app name in tv_about_app_name and the formatted version line in
     * tv_about_version.
     */
    public static final int tv_about_app_name = R.id.tv_about_app_name;
    public static final int tv_about_version = R.id.tv_about_version;

    private ViewIds() {
    }
}
