package app.privacy.ui;

/**
 * Holds layout ids as fixed ints, set once when the class loads.
 */
public final class LayoutIds2 {

    public static final int layoutPrivacy;

    static {
        layoutPrivacy = 2130903265;
    }
}
