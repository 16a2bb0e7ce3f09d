package app.smart.module.style.config;

import android.app.Activity;

import app.smart.module.config.RemoteConfig;
import app.smart.module.util.Prefs;

/**
 * Decides when to ask for a rating. The remote config gives, per point (e.g.
 * "rate_condition_exit_app"), how many times the point must be reached first; each point asks
 * once, and never after the user rated.
 */
public class RateHelper {

    public static boolean showIfNeeded(Activity activity, String point) {
        if (Prefs.getBoolean(activity, "rate_us_done", false)
                || Prefs.getBoolean(activity, point + "_shown", false)) {
            return false;
        }
        int threshold;
        try {
            threshold = Integer.parseInt(RemoteConfig.getString(activity, point).trim());
        } catch (NumberFormatException e) {
            return false;
        }
        long count = Prefs.getLong(activity, point + "_count", 0L) + 1;
        Prefs.putLong(activity, point + "_count", count);
        if (count < threshold) {
            return false;
        }
        Prefs.putBoolean(activity, point + "_shown", true);
        return true;
    }

    /** Called when the user went to rate the app. */
    public static void setRated(Activity activity) {
        Prefs.putBoolean(activity, "rate_us_done", true);
    }
}
