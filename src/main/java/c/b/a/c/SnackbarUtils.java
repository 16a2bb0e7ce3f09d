package c.b.a.c;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Shrunk members of Blankj's SnackbarUtils (utilcodex 1.31.1), wrapping its instance. */
public final class SnackbarUtils {

    private final com.blankj.utilcode.util.SnackbarUtils real;

    private SnackbarUtils(com.blankj.utilcode.util.SnackbarUtils real) {
        this.real = real;
    }

    public static SnackbarUtils h(View view) {
        return new SnackbarUtils(com.blankj.utilcode.util.SnackbarUtils.with(view));
    }

    public SnackbarUtils e(CharSequence msg) {
        real.setMessage(msg);
        return this;
    }

    public SnackbarUtils c(CharSequence text, View.OnClickListener listener) {
        real.setAction(text, listener);
        return this;
    }

    public Snackbar f() {
        return real.show();
    }
}
