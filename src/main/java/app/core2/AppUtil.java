/*
 * Static helpers that put an activity's window into full screen, read the application's package
 * name, and debounce clicks through one shared last-click timestamp.
 */
package app.core2;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

import app.core.AppHelper;

public class AppUtil {

    public static long lastClickTime;

    /**
     * 设置全屏
     */
    public static void setFullScreen(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * 是否快速点击
     */
    public static boolean isRapidClick() {
        // The timestamp is only updated when a click is accepted, so a burst of rapid taps is
        // measured from the last accepted tap rather than the latest attempt.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) < AppHelper.FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }
}
