package app.client.base.core.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down a fixed duration on the main thread, ticking at a fixed interval. pause keeps the
 * time left so that start goes on from there; stop and cancel end the countdown (cancel also
 * tells the listener) until reset rewinds it to the full duration.
 */
public class CountDownTimer {

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tickRunnable = this::tick;
    private CountDownListener listener;
    private long remaining;
    private long endTime;
    private boolean running;
    private boolean stopped;

    public CountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.remaining = millisInFuture;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running || stopped || remaining <= 0) return;
        running = true;
        endTime = SystemClock.elapsedRealtime() + remaining;
        handler.post(tickRunnable);
    }

    public void pause() {
        if (!running) return;
        halt();
    }

    public void stop() {
        halt();
        stopped = true;
    }

    public void cancel() {
        stop();
        if (listener != null) listener.onCancel();
    }

    public void reset() {
        halt();
        stopped = false;
        remaining = millisInFuture;
    }

    private void halt() {
        handler.removeCallbacks(tickRunnable);
        if (running) remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
        running = false;
    }

    private void tick() {
        remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
        if (remaining == 0) {
            running = false;
            if (listener != null) listener.onFinish();
            return;
        }
        if (listener != null) listener.onTick(remaining);
        // The listener may have paused or stopped the timer.
        if (!running) return;
        // The next tick lands on the interval boundary, or on the end when less is left.
        long delay = remaining % interval == 0 ? interval : remaining % interval;
        handler.postDelayed(tickRunnable, delay);
    }
}
