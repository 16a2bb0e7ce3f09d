/*
 * Dialog that unlocks a position in exchange for watching a reward ad; the caller sets the
 * position and a result listener before it is shown. Its AdHelper is attached when the view is
 * created and destroyed with the view. The reward button loads an ad and shows it when one is
 * available. Later, a failed load and an earned reward all go through finish, which dismisses and
 * then reports.
 */
package app.smart.module.style.theme.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.privacy.ui.ClickGuard;
import app.privacy.ui.LayoutIds;
import app.privacy.ui.ViewIds;
import app.smart.module.ads.AdHelper;
import app.smart.module.ads.AdManager;

/**
 * Offers to unlock a position by watching a reward ad. When no reward ad fills, the position
 * unlocks anyway; cancelling reports false.
 */
public class UnlockDialogFragment extends DialogFragment {

    public interface ResultCallback {
        void onResult(boolean unlocked);
    }

    public ResultCallback listener = null;
    public String position = "reward_default";
    public final AdHelper adHelper = AdManager.createAdHelper();

    public UnlockDialogFragment() {
        super(LayoutIds.dialog_unlock);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener must be set before the view is created; without one the dialog dismisses
        // itself at once.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        adHelper.attach(this);
        View loadingProgress = view.findViewById(ViewIds.loading_progress);
        view.findViewById(ViewIds.btn_reward).setOnClickListener(v -> onRewardClicked(loadingProgress));
        view.findViewById(ViewIds.btn_later).setOnClickListener(v -> finish(false));
    }

    @Override
    public void onDestroyView() {
        adHelper.destroy();
        super.onDestroyView();
    }

    private void onRewardClicked(View loadingProgress) {
        // A tap that ClickGuard reports as a fast click is ignored, so a repeated tap does not
        // start a second load.
        if (ClickGuard.isFastClick()) {
            return;
        }
        loadingProgress.setVisibility(View.VISIBLE);
        adHelper.loadRewardAd(position, hasReward -> {
            loadingProgress.setVisibility(View.GONE);
            if (hasReward) {
                adHelper.showRewardAd(position, rewarded -> {
                    // An ad that ends without the reward leaves the dialog open and reports
                    // nothing.
                    if (rewarded) {
                        finish(true);
                    }
                });
            } else {
                finish(true);
            }
        });
    }

    private void finish(boolean unlocked) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onResult(unlocked);
        }
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setResultListener(ResultCallback listener) {
        this.listener = listener;
    }
}
