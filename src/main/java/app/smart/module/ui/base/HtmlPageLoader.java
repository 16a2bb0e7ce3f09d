package app.smart.module.ui.base;

import android.content.Context;

import app.smart.module.assets.AssetUtils;

/**
 * Reads the HTML of the policy pages from the assets (null when a page is missing).
 */
public class HtmlPageLoader {

    public static String loadPrivacyPolicy(Context context, String assetPath) {
        return load(context, assetPath);
    }

    public static String loadTermsOfService(Context context, String assetPath) {
        return load(context, assetPath);
    }

    public static String loadVipContract(Context context, String assetPath) {
        return load(context, assetPath);
    }

    static String load(Context context, String assetPath) {
        return AssetUtils.readText(context, assetPath);
    }
}
