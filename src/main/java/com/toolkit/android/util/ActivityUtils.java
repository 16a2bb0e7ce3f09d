package com.toolkit.android.util;

import android.app.Activity;

/** Activity helpers; the same job as Blankj's ActivityUtils (utilcodex 1.31.1), to which it hands on. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz);
    }
}
