/*
 * A privacy settings page with a back button, entries that open the terms of service and the
 * privacy policy, and a switch bound to the ad manager's personalized-ad flag. Toggling the switch
 * writes the new value straight back to the ad manager.
 */
package com.wellevan.jiakao.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import app.privacy.ui.PageNavigator;
import app.main.core.binding.PrivacyInfoBinding;

import com.draveto.module.smartapp.app.QXActivity;

public class PrivacyInfoActivity extends QXActivity implements View.OnClickListener {
    public PrivacyInfoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PrivacyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    public final void initViews() {
        binding.back.setOnClickListener(this);
        binding.termsEntry.setOnClickListener(this);
        binding.policyEntry.setOnClickListener(this);

        final boolean personalizedAdEnabled = getAdManager().isPersonalizedAdEnabled();
        // The switch is set to the stored value before the listener is attached. If the order were
        // reversed, this initial setChecked would fire the listener and write the value back
        // needlessly.
        binding.personalizedAdSwitch.setChecked(personalizedAdEnabled);
        binding.personalizedAdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                getAdManager().setPersonalizedAdEnabled(isChecked);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's fields, not by id. Only the three
        // views registered in initViews reach this method.
        if (view.equals(binding.back)) {
            finish();
        } else if (view.equals(binding.termsEntry)) {
            PageNavigator.openTermsOfService(this);
        } else if (view.equals(binding.policyEntry)) {
            PageNavigator.openPrivacyPolicyHtml(this);
        }
    }
}
