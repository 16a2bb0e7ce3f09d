package com.wellevan.jiakao.utils.timer;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.base.core.timer.CountDownListener;
import app.client.base.core.timer.CountDownTimer;
import app.config.DataCallback;
import app.config.DatabaseConfig;
import app.quiz.ui.CountDownDialog;
import com.blankj.utilcode.util.LogUtils;

/**
 * The mock exam's countdown over DatabaseConfig.limitMin minutes with one-second ticks: each tick
 * goes to the callback's onSuccess, the timeout to its onStart. pause shows the time left in a
 * CountDownDialog whose button goes on with the exam. It is cancelled at ON_DESTROY.
 */
public class CountDownTimerListener implements LifecycleObserver {

    public final CountDownTimer countDownTimer;
    public final long totalMillis;
    public long remainingMillis;
    public final FragmentActivity activity;
    public CountDownDialog dialog;

    public CountDownTimerListener(FragmentActivity activity, Lifecycle lifecycle, DataCallback<Long> callback) {
        this.activity = activity;
        this.totalMillis = DatabaseConfig.limitMin * 60000L;
        this.remainingMillis = totalMillis;
        countDownTimer = new CountDownTimer(totalMillis, 1000L);
        countDownTimer.setListener(new CountDownListener() {
            @Override
            public void onTick(long millis) {
                remainingMillis = millis;
                callback.onSuccess(millis);
            }

            @Override
            public void onCancel() {
                LogUtils.dTag("countDown", "cancel");
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                callback.onStart();
            }
        });
        countDownTimer.start();
        lifecycle.addObserver(this);
    }

    public void pause() {
        countDownTimer.pause();
        if (dialog == null) {
            dialog = new CountDownDialog(activity, v -> resume());
        }
        dialog.showCountDown(remainingMillis);
        dialog.show();
    }

    private void resume() {
        dialog.dismiss();
        countDownTimer.start();
    }

    public void stop() {
        countDownTimer.stop();
    }

    public void cancel() {
        countDownTimer.cancel();
    }

    /** Time spent so far, as of the last tick. */
    public long getElapsedTime() {
        return totalMillis - remainingMillis;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        countDownTimer.cancel();
        if (dialog != null) dialog.dismiss();
    }
}
