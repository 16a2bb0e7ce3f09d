package app.client.base.core.timer;

/**
 * Events of a CountDownTimer, on the main thread.
 */
public interface CountDownListener {

    /** Each interval, with the time left. */
    void onTick(long millisUntilFinished);

    void onCancel();

    void onFinish();
}
