package c.b.a.c;

import com.blankj.utilcode.util.RegexUtils;

/** Shrunk name of Blankj's RegexUtils (utilcodex 1.31.1). */
public final class u {

    private u() {
    }

    public static boolean b(CharSequence input) {
        return RegexUtils.isMobileExact(input);
    }
}
