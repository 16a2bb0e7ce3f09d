package module.ad;

/**
 * Stand-in for the ad SDK's load callback (no ad network here): told whether an ad was loaded and
 * can be shown.
 */
public interface AdCallback {
    void onResult(boolean shown);
}
