package app.client.base.core.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown on the main looper that can be paused, reset and started again. start() ticks at
 * once and then every interval until the time is up (onFinish); pause() keeps the time left,
 * reset() restores the full time, cancel() stops it for good (onCancel).
 */
public class CountDownTimer {

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private boolean running;
    private CountDownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (millisLeft <= 0) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(millisLeft);
            }
            millisLeft -= interval;
            handler.postDelayed(this, interval);
        }
    };

    public CountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.millisLeft = millisInFuture;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(tick);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void reset() {
        pause();
        millisLeft = millisInFuture;
    }

    public void cancel() {
        pause();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
