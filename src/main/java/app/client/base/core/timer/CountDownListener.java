package app.client.base.core.timer;

/**
 * Callbacks of a {@link CountDownTimer}: each tick with the time left, the end of the countdown,
 * and a cancel.
 */
public interface CountDownListener {
    void onTick(long millis);

    void onCancel();

    void onFinish();
}
