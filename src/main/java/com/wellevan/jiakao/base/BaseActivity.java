package com.wellevan.jiakao.base;

import android.content.Intent;
import android.view.View;

import app.smart.module.sdk.AdManager;

import com.draveto.module.smartapp.app.QXActivity;
import com.wellevan.jiakao.R;

import java.util.Map;

/**
 * Base of the app's screens on the draveto layer: reward gates go through requestUnlock, rating
 * through showRateUsIfNeeded, events through the analytics tracker. At destroy it runs release,
 * then onRelease, then unregisterEventBus, where subclasses drop their bus registrations.
 */
public class BaseActivity extends QXActivity {

    /** This activity, for listeners and dialogs of the subclasses. */
    public final BaseActivity context = this;

    /** The same, under the name the account screens use. */
    public final BaseActivity activity = this;

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public void release() {
        onRelease();
    }

    public void onRelease() {
        unregisterEventBus();
    }

    /** Hook at release; UserInfoActivity unregisters its EventBus subscriber here. */
    public void unregisterEventBus() {
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public void reportEvent(String eventName) {
        logEvent(eventName);
    }

    public void trackEvent(String eventName) {
        logEvent(eventName);
    }

    public void trackEvent(String eventName, Map<String, Object> params) {
        logEventWithParams(eventName, params);
    }

    /** Runs callback once the position is unlocked (VIP, paid, reward ad, or no gate needed). */
    public void showRewardAd(String position, UnlockCallback callback) {
        requestUnlock(position, callback);
    }

    /** True when the rate dialog was shown, so the caller stops its own flow. */
    public boolean showRateDialogIfNeeded(String point) {
        return showRateUsIfNeeded(point);
    }

    public boolean handleRateOnExit(String point) {
        return showRateUsIfNeeded(point);
    }

    /** The layout's back view (iv_back), when it has one, closes the screen. */
    public void initBackButton() {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /** Content set: wires the back view (setupContentView, onContentReady and initBase name this step). */
    public void setupContentView() {
        initBackButton();
    }

    public void onContentReady() {
        initBackButton();
    }

    public void initBase() {
        initBackButton();
    }

    /** The layout's back view (iv_back) runs the given listener instead of closing the screen. */
    public void setBackClickListener(View.OnClickListener listener) {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    /** Shows or hides the layout's loading view (loading_progress), when it has one; any thread. */
    public void setLoadingState(boolean loading) {
        runOnUiThread(() -> {
            View progress = findViewById(R.id.loading_progress);
            if (progress != null) {
                progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });
    }

    public AdManager getAdHelper() {
        return getAdManager();
    }
}
