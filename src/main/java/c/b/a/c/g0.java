package c.b.a.c;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Shrunk name of Blankj's Utils (utilcodex 1.31.1). */
public final class g0 {

    private g0() {
    }

    public static Application a() {
        return Utils.getApp();
    }
}
