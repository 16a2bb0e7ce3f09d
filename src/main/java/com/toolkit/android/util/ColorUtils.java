package com.toolkit.android.util;

/** Colour helpers; the same job as Blankj's ColorUtils (utilcodex 1.31.1), to which it hands on. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(int id) {
        return com.blankj.utilcode.util.ColorUtils.getColor(id);
    }
}
