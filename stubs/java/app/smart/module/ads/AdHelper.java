package app.smart.module.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import module.ad.AdCallback;

/**
 * Stand-in for the ad SDK's helper for ads inside a fragment (banner, reward): with no ad network
 * here, nothing fills; a reward ad reports that none is available, and each says so in a log line.
 */
public class AdHelper {

    private static final String TAG = "AdHelper";

    public void attach(Fragment fragment) {
    }

    public void loadBanner(String position, View container) {
        Log.i(TAG, "no ad: banner " + position + " not filled");
    }

    public void showBanner(View container) {
        Log.i(TAG, "no ad: banner not filled");
    }

    public void loadInto(ViewGroup container) {
        Log.i(TAG, "no ad: banner not filled");
    }

    public void loadRewardAd(String position, AdCallback callback) {
        Log.i(TAG, "no ad: reward " + position + " not filled");
        callback.onResult(false);
    }

    public void showRewardAd(String position, AdCallback callback) {
        Log.i(TAG, "no ad: reward " + position + " not shown");
        callback.onResult(false);
    }

    public void destroy() {
    }
}
