package app.smart.module.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK (no ad network can be reached here): it keeps the configuration, logs the
 * ads on/off switch, and its AdManager fills no ad, so every ad step takes its "no ad" branch.
 */
public class AppSdk {

    private static final String TAG = "AppSdk";

    private static SdkConfig config;
    private static boolean ready;

    public static void configure(SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void init(Application application) {
        Log.i(TAG, "stand-in SDK: no ad network, app key "
                + (config == null || config.adConfig == null ? null : config.adConfig.appKey));
    }

    public static void loadConfig() {
        Log.i(TAG, "stand-in SDK: no remote ad configuration");
    }

    public static boolean isReady() {
        return ready;
    }

    public static void initAds() {
        ready = true;
        Log.i(TAG, "stand-in SDK: ads initialised, no ad will fill");
    }

    public static void warmUp() {
    }

    public static void disableAds(Context context) {
        Log.i(TAG, "ads disabled");
    }

    public static void enableAds(Context context) {
        Log.i(TAG, "ads enabled");
    }

    public static AdManager getAdManager() {
        return new AdManager();
    }

    public static void release(Context context) {
        ready = false;
    }
}
