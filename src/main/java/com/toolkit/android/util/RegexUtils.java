package com.toolkit.android.util;

/** Input checks; the same job as Blankj's RegexUtils.isMobileExact (utilcodex 1.31.1). */
public final class RegexUtils {

    private RegexUtils() {
    }

    public static boolean isMobile(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileExact(input);
    }
}
