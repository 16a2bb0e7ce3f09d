/*
 * Hands out the fixed endpoint addresses for login, user account and payment calls; every getter
 * but the last returns a constant string, so callers get the same text on each call. Only the pay
 * config address is built at call time, from the app's package name.
 */
package app.api;

import app.core2.AppUtil;

/**
 * 登录、用户与支付相关的接口地址
 */
public class ApiUrls {
    public static String getChooseRechargeTypeUrl() {
        return "https://login.example/api/pay/choose_recharge_type/";
    }

    public static String getAlipaySyncNotifyUrl() {
        return "https://login.example/api/pay/alipay_sync_notify/";
    }

    public static String getQueryUserInfoUrl() {
        return "https://login.example/api/user/query_user_info/";
    }

    public static String getLoginUrl() {
        return "https://login.example/api/user/login/";
    }

    public static String getSendSmsVerifyCodeUrl() {
        return "https://login.example/api/user/send_sms_verify_code/";
    }

    public static String getResetPasswordUrl() {
        return "https://login.example/api/user/reset_password/";
    }

    public static String getPreCheckUrl() {
        return "https://login.example/api/user/pre_check/";
    }

    public static String getDeleteUserUrl() {
        return "https://login.example/api/user/delete/";
    }

    public static String getLogoutUrl() {
        return "https://login.example/api/user/logout/";
    }

    public static String getPayConfigUrl() {
        return String.format("https://paycfg.example/pay_conf/%s/pay_config_client_%s.json",
                AppUtil.getPackageName(), 1);
    }
}
