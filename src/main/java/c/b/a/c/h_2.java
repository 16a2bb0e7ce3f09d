package c.b.a.c;

import com.blankj.utilcode.util.ConvertUtils;

/** Shrunk name of Blankj's ConvertUtils (utilcodex 1.31.1). */
public final class h_2 {

    private h_2() {
    }

    public static int a(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
