package com.wellevan.jiakao;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.api.ServerSetting;
import app.config.DatabaseConfig;
import app.core.AppHelper;
import app.core.DatabaseManager;
import app.core2.AppUtil;
import app.core2.UserManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tests share one JVM, and the app keeps state in statics that outlive a Robolectric test
 * (tap guards, Blankj's SPUtils instances, the signed-in user, the open databases and subject,
 * the exam limits, the server setting). Each test starts from a fresh app state.
 */
public abstract class AppTestBase {

    /** How long a wait for work on other threads may take on a loaded machine (real time). */
    private static final long WAIT_MILLIS = 30_000;

    @Before
    public void freshAppState() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Field last = AppHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppUtil.lastClickTime = 0;
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("smart_pref", Context.MODE_PRIVATE).clear(true);
        UserManager.userInfo = null;
        DatabaseConfig.resetToSubject1();
        DatabaseConfig.limitMax = 100;
        DatabaseConfig.limitMid = 50;
        DatabaseConfig.limitMin = 45;
        // A request no test serves fails here at once instead of going to the addresses in the code.
        System.setProperty(ServerSetting.KEY, "http://127.0.0.1:9/");
    }

    @After
    public void closeAppState() {
        DatabaseManager.reset();
        UserManager.userInfo = null;
        System.clearProperty(ServerSetting.KEY);
    }

    /**
     * Runs the main looper (20 ms of its clock per round) until the condition holds, for at least
     * WAIT_MILLIS of real time (rounds are counted: Robolectric's clock stands in for
     * System.currentTimeMillis here). The condition may take what it waits for.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (long round = 0; round < WAIT_MILLIS / 20; round++) {
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the next screen started by any activity (Robolectric keeps one queue for the app). */
    public static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
