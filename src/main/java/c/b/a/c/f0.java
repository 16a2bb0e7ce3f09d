package c.b.a.c;

/** Shrunk name of Blankj's TimeUtils (utilcodex 1.31.1); {@link TimeUtils} names the same type. */
public class f0 {

    f0() {
    }

    public static String b(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }
}
