/*
 * Thin wrappers around one private preferences file, smart_pref, reached through SPUtils. Each
 * writer passes true, which makes SPUtils commit synchronously instead of applying.
 */
package app.core2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

public class PrefsUtil {

    public static SPUtils prefs() {
        return SPUtils.getInstance("smart_pref", Context.MODE_PRIVATE);
    }

    public static void putLong(@NonNull String key, long value) {
        prefs().put(key, value, true);
    }

    public static void putString(@NonNull String key, String value) {
        prefs().put(key, value, true);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        prefs().put(key, value, true);
    }

    public static void remove(@NonNull String key) {
        prefs().remove(key, true);
    }
}
