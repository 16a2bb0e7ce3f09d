package app.common.util.log;

import android.util.Log;

/**
 * The app's own log lines (tag "LogUtils").
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
