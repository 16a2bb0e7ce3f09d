package app.core;

/** The app's short toast: hands on to Blankj's ToastUtils.showShort (utilcodex 1.31.1). */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void w(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
