package c.b.a.c;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** Shrunk name of Blankj's ActivityUtils (utilcodex 1.31.1). */
public final class a_2 {

    private a_2() {
    }

    public static void b(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }

    public static void d() {
        ActivityUtils.finishAllActivities();
    }

    public static void e(boolean isLoadAnim) {
        ActivityUtils.finishAllActivities(isLoadAnim);
    }

    public static void f(Class<? extends Activity> clz) {
        ActivityUtils.finishOtherActivities(clz);
    }
}
