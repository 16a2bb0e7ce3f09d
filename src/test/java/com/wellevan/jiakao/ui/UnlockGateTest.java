/*
 * Robolectric tests of the home screen's paid entries, remove-ads button and rate dialog. Each
 * test writes server config through sellTo or ServerCache and builds a MainActivity. It then taps
 * through tap, which spaces taps a second apart and returns the started intent, or null when a tap
 * opens nothing. Dialog fragments are found by tag with shown after idling. The new-rules entry is
 * checked again on every tap, while the remove-ads test builds a fresh home screen after sellTo
 * before it checks the button.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.smart.module.style.config.ServerCache;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import app.smart.module.util.Prefs;
import app.vip.center.VipCenterFragment;

import com.wellevan.jiakao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's unlock gates, remove-ads button and rate dialog; no ad fills here, billing never pays. */
@RunWith(RobolectricTestRunner.class)
public class UnlockGateTest extends PracticeTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles first so a pending fragment transaction has run; null means no fragment with that tag
     * is attached any more.
     */
    private static Fragment shown(MainActivity home, String tag) {
        idle(0);
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a view a second after the last tap (the tap guard drops quicker ones); the screen it opened. */
    private static Intent tap(MainActivity home, View view) {
        idle(1000);
        view.performClick();
        idle(0);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void newRulesEntryUnlocksByVipAndPayState() {
        MainActivity home = home();
        // Not sold to VIPs and no reward ad: opens without asking.
        assertEquals(NewRuleActivity.class.getName(), tap(home, home.binding.newRuleEntry).getComponent().getClassName());

        // Once the entry is sold to VIPs a tap opens the pay dialog instead, and its later button
        // dismisses it without starting anything.
        sellTo("ad_reward_new_rule");
        assertNull(tap(home, home.binding.newRuleEntry));
        assertNull(tap(home, shown(home, "payDialog").requireView().findViewById(R.id.btn_later)));
        assertNull(shown(home, "payDialog"));

        // An expiry one day ahead (86,400,000 ms) makes the member check pass, so the entry opens
        // straight away.
        VipManager.setVipExpireTime(app, System.currentTimeMillis() + 86_400_000L);
        assertEquals(NewRuleActivity.class.getName(), tap(home, home.binding.newRuleEntry).getComponent().getClassName());
    }

    @Test
    public void removeAdsButtonTurnsAdsOffWhenTheVipCentreReturnsAMember() {
        MainActivity home = home();
        // Without remove_ads in the config the button stays hidden.
        assertEquals(View.GONE, home.binding.removeAdsButton.getVisibility());

        sellTo("remove_ads");
        home = home();
        View button = home.binding.removeAdsButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        tap(home, button);
        // The dialog's now button starts the VIP centre for a result, in mode 2.
        shown(home, "removeAdsDialog").requireView().findViewById(R.id.btn_now).performClick();
        Intent centre = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(VipCenterFragment.class.getName(), centre.getStringExtra("extra_fragment_class_name"));
        assertEquals(2, centre.getIntExtra("extra_mode", 0));

        // The billing stand-in never pays; only a member coming back from the centre removes ads.
        shadowOf(home).receiveResult(centre, Activity.RESULT_OK, new Intent().putExtra("extra_is_vip", true));
        idle(0);
        assertEquals(View.GONE, button.getVisibility());
        assertFalse(Prefs.getBoolean(app, "ads_enabled", true));
        assertNull(shown(home, "removeAdsDialog"));
    }

    @Test
    public void rateDialogShowsOnceOnLeavingHomeWhenItsCountIsReached() {
        // An exit count of 2: the first home screen's back press just finishes, and the second
        // one's shows the rate dialog instead of finishing.
        ServerCache.saveConfig(app, "{\"rate_condition_exit_app\":\"2\"}");
        MainActivity first = home();
        first.onBackPressed();
        assertTrue(first.isFinishing());

        MainActivity second = home();
        second.onBackPressed();
        assertFalse(second.isFinishing());
        Fragment rate = shown(second, "rateUsDialog");
        assertNotNull(rate);
        // Rate now opens the store page for this package, and the next back press finishes, so the
        // dialog shows only once.
        rate.requireView().findViewById(R.id.btn_now).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(second).getNextStartedActivity().getDataString());

        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}
