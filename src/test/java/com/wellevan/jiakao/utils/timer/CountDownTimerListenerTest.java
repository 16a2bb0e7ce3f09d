/*
 * Checks the exam countdown by advancing Robolectric's paused main looper rather than waiting in
 * real time. setUp gives the timer a one-minute limit and a callback that stores each
 * remaining-time tick in lastTick and counts onStart calls as timeouts. Tests then idle the looper
 * and read those fields alongside getElapsedTime.
 */
package com.wellevan.jiakao.utils.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.config.DataCallback;
import app.config.DatabaseConfig;

import com.blankj.utilcode.util.TimeUtils;
import com.wellevan.jiakao.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The exam countdown: pause with its dialog, timeout once, stop and leaving end it silently. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTimerListenerTest extends AppTestBase {

    private ActivityController<FragmentActivity> controller;
    private CountDownTimerListener timer;
    private long lastTick;
    private int timeouts;

    @Before
    public void setUp() {
        // One minute means 60000 ms in all: after 10 s the tick reports 50000 left and 10000
        // elapsed.
        DatabaseConfig.limitMin = 1;
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        timer = new CountDownTimerListener(activity, activity.getLifecycle(), new DataCallback<Long>() {
            @Override
            public void onStart() {
                timeouts++;
            }

            @Override
            public void onSuccess(Long left) {
                lastTick = left;
            }
        });
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void pauseHoldsTheTimeUntilContinuedThenTimesOutOnce() {
        idle(10);
        assertEquals(50000, lastTick);
        assertEquals(10000, timer.getElapsedTime());

        // Pausing shows the dialog with the remaining 50000 ms as mm:ss; the 30 s idled while it
        // is open add nothing to the elapsed time.
        timer.pause();
        assertTrue(timer.dialog.isShowing());
        assertEquals(TimeUtils.millis2String(50000, "mm:ss"),
                timer.dialog.binding.countDownText.getText().toString());
        idle(30);
        assertEquals(10000, timer.getElapsedTime());

        timer.dialog.binding.actionButton.performClick();
        assertFalse(timer.dialog.isShowing());
        // Continued from 50000 left, 49 s leaves 1000; one more second reaches zero, fires the
        // single timeout and makes elapsed 60000, and another minute fires no second one.
        idle(49);
        assertEquals(1000, lastTick);
        assertEquals(0, timeouts);
        idle(1);
        assertEquals(1, timeouts);
        assertEquals(60000, timer.getElapsedTime());
        idle(60);
        assertEquals(1, timeouts);
    }

    @Test
    public void stopAndLeavingEndTheCountdownWithoutTimeout() {
        idle(5);
        // Stopped with 55000 left, the timer neither ticks nor times out over the next two
        // minutes.
        timer.stop();
        idle(120);
        assertEquals(55000, lastTick);
        assertEquals(0, timeouts);

        // setUp builds a fresh activity and timer but leaves lastTick and timeouts as they are, so
        // 55000 again comes from the new timer; destroying the activity through the lifecycle
        // handed to the timer ends it the same way.
        setUp();
        idle(5);
        controller.pause().stop().destroy();
        idle(120);
        assertEquals(55000, lastTick);
        assertEquals(0, timeouts);
    }
}
