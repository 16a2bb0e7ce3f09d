/*
 * Dialog built from dialog_rate_us with two buttons. Rating now marks the app as rated through
 * RateHelper, opens the market page and dismisses; later only dismisses, so later rating prompts
 * stay possible.
 */
package app.smart.module.style.theme.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.privacy.ui.LayoutIds;
import app.privacy.ui.PageNavigator;
import app.privacy.ui.ViewIds;
import app.smart.module.style.config.RateHelper;

/**
 * Asks the user to rate the app; rating opens the market page and stops later requests.
 */
public class RateUsDialogFragment extends DialogFragment {

    public RateUsDialogFragment() {
        super(LayoutIds.dialog_rate_us);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.btn_now).setOnClickListener(v -> {
            // The rated flag is set before the market opens, so RateHelper stops asking even if
            // the user leaves the market page without rating.
            RateHelper.setRated(requireActivity());
            PageNavigator.openMarket(requireActivity());
            dismissAllowingStateLoss();
        });
        view.findViewById(ViewIds.btn_later).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
