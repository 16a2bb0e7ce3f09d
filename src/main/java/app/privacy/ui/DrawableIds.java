/*
 * Resolves three drawable resource ids from the generated R class once, in a static initializer,
 * so other classes read them as plain constants.
 */
package app.privacy.ui;

import com.wellevan.jiakao.R;

/**
 * Drawable ids; navigationIcon is used by AdPrivacyFragment's toolbar.
 */
public final class DrawableIds {
    public static final int navigationIcon;
    public static final int backgroundRes;
    public static final int selectedBackgroundRes;

    static {
        navigationIcon = R.drawable.ic_nav_back;
        backgroundRes = R.drawable.vip_plan_bg;
        selectedBackgroundRes = R.drawable.vip_plan_bg_selected;
    }
}
