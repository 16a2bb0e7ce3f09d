package c.b.a.c;

import com.blankj.utilcode.util.ResourceUtils;

/** Shrunk name of Blankj's ResourceUtils (utilcodex 1.31.1). */
public final class v {

    private v() {
    }

    public static String a(String assetsFilePath) {
        return ResourceUtils.readAssets2String(assetsFilePath);
    }
}
