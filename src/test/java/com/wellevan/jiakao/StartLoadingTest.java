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

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.smart.module.config.RemoteConfig;
import app.smart.module.style.config.AppConfig;
import app.smart.module.style.config.ServerCache;
import app.core2.UserManager;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import okhttp3.mockwebserver.MockResponse;
import stubserver.StatusRoutes;
import stubserver.StubServer;

/**
 * The start-loading screen's chain against the stand-in server: server check (200 / 404 / other),
 * pay-history check, splash-ad step, then AppConfig's main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLoadingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        // UserManager keeps its user across Robolectric tests: start signed out.
        UserManager.userInfo = null;
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    private Activity startLoading() {
        Intent intent = new Intent(app, SmartFragmentActivity.class)
                .putExtra("extra_fragment_class_name", StartLoadingFragment.class.getName());
        return Robolectric.buildActivity(SmartFragmentActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Intent awaitMain(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void knownAppOpensMainAndKeepsItsConfig() throws Exception {
        server = StubServer.all().start();
        Activity activity = startLoading();
        Intent main = awaitMain(activity);
        assertNotNull(main);
        assertEquals(AppConfig.get().mainActivity.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("{}", ServerCache.getConfig(app));
    }

    @Test
    public void unknownAppClearsTheCacheAndGoesOn() throws Exception {
        ServerCache.saveConfig(app, "{\"ads_config\":\"x\"}");
        server = new StubServer().route(StatusRoutes.PREFIX, new StatusRoutes()).start();
        Activity activity = startLoading();
        assertNotNull(awaitMain(activity));
        assertEquals("", RemoteConfig.getString(app, "ads_config"));
    }

    @Test
    public void serverErrorAsksAboutTheNetworkAndCancelGoesOn() throws Exception {
        server = new StubServer().route("/", request -> new MockResponse().setResponseCode(503)).start();
        Activity activity = startLoading();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(awaitMain(activity));
    }

    @Test
    public void signedInUserGetsMembershipFromPayHistory() throws Exception {
        UserManager.getUserInfo().setLogin(true);
        UserManager.getUserInfo().setUserId(1L);
        VipManager.setVipExpireTime(app, System.currentTimeMillis() + 86_400_000L);
        server = StubServer.all().start();
        Activity activity = startLoading();
        assertNotNull(awaitMain(activity));
        // The server has no purchase for this user, so the stale membership ends.
        assertFalse(VipManager.isVip(app));
    }
}
