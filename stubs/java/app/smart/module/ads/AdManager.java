package app.smart.module.ads;

/**
 * Stand-in for the ad SDK's entry for fragment ads: hands out helpers that fill no ad, and hands
 * the ads on/off switch to AppSdk.
 */
public class AdManager {

    public static AdHelper createAdHelper() {
        return new AdHelper();
    }

    public static void onAdsDisabled(android.content.Context context) {
        app.smart.module.sdk.AppSdk.disableAds(context);
    }

    public static void onAdsEnabled(android.content.Context context) {
        app.smart.module.sdk.AppSdk.enableAds(context);
    }
}
