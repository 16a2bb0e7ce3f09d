package app.privacy.ui;

/**
 * Drawable ids as fixed ints; navigationIcon is used by AdPrivacyFragment's toolbar.
 */
public final class DrawableIds {
    public static final int navigationIcon;
    public static final int backgroundRes;
    public static final int placeholderRes;

    static {
        navigationIcon = 2131165480;
        backgroundRes = 2131165489;
        placeholderRes = 2131165490;
    }
}
