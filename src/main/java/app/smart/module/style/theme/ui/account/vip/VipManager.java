package app.smart.module.style.theme.ui.account.vip;

import android.content.Context;

import app.smart.module.util.Prefs;

/**
 * The user's VIP state as the pay server last reported it: the account token of the signed-in
 * user and the time the membership ends. app.lib.core.smart.style.ui.vip.data.VipManager and
 * app.smart.module.ui.style.defaultstyle.vip.core.VipManager name this class.
 */
public class VipManager {

    public static final String KEY_TOKEN = "vip_user_token";
    public static final String KEY_EXPIRE_TIME = "vip_expire_time";

    protected VipManager() {
    }

    public static boolean isLoggedIn(Context context) {
        return !Prefs.getString(context, KEY_TOKEN, "").isEmpty();
    }

    public static String getToken(Context context) {
        return Prefs.getString(context, KEY_TOKEN, "");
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
}
