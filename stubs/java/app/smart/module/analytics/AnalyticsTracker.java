package app.smart.module.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics SDK's tracker: it records events locally (log), sends
 * nothing.
 */
public class AnalyticsTracker {

    private static final String TAG = "Analytics";

    public void attach(Activity activity) {
    }

    public void detach() {
    }

    public void initSession() {
        Log.i(TAG, "session started (local only)");
    }

    /** Collection begins only once the user approved the privacy policy. */
    public void start(Context context) {
        Log.i(TAG, "collection started (local only)");
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public void logEventWithParams(String eventName, Map<String, Object> params) {
        Log.i(TAG, "event " + eventName + " " + params);
    }
}
