package app.core2;

import android.content.Context;

import androidx.annotation.NonNull;

import c.b.a.c.y;

/**
 * Every key the app stores here lives in the single private file "smart_pref".
 */
public class PrefsUtil {

    public static y prefs() {
        return y.d("smart_pref", Context.MODE_PRIVATE);
    }

    public static void putLong(@NonNull String key, long value) {
        prefs().n(key, value, true);
    }

    public static void putString(@NonNull String key, String value) {
        prefs().p(key, value, true);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        prefs().r(key, value, true);
    }

    public static void remove(@NonNull String key) {
        prefs().t(key, true);
    }
}
