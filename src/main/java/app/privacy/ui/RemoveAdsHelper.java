/*
 * Decides whether the remove-ads option is offered and shows RemoveAdsDialogFragment for it. The
 * option is available only while the "ads_enabled" preference is true (true when unset), the user
 * is not VIP, and VipHelper supports "remove_ads". disableAds and enableAds write that preference
 * and notify AdManager, so turning ads off also makes the option unavailable.
 */
package app.privacy.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.smart.module.ads.AdManager;
import app.smart.module.prefs.Prefs;
import app.smart.module.ui.style.defaultstyle.vip.core.VipHelper;
import app.smart.module.ui.style.defaultstyle.vip.core.VipManager;

public class RemoveAdsHelper {

    /**
     * Hides the view when unavailable; otherwise shows it and attaches the click handler.
     */
    public static void bindRemoveAdsButton(FragmentActivity activity, View itemView) {
        if (!isRemoveAdsAvailable(activity)) {
            itemView.setVisibility(View.GONE);
            return;
        }

        itemView.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(v -> {
            // Rechecked on each click because the preference or VIP state can change while the row
            // is visible; then the row is hidden instead of opening the dialog.
            if (!isRemoveAdsAvailable(activity)) {
                itemView.setVisibility(View.GONE);
                return;
            }
            showRemoveAdsDialog(activity, removed -> {
                if (removed) {
                    itemView.setVisibility(View.GONE);
                }
            });
        });
    }

    public static void disableAds(Context context) {
        // Writing false here makes isRemoveAdsAvailable return false from then on.
        Prefs.putBoolean(context, "ads_enabled", false);
        AdManager.onAdsDisabled(context);
    }

    public static void enableAds(Context context) {
        Prefs.putBoolean(context, "ads_enabled", true);
        AdManager.onAdsEnabled(context);
    }

    public static void showRemoveAdsDialog(FragmentActivity activity, RemoveAdsCallback callback) {
        final RemoveAdsDialogFragment fragment = new RemoveAdsDialogFragment();
        // Wrapped so callers may pass a null callback.
        fragment.setCallback(removed -> {
            if (callback != null) {
                callback.onResult(removed);
            }
        });
        // A fixed tag is used for the dialog in the activity's fragment manager.
        fragment.show(activity.getSupportFragmentManager(), "removeAdsDialog");
    }

    public static boolean isRemoveAdsAvailable(FragmentActivity activity) {
        return Prefs.getBoolean(activity, "ads_enabled", true)
                && !VipManager.isVip(activity)
                && new VipHelper(activity).supports("remove_ads");
    }

    public interface RemoveAdsCallback {
        void onResult(boolean changed);
    }
}
