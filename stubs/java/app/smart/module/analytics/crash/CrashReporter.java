package app.smart.module.analytics.crash;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's crash reporter: an uncaught exception is written to the log
 * and handed on to the previous handler; no report is sent.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static boolean installed;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashReporter(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized void install() {
        if (!installed) {
            installed = true;
            Thread.setDefaultUncaughtExceptionHandler(
                    new CrashReporter(Thread.getDefaultUncaughtExceptionHandler()));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("CrashReporter", "crash in " + thread.getName() + " (kept on this device)", error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
