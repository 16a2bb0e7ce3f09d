package app.privacy.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks whether to remove ads; going on opens the pay dialog of the "remove_ads" position, and only
 * a paid result turns ads off. The callback hears whether ads were removed.
 */
public class RemoveAdsDialogFragment extends DialogFragment {

    private RemoveAdsHelper.RemoveAdsCallback callback;

    public void setCallback(RemoveAdsHelper.RemoveAdsCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("去除广告")
                .setMessage("购买后不再展示广告")
                .setNegativeButton("取消", (dialog, which) -> report(false))
                .setPositiveButton("去购买", (dialog, which) -> openPay())
                .create();
    }

    private void openPay() {
        Context app = requireContext().getApplicationContext();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        PayDialogFragment pay = new PayDialogFragment();
        pay.setPosition("remove_ads");
        pay.setResultListener(success -> {
            if (success) {
                RemoveAdsHelper.disableAds(app);
            }
            report(success);
        });
        pay.show(manager, "payDialog");
    }

    private void report(boolean removed) {
        if (callback != null) {
            callback.onResult(removed);
        }
    }
}
