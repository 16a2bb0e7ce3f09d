package c.b.a.c;

import java.lang.reflect.Type;

/** Shrunk name of Blankj's GsonUtils (utilcodex 1.31.1); {@link GsonUtils} names the same type. */
public class l {

    l() {
    }

    public static <T> T c(String json, Type type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }

    public static String g(Object object) {
        return com.blankj.utilcode.util.GsonUtils.toJson(object);
    }
}
