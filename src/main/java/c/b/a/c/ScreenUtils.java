package c.b.a.c;

/** Shrunk members of Blankj's ScreenUtils (utilcodex 1.31.1). */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int b() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }
}
