package app.smart.module.style.config;

import android.app.Activity;
import android.content.Context;

import app.smart.module.util.Prefs;

/**
 * The app's settings for the framework, supplied by the Application (QXApplication.getAppConfig)
 * and read by every later step through get().
 */
public class AppConfig {

    private static AppConfig current;

    /** Base address of the app's status and pay server. */
    public String serverUrl;
    /** Identifies the app to the server, the ad SDK and analytics. */
    public String appKey;
    /** Opened by the start-loading screen when the start chain ends. */
    public Class<? extends Activity> mainActivity;

    public static void set(AppConfig config) {
        current = config;
    }

    public static AppConfig get() {
        return current;
    }

    /**
     * SDKs and analytics may run only after the user approved the privacy policy.
     */
    public static boolean isEnabled(Context context) {
        return Prefs.getBoolean(context, "privacy_policy_approved", false);
    }

    public AdConfig buildAdConfig() {
        return new AdConfig(appKey);
    }

    /** What the ad SDK and analytics are configured with. */
    public static class AdConfig {
        public final String appKey;

        public AdConfig(String appKey) {
            this.appKey = appKey;
        }
    }
}
