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
    public static final int ads_container = R.id.ads_container;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_warning = R.id.tv_warning;
    public static final int btn_now = R.id.btn_now;
    public static final int btn_later = R.id.btn_later;
    public static final int btn_pay = R.id.btn_pay;
    public static final int btn_reward = R.id.btn_reward;
    public static final int loading_progress = R.id.loading_progress;

    private ViewIds() {
    }
}
