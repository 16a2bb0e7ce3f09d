/*
 * Runs a countdown built with 90000 ms total and a 1000 ms interval that starts at construction.
 * Each tick's remaining time goes to the callback's onSuccess, and onStart is called when the
 * countdown finishes. The object registers itself as a lifecycle observer so the timer is
 * cancelled on destroy.
 */
package com.wellevan.jiakao.vip.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.config.DataCallback;
import app.client.base.core.timer.CountDownListener;
import app.client.base.core.timer.CountDownTimer;
import app.common.util.log.LogUtils;

public class SmsCodeCountDownTimer implements LifecycleObserver {

  public final CountDownTimer countDownTimer;
  public long remainingMillis;
  public int totalMillis;
  public Lifecycle lifecycle;
  public boolean enabled = true;
  public final FragmentActivity activity;

  public SmsCodeCountDownTimer(FragmentActivity activity, Lifecycle lifecycle, DataCallback<Long> callback) {
    this.lifecycle = lifecycle;
    this.activity = activity;
    this.totalMillis = 90000;
    countDownTimer = new CountDownTimer(totalMillis, 1000L);
    countDownTimer.setListener(new CountDownListener() {
      @Override
      public void onTick(long millis) {
        // The latest tick is kept in remainingMillis as well as passed to the callback.
        remainingMillis = millis;
        if (callback != null) {
          callback.onSuccess(millis);
        }
      }

      @Override
      public void onCancel() {
        LogUtils.i("\u8ba1\u65f6\u5df2\u53d6\u6d88");
      }

      @Override
      public void onFinish() {
        if (callback != null) {
          callback.onStart();
        }
      }
    });
    countDownTimer.start();
    // Registration happens after start, so the countdown is already running when the lifecycle
    // observer is added.
    lifecycle.addObserver(this);
  }

  public void pause() {
    countDownTimer.pause();
  }

  public void restart() {
    countDownTimer.reset();
    countDownTimer.start();
  }

  /**
   * Runs on ON_DESTROY of the given lifecycle, so the timer stops without the owner calling it.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void destroy() {
    countDownTimer.cancel();
  }
}
