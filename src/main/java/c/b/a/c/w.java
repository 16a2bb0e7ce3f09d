package c.b.a.c;

import com.blankj.utilcode.util.RomUtils;

/** Shrunk name of Blankj's RomUtils (utilcodex 1.31.1); {@link a_2} is its RomInfo. */
public final class w {

    private w() {
    }

    public static a_2 c() {
        return new a_2(RomUtils.getRomInfo());
    }

    /** RomUtils.RomInfo. */
    public static final class a_2 {

        private final RomUtils.RomInfo info;

        a_2(RomUtils.RomInfo info) {
            this.info = info;
        }

        public String c() {
            return info.getName();
        }
    }
}
