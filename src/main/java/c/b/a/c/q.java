package c.b.a.c;

/**
 * Shrunk name of Blankj's LogUtils (utilcodex 1.31.1); {@link LogUtils} names the same type.
 * The letters follow the shrinker's order, not the real names: i is d, v is i, w is iTag.
 */
public class q {

    q() {
    }

    public static void i(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void j(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.dTag(tag, contents);
    }

    public static void l(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    public static void m(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.eTag(tag, contents);
    }

    public static void v(Object... contents) {
        com.blankj.utilcode.util.LogUtils.i(contents);
    }

    public static void w(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.iTag(tag, contents);
    }
}
