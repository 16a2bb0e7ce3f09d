/*
 * Runs the startup chain each time the fragment resumes. The chain is a server status check, then
 * a pay-history check, then analytics start and splash ad loading, and finally a jump to the
 * configured main activity. Each step hands a boolean to the next through ResultCallback. A false
 * result from either of the first two steps stops the chain, while the ad step navigates whatever
 * its result.
 */
package com.draveto.module.smartapp.style.meitastyle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.smart.module.analytics.Analytics;
import app.smart.module.net.ServerChecker;
import app.smart.module.sdk.AdManager;
import app.smart.module.sdk.AppSdk;
import app.smart.module.style.config.AppConfig;
import app.smart.module.style.config.AppInfo;
import app.smart.module.style.config.ServerCache;
import app.privacy.ui.LayoutIds;
import app.privacy.ui.StringIds;
import app.pay.model.PayManager;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import app.smart.module.util.Prefs;

public class StartLoadingFragment extends Fragment {

    public StartLoadingFragment() {
        super(LayoutIds.startLoadingLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rerunning on every resume means that coming back from Wi-Fi settings repeats the
            // server check. Exceptions thrown synchronously are only logged, which leaves the user
            // on this screen.
            checkServerStatus(this::onInitResult);
        } catch (Exception ex) {
            Log.e("StartLoadingFragment", "init failed", ex);
        }
    }

    private void onInitResult(boolean success) {
        if (success) {
            checkUpdate(this::onPolicyAccepted);
        }
    }
    private void onPolicyAccepted(boolean accept) {
        if (accept) {
            initPrivacy();
            loadAds(this::onAdsDone);
        }
    }

    private void onAdsDone(boolean loaded) {
        // The load result is ignored, so navigation happens whether or not the splash ad loaded.
        navigateToMain();
    }

    public final void navigateToMain() {
        Activity activity = getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, AppConfig.get().mainActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        activity.finish();
        // Zero animations make the switch from the loading screen to the main activity appear
        // without a transition.
        activity.overridePendingTransition(0, 0);
    }

    public final void loadAds(ResultCallback callback) {
        Context context = getContext();
        if (context == null) return;
        boolean disableAds;
        // Check if ads should be disabled.
        try {
            Activity activity = requireActivity();
            // An extra on the launching intent can turn ads off; any failure reading it, such as
            // the fragment being detached, counts as not disabled.
            disableAds = activity.getIntent().getBooleanExtra("disable_ads", false);
        } catch (Exception ex) {
            disableAds = false;
        }

        // VIP status or a stored ads_enabled of false overrides the intent, so ads are enabled
        // only when all three checks allow them.
        if (VipManager.isVip(context)) disableAds = true;
        if (!Prefs.getBoolean(context, "ads_enabled", true)) disableAds = true;
        if (disableAds) {
            AppSdk.disableAds(context);
        } else {
            AppSdk.enableAds(context);
        }
        AdManager adManager = AppSdk.getAdManager();
        // The splash ad load is requested in both branches, and its completion callback is what
        // triggers navigation.
        adManager.loadSplashAd(context, callback::onResult);
    }

    public final void initPrivacy() {
        Context context = getContext();
        if (context == null) return;

        // Start collecting data.
        Analytics.getTracker().start(context);
    }

    public final void checkServerStatus(ResultCallback callback) {
        new ServerChecker(requireActivity()).checkServer(
                AppConfig.get().serverUrl, AppConfig.get().appKey,
                AppInfo.getVersionCode(requireContext()), result -> handleResponse(callback, result)
        );
    }

    private void handleResponse(ResultCallback callback, int result) {
        Activity activity = getActivity();
        if (activity == null) return;
        // A 200 continues, and a 404 wipes the server cache and then continues. Any other code
        // shows a non-cancelable dialog: Cancel continues, while the Wi-Fi button opens settings
        // without calling back, so the chain resumes only on the next onResume.
        switch (result) {
            case 200:
                callback.onResult(true);
                break;
            case 404:
                ServerCache.clearCache (activity.getApplicationContext());
                callback.onResult(true);
                break;
            default:
                // When the activity is finishing, no dialog is shown and the callback is never
                // called.
                if (!activity.isFinishing()) {
                    new AlertDialog.Builder(activity).setCancelable(false)
                            .setMessage(StringIds.wifiDialogMessage)
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(true))
                            .setPositiveButton(StringIds.wifiDialogPositive, this::openWifiSettings).create().show();
                }
                break;
        }
    }

    private void openWifiSettings(DialogInterface unused, int unused2) {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public final void checkUpdate(ResultCallback callback) {
        Activity activity = getActivity();
        if (activity == null) return;

        boolean shouldCheck = VipManager.shouldCheckPayHistory(activity.getApplicationContext());
        if (shouldCheck) {
            // Only the success flag decides whether the chain continues; the response is not used
            // here.
            PayManager.checkPayHistory(activity, (success, response) -> callback.onResult(success));
        } else {
            callback.onResult(true);
        }
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }
}
