/*
 * Maps string resources from R.string to the names callers use. Several names differ from the
 * resource names: agree is vip_agree and privacyIntroFormat is policy_intro. When editing strings,
 * search by the right-hand R name; callers refer only to the left-hand one.
 */
package app.privacy.ui;

import com.wellevan.jiakao.R;

/**
 * String ids of the privacy and start pages and the unlock dialogs, named as their callers use
 * them.
 */
public final class StringIds {
    public static final int privacyIntroFormat = R.string.policy_intro;
    public static final int privacyContentFormat = R.string.policy_content;
    public static final int termsLinkLabel = R.string.policy_terms_link;
    public static final int privacyLinkLabel = R.string.policy_privacy_link;
    public static final int wifiDialogMessage = R.string.wifi_dialog_message;
    public static final int wifiDialogPositive = R.string.wifi_dialog_positive;
    public static final int remove_ads_title = R.string.remove_ads_title;
    public static final int remove_ads_message = R.string.remove_ads_message;
    public static final int remove_ads_btn_purchase = R.string.remove_ads_btn_purchase;
    public static final int request_vip_permission_title = R.string.request_vip_permission_title;
    public static final int request_vip_permission_message = R.string.request_vip_permission_message;
    public static final int request_vip_permission_btn_ad = R.string.request_vip_permission_btn_ad;
    public static final int request_vip_permission_btn_pay = R.string.request_vip_permission_btn_pay;
    public static final int agree = R.string.vip_agree;
    public static final int agreementRequired = R.string.vip_agreement_required;
    public static final int lifetimeVipMessage = R.string.vip_lifetime_message;
    public static final int lifetimeVipStatus = R.string.vip_lifetime_status;
    public static final int notVipStatus = R.string.vip_not_vip_status;
    public static final int vipExpireStatus = R.string.vip_expire_status;
    /**
     * AboutFragment formats this string with versionName as its single argument, so the resource
     * needs a placeholder for it.
     */
    public static final int about_version = R.string.about_version;
    /**
     * AppPermissionFragment shows this when no permission line was built, because the app requests
     * none.
     */
    public static final int app_permission_none = R.string.app_permission_none;

    private StringIds() {
    }
}
