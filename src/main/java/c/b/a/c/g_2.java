package c.b.a.c;

import com.blankj.utilcode.util.ColorUtils;

/** Shrunk name of Blankj's ColorUtils (utilcodex 1.31.1). */
public final class g_2 {

    private g_2() {
    }

    public static int a(int id) {
        return ColorUtils.getColor(id);
    }
}
