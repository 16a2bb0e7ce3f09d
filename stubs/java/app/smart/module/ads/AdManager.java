package app.smart.module.ads;

/**
 * Stand-in for the ad SDK's entry for fragment ads: hands out helpers that fill no ad.
 */
public class AdManager {

    public static AdHelper createAdHelper() {
        return new AdHelper();
    }
}
