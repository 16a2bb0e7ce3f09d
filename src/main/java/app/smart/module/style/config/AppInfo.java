/*
 * Reads the installed package's label, icon and version through the PackageManager. versionName is
 * taken once, in a singleton built lazily from Utils.getApp(), while the other lookups run again
 * on each call.
 */
package app.smart.module.style.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;

/**
 * Name, icon and version of the installed app. app.smart.module.ui.base.AppInfo names this class.
 */
public class AppInfo {

    private static AppInfo instance;

    public final String versionName;

    protected AppInfo(Context context) {
        PackageInfo info = packageInfo(context);
        versionName = info == null ? "" : info.versionName;
    }

    /**
     * Synchronized so that threads racing on first use create only one instance.
     */
    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo(Utils.getApp());
        }
        return instance;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static Drawable getAppIcon(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * NameNotFoundException becomes null, which the callers turn into "" for versionName and 0 for
     * the version code.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
