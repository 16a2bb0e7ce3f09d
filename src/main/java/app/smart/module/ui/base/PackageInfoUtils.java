/*
 * Delegates to style.config.AppInfo.getVersionCode, which gives 0 when the package lookup fails.
 */
package app.smart.module.ui.base;

import android.content.Context;

/**
 * Version of the installed app.
 */
public class PackageInfoUtils {

    public static int getVersionCode(Context context) {
        return app.smart.module.style.config.AppInfo.getVersionCode(context);
    }
}
