package c.b.a.c;

import com.blankj.utilcode.util.DeviceUtils;

/** Shrunk name of Blankj's DeviceUtils (utilcodex 1.31.1). */
public final class i {

    private i() {
    }

    public static String b() {
        return DeviceUtils.getModel();
    }
}
