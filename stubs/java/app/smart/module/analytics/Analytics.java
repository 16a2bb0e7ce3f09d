/*
 * init installs CrashReporter when configured and logs; only initialize sets the initialized flag,
 * and release clears it.
 */
package app.smart.module.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.smart.module.analytics.crash.CrashReporter;

/**
 * Stand-in for the analytics SDK: events are recorded locally (the log) and
 * nothing is sent anywhere.
 */
public class Analytics {

    private static AnalyticsConfig config;
    private static boolean initialized;
    private static final AnalyticsTracker tracker = new AnalyticsTracker();

    public static void configure(AnalyticsConfig analyticsConfig) {
        config = analyticsConfig;
    }

    public static void init(Application application) {
        if (config != null && config.crashReporter == CrashReporter.class) {
            CrashReporter.install();
        }
        Log.i("Analytics", "stand-in analytics: events stay on this device, app key "
                + (config == null ? null : config.appKey));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize() {
        initialized = true;
    }

    public static AnalyticsTracker getTracker() {
        return tracker;
    }

    public static void release(Context context) {
        initialized = false;
    }
}
