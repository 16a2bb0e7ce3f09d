package app.smart.module.ui.base;

import android.content.Context;

/**
 * Second name of app.smart.module.style.config.AppInfo; the members are there.
 */
public class AppInfo extends app.smart.module.style.config.AppInfo {

    private AppInfo(Context context) {
        super(context);
    }
}
