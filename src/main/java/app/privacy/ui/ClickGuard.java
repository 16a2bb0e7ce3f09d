package app.privacy.ui;

import android.os.SystemClock;

/**
 * Drops a second tap that comes within half a second of the last accepted one.
 */
public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick;

    private ClickGuard() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
