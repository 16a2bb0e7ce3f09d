package app.privacy.ui;

/**
 * The pay dialog of the "remove_ads" position; only a paid result turns ads off. The callback
 * hears whether ads were removed.
 */
public class RemoveAdsDialogFragment extends PayDialogFragment {

    public RemoveAdsDialogFragment() {
        setPosition("remove_ads");
    }

    public void setCallback(RemoveAdsHelper.RemoveAdsCallback callback) {
        setResultListener(paid -> {
            if (paid) {
                RemoveAdsHelper.disableAds(requireContext());
            }
            callback.onResult(paid);
        });
    }
}
