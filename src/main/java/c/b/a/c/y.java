package c.b.a.c;

import com.blankj.utilcode.util.SPUtils;

/**
 * Shrunk name of Blankj's SPUtils (utilcodex 1.31.1), wrapping its instance; {@link c.b.a.c.SPUtils}
 * names the same type. The app also calls some members by their real names.
 */
public class y {

    private final SPUtils sp;

    y(SPUtils sp) {
        this.sp = sp;
    }

    /** The default file, "spUtils". */
    public static y b() {
        return new y(SPUtils.getInstance());
    }

    public static y d(String spName, int mode) {
        return new y(SPUtils.getInstance(spName, mode));
    }

    public boolean a(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int e(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long f(String key) {
        return sp.getLong(key);
    }

    public long g(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public String h(String key) {
        return sp.getString(key);
    }

    public String i(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void k(String key, int value) {
        sp.put(key, value);
    }

    public void m(String key, long value) {
        sp.put(key, value);
    }

    public void n(String key, long value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void o(String key, String value) {
        sp.put(key, value);
    }

    public void p(String key, String value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void q(String key, boolean value) {
        sp.put(key, value);
    }

    public void r(String key, boolean value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void t(String key, boolean isCommit) {
        sp.remove(key, isCommit);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }
}
