package app.smart.module.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.smart.module.util.Prefs;
import module.ad.AdCallback;

/**
 * Stand-in for the ad SDK's per-activity ad manager: there is no ad network here, so every
 * request fills no ad (reported as false) and says so in a log line.
 */
public class AdManager {

    private static final String TAG = "AdManager";

    private Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void detach() {
        activity = null;
    }

    public void init() {
    }

    public boolean isRewardAvailable(String position) {
        Log.i(TAG, "no ad: no reward ad for " + position);
        return false;
    }

    /** The user's choice of personalised ads, shared with the ad-privacy page; on by default. */
    public boolean isPersonalizedAdEnabled() {
        return Prefs.getBoolean(activity, "smartapp_ads_use_personal_info", true);
    }

    public void setPersonalizedAdEnabled(boolean enabled) {
        Prefs.putBoolean(activity, "smartapp_ads_use_personal_info", enabled);
    }

    public void showBannerAd(String position, View container) {
        Log.i(TAG, "no ad: banner " + position + " not filled");
    }

    public void loadSplashAd(Context context, AdCallback callback) {
        Log.i(TAG, "no ad: splash not filled");
        callback.onResult(false);
    }

    public void preloadPopup(String position) {
        Log.i(TAG, "no ad: popup " + position + " not filled");
    }

    public void registerPopup(String position, AdCallback callback) {
        // A popup that never fills never calls back.
    }

    public void showPopup(String position) {
        Log.i(TAG, "no ad: popup " + position + " not shown");
    }

    public boolean showPopupIfReady(String position, AdCallback callback) {
        Log.i(TAG, "no ad: popup " + position + " not ready");
        return false;
    }

    public void showBanner(String position, android.view.ViewGroup container) {
        Log.i(TAG, "no ad: banner " + position + " not filled");
    }

    public void loadBanner(String position, android.view.ViewGroup container) {
        Log.i(TAG, "no ad: banner " + position + " not filled");
    }

    public void preloadInterstitial(String position) {
        Log.i(TAG, "no ad: interstitial " + position + " not filled");
    }

    public void showInterstitial(String position) {
        Log.i(TAG, "no ad: interstitial " + position + " not shown");
    }

    public void loadInterstitial(String position, AdCallback callback) {
        Log.i(TAG, "no ad: interstitial " + position + " not filled");
        callback.onResult(false);
    }
}
