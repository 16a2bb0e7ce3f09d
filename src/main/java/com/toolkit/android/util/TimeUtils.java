package com.toolkit.android.util;

/** Time formatting; the same job as Blankj's TimeUtils.millis2String (utilcodex 1.31.1). */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String format(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }
}
