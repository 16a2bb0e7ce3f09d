/*
 * Shows the home-page popup ad only when its ready callback has fired and the activity is in the
 * foreground. Two flags track these conditions, so whichever comes last triggers the display. On
 * back, a rate prompt is tried first and then the exit popup, and the activity exits only when
 * neither is shown.
 */
package com.draveto.module.smartapp.style.meitastyle;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

public class WelleVanStyleMainActivity extends WelleVanStyleBaseActivity {
    public final Handler handler = new Handler();
    public boolean resumed;
    public boolean popupPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 预加载退出弹窗广告
        resumed = false;
        popupPending = false;
        getAdManager().preloadPopup ("ad_popup_exit_app");
        // 注册首页弹窗回调
        getAdManager().registerPopup("ad_popup_home_page", this::scheduleHomePopup);
    }

    private void scheduleHomePopup(boolean ready) {
        // The flag is set before the delayed check. If the activity is not resumed when the 200 ms
        // check runs, the next onResume can still show the popup.
        popupPending = true;
        // 延迟检查是否可以显示首页弹窗
        handler.postDelayed(this::showHomePopup, 200L);
    }

    public final void showHomePopup() {

        if (isFinishing()) {
            return;
        }
        // 页面在前台且弹窗回调已触发
        if (resumed && popupPending) {
            // 显示首页弹窗广告
            getAdManager().showPopup("ad_popup_home_page");
            // Clearing the flag stops a later resume from showing the same popup again.
            popupPending = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        showHomePopup();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (showRateUsIfNeeded ("rate_condition_exit_app")) {
            // 本次点击仅显示评分，不继续填广
            return;
        }

        boolean show = getAdManager().showPopupIfReady(
                "ad_popup_exit_app",
                shown -> {
                }
        );

        // 退出弹窗未显示，继续返回
        if (!show) {
            super.onBackPressed();
        }
    }
}
