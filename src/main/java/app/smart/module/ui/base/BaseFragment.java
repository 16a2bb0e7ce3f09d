package app.smart.module.ui.base;

import androidx.fragment.app.Fragment;

import app.smart.module.ads.AdHelper;
import app.smart.module.ads.AdManager;

/**
 * Base of the framework's pages; app.base.BaseFragment and app.lib.core.smart.base.BaseFragment
 * name this class.
 */
public class BaseFragment extends Fragment {

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void logEvent(String eventName, java.util.Map<String, Object> params) {
        app.smart.module.analytics.Analytics.getTracker().logEventWithParams(eventName, params);
    }

    private AdHelper ads;

    /** The page's ad helper (banner); made on first use. */
    public AdHelper getAds() {
        if (ads == null) {
            ads = AdManager.createAdHelper();
            ads.attach(this);
        }
        return ads;
    }

    public AdHelper getAdLoader() {
        return getAds();
    }
}
