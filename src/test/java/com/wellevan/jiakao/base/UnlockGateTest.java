package com.wellevan.jiakao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.privacy.ui.PayDialogFragment;
import app.smart.module.style.config.ServerCache;
import app.smart.module.style.theme.ui.account.vip.VipManager;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.ui.NewRuleActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The unlock gate and the rate dialog of the app's screens (here on the new-rules screen); no ad fills here. */
@RunWith(RobolectricTestRunner.class)
public class UnlockGateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static Fragment shown(BaseActivity screen, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void gateUnlocksByVipAndPayState() {
        BaseActivity screen = Robolectric.buildActivity(NewRuleActivity.class).setup().get();
        int[] unlocked = {0};
        // Not sold to VIPs and no reward ad: unlocks without asking.
        screen.requestUnlock("key_tips", () -> unlocked[0]++);
        assertEquals(1, unlocked[0]);

        String vip = "{\"position_list\":[{\"position\":\"key_tips\"}]}";
        ServerCache.saveConfig(app, "{\"request_vip_permission_config\":" + JSONObject.quote(vip) + "}");
        screen.requestUnlock("key_tips", () -> unlocked[0]++);
        PayDialogFragment pay = (PayDialogFragment) shown(screen, "payDialog");
        pay.requireView().findViewById(R.id.btn_later).performClick();
        assertEquals(1, unlocked[0]);

        VipManager.setVipExpireTime(app, System.currentTimeMillis() + 86_400_000L);
        screen.requestUnlock("key_tips", () -> unlocked[0]++);
        assertEquals(2, unlocked[0]);
    }

    @Test
    public void rateDialogShowsOnceWhenItsCountIsReached() {
        ServerCache.saveConfig(app, "{\"rate_condition_exit_app\":\"2\"}");
        BaseActivity screen = Robolectric.buildActivity(NewRuleActivity.class).setup().get();
        assertFalse(screen.showRateUsIfNeeded("rate_condition_exit_app"));
        assertTrue(screen.showRateUsIfNeeded("rate_condition_exit_app"));
        assertNotNull(shown(screen, "rateUsDialog"));
        assertFalse(screen.showRateUsIfNeeded("rate_condition_exit_app"));
    }
}
