/*
 * Walks the start as a user meets it, with StubServer.all() running in every test. The path goes
 * from IndexActivity's policy page (app name, icon, two links), through agreeing, which stores
 * privacy_policy_approved and leads on to AppConfig's main activity, and through disagreeing,
 * which finishes the screen and stores nothing. setUp starts the server before any activity is
 * built, so the loading screen's server check reaches it; tearDown stops it. The first test
 * depends on its own earlier step: the approval it stored is what makes the second launch skip the
 * policy page.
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
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draveto.module.smartapp.base.SmartFragmentActivity;
import com.wellevan.jiakao.ui.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.smart.module.style.config.AppConfig;
import app.smart.module.style.config.ServerCache;
import app.smart.module.ui.base.HtmlFragment;
import app.smart.module.util.Prefs;
import stubserver.StubServer;

/**
 * The start as a user meets it: launcher IndexActivity → privacy policy page (agree /
 * disagree, two links) → start-loading screen → AppConfig's main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity exists, so the first request of the start already finds it.
        server = StubServer.all().start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private Activity launch() {
        // setup() creates and resumes IndexActivity; idling the main looper then runs the work it
        // posted while starting, so the screen has settled before the checks.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void policyPageThenStartLoadingThenMain() throws Exception {
        Activity index = launch();
        // The policy page is shown without a support action bar.
        assertNull(((AppCompatActivity) index).getSupportActionBar());
        TextView name = index.findViewById(R.id.tv_policy_app_name);
        assertTrue(name.getText().toString().contains(app.getString(R.string.app_name)));
        assertNotNull(((ImageView) index.findViewById(R.id.iv_policy_app_icon)).getDrawable());
        Spanned policy = (Spanned) ((TextView) index.findViewById(R.id.tv_policy_text)).getText();
        ClickableSpan[] links = policy.getSpans(0, policy.length(), ClickableSpan.class);
        // Exactly two clickable spans, taken in the order getSpans returns them: the first opens
        // the agreement page, the second the privacy policy.
        assertEquals(2, links.length);

        // Each link opens its HTML page.
        links[0].onClick(index.findViewById(R.id.tv_policy_text));
        // A link starts SmartFragmentActivity hosting HtmlFragment; extra_data carries text that
        // names the page.
        Intent page = shadowOf(index).getNextStartedActivity();
        assertEquals(SmartFragmentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HtmlFragment.class.getName(), page.getStringExtra("extra_fragment_class_name"));
        assertTrue(page.getStringExtra("extra_data").contains("用户协议"));
        links[1].onClick(index.findViewById(R.id.tv_policy_text));
        assertTrue(shadowOf(index).getNextStartedActivity().getStringExtra("extra_data").contains("隐私政策"));

        // Agreeing stores the approval and goes on to the start-loading screen and the main activity.
        index.findViewById(R.id.btn_policy_agree).performClick();
        // The approval is already stored when the click returns, before the loading work ends.
        assertTrue(Prefs.getBoolean(app, "privacy_policy_approved", false));
        // awaitStarted returns the next screen started anywhere in the app, which must be
        // AppConfig's main activity.
        Intent main = awaitStarted();
        assertEquals(AppConfig.get().mainActivity.getName(), main.getComponent().getClassName());
        // IndexActivity finishes itself once it has handed over.
        assertTrue(index.isFinishing());
        // the status server knows the app: its config is kept
        assertEquals(StubServer.APP_CONFIG, ServerCache.getConfig(app));

        // A second start skips the policy page.
        Activity again = launch();
        // With the approval stored, the relaunched screen has no agree button, yet it still goes
        // on to start a screen.
        assertEquals(null, again.findViewById(R.id.btn_policy_agree));
        assertNotNull(awaitStarted());
    }

    @Test
    public void disagreeClosesAndStoresNothing() {
        Activity index = launch();
        index.findViewById(R.id.btn_policy_disagree).performClick();
        assertTrue(index.isFinishing());
        // contains() is used rather than getBoolean, so even a stored false would fail the test.
        assertFalse(Prefs.contains(app, "privacy_policy_approved"));
    }
}
