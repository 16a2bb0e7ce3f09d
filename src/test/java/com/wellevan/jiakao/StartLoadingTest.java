/*
 * Runs the start-loading screen (StartLoadingFragment hosted in SmartFragmentActivity) against a
 * StubServer with different routes and checks which branch each server answer leads to: the
 * disable_ads extra, a status route that clears the cached config, a 503 that raises a dialog, and
 * a signed-in user checked against pay history. Each test builds and starts its own server before
 * opening the screen, so the screen's first requests reach it, and tearDown stops it. Every test
 * except the dialog case goes straight to awaitStarted and needs the screen to start another
 * activity in the end.
 */
package com.wellevan.jiakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.draveto.module.smartapp.base.SmartFragmentActivity;
import com.draveto.module.smartapp.style.meitastyle.StartLoadingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.smart.module.config.RemoteConfig;
import app.smart.module.style.config.ServerCache;
import app.core2.UserManager;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import okhttp3.mockwebserver.MockResponse;
import stubserver.StatusRoutes;
import stubserver.StubServer;

/**
 * The start-loading screen's branches against the stand-in server (the known app's way is StartTest's):
 * server check 404 / other, pay-history check, then AppConfig's main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLoadingTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test just before the screen opens; it stays null if a test fails earlier, which
     * is why tearDown checks it.
     */
    private StubServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    private Activity startLoading() {
        // An empty Intent adds no extras, so the screen takes its default branches.
        return startLoading(new Intent());
    }

    private Activity startLoading(Intent extras) {
        // putExtra runs after putExtras, so the fragment class name wins over any same-named extra
        // the caller passed.
        Intent intent = new Intent(app, SmartFragmentActivity.class).putExtras(extras)
                .putExtra("extra_fragment_class_name", StartLoadingFragment.class.getName());
        // setup() takes the host through create, start and resume, so the fragment's loading work
        // has begun when this returns.
        return Robolectric.buildActivity(SmartFragmentActivity.class, intent).setup().get();
    }

    private static boolean adsLogged(String message) {
        // Only an exact match of the message counts; logs under any tag other than AppSdk are
        // ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppSdk")) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }

    @Test
    public void disableAdsExtraTurnsTheAdsOff() throws Exception {
        // The server from StubServer.all() is used, so the extra is the only thing that differs
        // from a normal start.
        server = StubServer.all().start();
        startLoading(new Intent().putExtra("disable_ads", true));
        assertNotNull(awaitStarted());
        // Both messages are checked, so a start that turned ads off and then back on would still
        // fail.
        assertTrue(adsLogged("ads disabled"));
        assertFalse(adsLogged("ads enabled"));
    }

    @Test
    public void unknownAppClearsTheCacheAndGoesOn() throws Exception {
        // A cached ads_config of "x" makes the clearing visible: afterwards RemoteConfig returns
        // "" for that key.
        ServerCache.saveConfig(app, "{\"ads_config\":\"x\"}");
        // Only StatusRoutes is mounted under its prefix; the test expects its answer to drop the
        // cached config without stopping the start.
        server = new StubServer().route(StatusRoutes.PREFIX, new StatusRoutes()).start();
        startLoading();
        assertNotNull(awaitStarted());
        assertEquals("", RemoteConfig.getString(app, "ads_config"));
    }

    @Test
    public void serverErrorAsksAboutTheNetworkAndCancelGoesOn() throws Exception {
        // Every request under "/" gets a 503, the branch for a failure other than 404.
        server = new StubServer().route("/", request -> new MockResponse().setResponseCode(503)).start();
        Activity activity = startLoading();
        // The dialog appears after a request on another thread, so the test waits for it instead
        // of reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog waits for the user, no screen has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The negative button lets the start go on without the server check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(awaitStarted());
    }

    @Test
    public void signedInUserGetsMembershipFromPayHistory() throws Exception {
        // The shared UserManager user is marked signed in with id 1; AppTestBase sets userInfo
        // back to null after the test.
        UserManager.getUserInfo().setLogin(true);
        UserManager.getUserInfo().setUserId(1L);
        // Membership runs until one day (86,400,000 ms) from now, so isVip would still be true if
        // pay history were not consulted.
        VipManager.setVipExpireTime(app, System.currentTimeMillis() + 86_400_000L);
        server = StubServer.all().start();
        startLoading();
        assertNotNull(awaitStarted());
        // The server has no purchase for this user, so the stale membership ends.
        assertFalse(VipManager.isVip(app));
    }
}
