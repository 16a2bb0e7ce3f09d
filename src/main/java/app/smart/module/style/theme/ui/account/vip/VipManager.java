package app.smart.module.style.theme.ui.account.vip;

import android.content.Context;

import app.core2.UserManager;
import app.smart.module.util.Prefs;

/**
 * The user's VIP state as the pay server last reported it: the signed-in account (UserManager's)
 * and the time the membership ends. app.lib.core.smart.style.ui.vip.data.VipManager and
 * app.smart.module.ui.style.defaultstyle.vip.core.VipManager name this class.
 */
public class VipManager {

    public static final String KEY_EXPIRE_TIME = "vip_expire_time";

    protected VipManager() {
    }

    public static boolean isLoggedIn(Context context) {
        return UserManager.getUserInfo().isLogin();
    }

    /** The signed-in user's id, or "" when nobody is signed in. */
    public static String getToken(Context context) {
        return isLoggedIn(context) ? String.valueOf(UserManager.getUserInfo().getUserId()) : "";
    }

    public static long getVipExpireTime(Context context) {
        return Prefs.getLong(context, KEY_EXPIRE_TIME, 0L);
    }

    public static void setVipExpireTime(Context context, long millis) {
        Prefs.putLong(context, KEY_EXPIRE_TIME, millis);
    }

    public static boolean isVip(Context context) {
        return getVipExpireTime(context) > System.currentTimeMillis();
    }

    /** A signed-in user's membership is refreshed from the pay history at start. */
    public static boolean shouldCheckPayHistory(Context context) {
        return isLoggedIn(context);
    }

    /** The user accepted the VIP service agreement. */
    public static boolean isAgreementAccepted(Context context) {
        return Prefs.getBoolean(context, "vip_agreement_accepted", false);
    }

    public static void acceptAgreement(Context context) {
        Prefs.putBoolean(context, "vip_agreement_accepted", true);
    }

    /** A membership running more than fifty years on counts as lifetime. */
    public static boolean isLifetimeVip(Context context) {
        return getVipExpireTime(context) - System.currentTimeMillis() > 50L * 365 * 24 * 60 * 60 * 1000;
    }

    /** The day the membership ends, as yyyy-MM-dd. */
    public static String getVipExpireDate(Context context) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date(getVipExpireTime(context)));
    }
}
