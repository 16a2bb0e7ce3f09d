/*
 * Hosts the index layout without a title or action bar, asks the SDK to load its config, and
 * records the first-open time once.
 */
package com.draveto.module.smartapp.style.meitastyle;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.smart.module.sdk.AppSdk;
import app.privacy.ui.LayoutIds;
import app.smart.module.util.Prefs;

public class WelleVanStyleIndexActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The feature request has to come before setContentView, which Android otherwise rejects
        // with an exception.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate (savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView (LayoutIds.indexLayout);

        AppSdk.loadConfig();

        // The timestamp is stored only on the first creation, so later launches keep the original
        // value in milliseconds since the epoch.
        if (!Prefs.contains(this, "first_open_timestamp")) {
            Prefs.putLong(this, "first_open_timestamp", System.currentTimeMillis());
        }
    }
}
