/*
 * Adds paid-content gating and a rate prompt to the base activity. For a position, requestUnlock
 * either unlocks at once or shows a pay-or-reward, pay-only or reward-only dialog. The callback
 * fires only on an immediate unlock or when a dialog reports true.
 */
package com.draveto.module.smartapp.style.meitastyle;

import android.content.Context;
import android.content.SharedPreferences;

import app.smart.module.style.config.RateHelper;
import app.privacy.ui.PayDialogFragment;
import app.privacy.ui.PayOrRewardDialogFragment;
import app.smart.module.style.theme.ui.RateUsDialogFragment;
import app.smart.module.style.theme.ui.UnlockDialogFragment;
import app.smart.module.style.theme.ui.account.vip.VipHelper;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import app.smart.module.util.Prefs;

import com.draveto.module.smartapp.base.BaseActivity;

public class WelleVanStyleBaseActivity extends BaseActivity {

  public boolean isPaid(Context context, String position) {
    // Payment records are read from the "pay_manager_pref" file on the application context, keyed
    // by position name, with false as the default.
    SharedPreferences sp = context.getApplicationContext().getSharedPreferences("pay_manager_pref", Context.MODE_PRIVATE);
    return sp.getBoolean(position, false);
  }

  public void requestUnlock(String position, UnlockCallback callback) {
    // VIP status, ads switched off in preferences or a recorded payment each unlock immediately,
    // without any dialog.
    if (VipManager.isVip(this) || !Prefs.getBoolean(this, "ads_enabled", true) || isPaid(this, position)) {
      if (callback != null) {
        callback.onUnlocked();
      }
    } else if (new VipHelper(getApplicationContext()).isPayRequired(position)) {
      // When payment is required, whether a reward is available for the position decides between
      // the pay-or-reward dialog and the pay-only dialog.
      if (getAdManager().isRewardAvailable(position)) {
        PayOrRewardDialogFragment dialog = new PayOrRewardDialogFragment();
        dialog.setPosition(position);
        dialog.setResultListener(result -> {
          if (result && callback != null) {
            callback.onUnlocked();
          }
        });
        dialog.show(getSupportFragmentManager(), "payOrRewardDialog");
      } else {
        PayDialogFragment dialog = new PayDialogFragment();
        dialog.setPosition(position);
        dialog.setResultListener(result -> {
          if (result && callback != null) {
            callback.onUnlocked();
          }
        });
        dialog.show(getSupportFragmentManager(), "payDialog");
      }
    } else if (getAdManager().isRewardAvailable(position)) {
      UnlockDialogFragment dialog = new UnlockDialogFragment();
      dialog.setPosition(position);
      dialog.setResultListener(result -> {
        if (result && callback != null) {
          callback.onUnlocked();
        }
      });
      dialog.show(getSupportFragmentManager(), "unlockDialog");
    } else {
      // With no payment required and no reward available, the content unlocks without asking the
      // user.
      if (callback != null) {
        callback.onUnlocked();
      }
    }
  }

  public boolean showRateUsIfNeeded(String point) {
    // RateHelper decides whether the prompt is due for this point; a true return tells callers
    // that a dialog is now showing.
    if (RateHelper.showIfNeeded(this, point)) {
      RateUsDialogFragment dialog = new RateUsDialogFragment();
      dialog.show(getSupportFragmentManager(), "rateUsDialog");
      return true;
    }
    return false;
  }
}
