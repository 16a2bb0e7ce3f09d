/*
 * Settings screen with a back button, a switch for using personal information in ads, and an ad
 * loaded into its container. The switch starts from the stored preference, defaulting to on, and
 * each toggle posts an event and then saves the new value under the same preference key.
 */
package app.privacy.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseFragment;
import app.event.EventBuilder;
import app.event.Events;
import app.util.Prefs;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class AdPrivacyFragment extends BaseFragment {

    public AdPrivacyFragment() {
        super(LayoutIds.fragmentAdPrivacy);
    }


    /**
     * Back navigation is left to the hosting activity.
     */
    private void onNavigationClick(View v) {
        requireActivity().onBackPressed();
    }


    private void onPersonalInfoChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("test", "isChecked: " + isChecked);
        // Post the new choice, then persist it
        EventBuilder builder = Events.newBuilder();
        builder.with(this);
        builder.value(isChecked);
        builder.post();

        Prefs.putBoolean(requireContext(), "smartapp_ads_use_personal_info", isChecked);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableIds.navigationIcon);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        SwitchMaterial switchMaterial = view.findViewById(ViewIds.personalInfoSwitch);
        // The state is set before the listener is attached, so restoring it posts no event and
        // rewrites nothing.
        switchMaterial.setChecked(Prefs.getBoolean(requireContext(), "smartapp_ads_use_personal_info", true));
        switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> onPersonalInfoChanged(buttonView, isChecked));

        // The ad is loaded last, into the container view from the layout.
        getAdLoader().loadInto((ViewGroup) view.findViewById(ViewIds.adContainer));
    }
}
