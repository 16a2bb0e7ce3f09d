package app.privacy.ui;

import app.core.AppHelper;

/**
 * The app's tap guard (AppHelper.isFastClick) under the name the dialogs use.
 */
public final class ClickGuard {
    private ClickGuard() {
    }

    public static boolean isFastClick() {
        return AppHelper.isFastClick();
    }
}
