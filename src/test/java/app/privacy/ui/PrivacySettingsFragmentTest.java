/*
 * Robolectric tests that open PrivacySettingsFragment the way the app does, inside
 * SmartFragmentActivity with the fragment's class in "extra_fragment_class_name". Each test clicks
 * a button and reads the Intent that the click started: the target page's fragment class, or its
 * HTML in "extra_data". Where the page itself must be checked, page() builds a new activity from
 * that Intent. Which VIP links show depends on the config saved through ServerCache before the
 * screen opens. The ad switch tests listen on EventBus and check that the setting is kept in
 * storage, not in the view.
 */
package app.privacy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.event.Events;
import app.smart.module.style.config.ServerCache;
import app.smart.module.ui.base.HtmlFragment;
import app.vip.center.VipCenterFragment;
import app.vip.center.VipSubFragment;

import com.draveto.module.smartapp.base.SmartFragmentActivity;
import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.ui.PrivacyInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Privacy settings opened as the app opens them, its links and pages, the ad switches, the about pages
 * (the home screen's privacy dialog is MainActivityTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsFragmentTest extends AppTestBase {

    /**
     * Robolectric's application, used to build intents, read strings and save the server config.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates, starts and resumes the host activity for the intent, so an intent captured from a
     * click becomes its running page.
     */
    private static Activity page(Intent intent) {
        return Robolectric.buildActivity(SmartFragmentActivity.class, intent).setup().get();
    }

    private Activity settings() {
        return page(new Intent(app, SmartFragmentActivity.class)
                .putExtra("extra_fragment_class_name", PrivacySettingsFragment.class.getName()));
    }

    /**
     * Takes the next started intent from Robolectric's queue, so each click's intent is read once;
     * the result is null if the click started nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String pageClass(Intent intent) {
        return intent.getStringExtra("extra_fragment_class_name");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyLinkOpensItsPage() {
        Activity settings = settings();
        // With no VIP config stored, the VIP title link stays hidden; compare
        // personalInfoLinksShowWhenVipIsOffered.
        assertEquals(View.GONE, settings.findViewById(R.id.btn_title_view).getVisibility());

        assertEquals(AdPrivacyFragment.class.getName(), pageClass(click(settings, R.id.btn_ads_privacy)));
        Intent policy = click(settings, R.id.btn_privacy_policy);
        assertEquals(HtmlFragment.class.getName(), pageClass(policy));
        assertTrue(policy.getStringExtra("extra_data").contains("<h3>隐私政策</h3>"));
        assertTrue(click(settings, R.id.btn_terms_of_service).getStringExtra("extra_data").length() > 0);

        // The checklists carry the rows of their merge files in place of the marker.
        String collection = click(settings, R.id.btn_collection_checklist).getStringExtra("extra_data");
        assertFalse(collection.contains("@append_to_collection_checklist"));
        assertTrue(collection.contains("<td>账号登录</td>\n<td>手机号</td>\n<td>注册、登录和找回密码</td>"));
        // Split gives one more piece than there are "<tr>" tags, so 4 means four rows; for
        // example, "a<tr>b<tr>c" gives 3 pieces and 2 rows.
        assertEquals(4, collection.split("<tr>").length - 1);
        String thirdParty = click(settings, R.id.btn_third_party_checklist).getStringExtra("extra_data");
        assertTrue(thirdParty.contains("<p><strong>微信开放平台 SDK</strong></p><ul><li>用户信息：设备型号、网络状态</li>"));
        assertTrue(thirdParty.contains("<li>相关链接：http://www.msa-alliance.cn/</li>"));

        Intent market = click(settings, R.id.btn_app_score);
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

        Intent permission = click(settings, R.id.btn_app_permission);
        assertEquals(AppPermissionFragment.class.getName(), pageClass(permission));
        // The permission page is opened from its intent to read the permission list it shows.
        assertTrue(text(page(permission), R.id.tv_permission_list).contains("android.permission.INTERNET"));

        Activity about = page(click(settings, R.id.btn_about));
        assertEquals(app.getString(R.string.app_name), text(about, R.id.tv_about_app_name));
        assertEquals("版本：1.0", text(about, R.id.tv_about_version));
    }

    /** The status server's config with one VIP position and an ads config. */
    private void vipConfig(String position) {
        // The VIP config travels as a quoted JSON string inside the outer config, hence
        // JSONObject.quote.
        String vip = "{\"position_list\":[" + position + "]}";
        ServerCache.saveConfig(app, "{\"ads_config\":\"on\",\"request_vip_permission_config\":" + JSONObject.quote(vip) + "}");
    }

    @Test
    public void personalInfoLinksShowWhenVipIsOffered() {
        vipConfig("{\"position\":\"exam_record\"}");
        Activity settings = settings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_section_personal_info).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_merge_ads_sdk).getVisibility());
        // A VIP position in the config shows the personal-info section, and the title link leads
        // to the VIP subscription page.
        assertEquals(VipSubFragment.class.getName(), pageClass(click(settings, R.id.btn_title_view)));
        assertEquals(VipCenterFragment.class.getName(), pageClass(click(settings, R.id.btn_third_party_info)));
    }

    @Test
    public void removeAdsDialogTakesItsTextsFromTheVipConfig() {
        // The title carries the @price marker; the shown title below is "去广告", so the marker does
        // not appear on screen.
        vipConfig("{\"position\":\"remove_ads\",\"pay_dialog\":{\"title\":\"去广告@price\",\"message\":\"一次购买\","
                + "\"button_cancel\":\"再想想\",\"button_pay\":\"购买\",\"warning\":\"仅限本机\"}}");
        FragmentActivity settings = (FragmentActivity) settings();
        View removeAds = settings.findViewById(R.id.btn_remove_ads);
        removeAds.performClick();
        // Runs the queued fragment transaction so the dialog's view exists before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();

        PayDialogFragment pay = (PayDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("removeAdsDialog");
        View dialog = pay.requireView();
        assertEquals("去广告", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("再想想", ((TextView) dialog.findViewById(R.id.btn_later)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_warning).getVisibility());
        // Not paid: ads stay on and the button stays.
        dialog.findViewById(R.id.btn_later).performClick();
        // Closing with the later button pays nothing, so the remove-ads button and the offer both
        // remain.
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        assertTrue(RemoveAdsHelper.isRemoveAdsAvailable(settings));

        // A position without its own texts takes the default ones.
        vipConfig("{\"position\":\"remove_ads\"}");
        // Texts are resolved again against the new config; a position without pay_dialog falls
        // back to the app's own remove_ads_title string.
        assertEquals(app.getString(R.string.remove_ads_title), pay.resolveDialogText(app, "").title);
    }

    /**
     * Keeps the last Events posted on EventBus; the subscriber method must be public for EventBus
     * to register it.
     */
    public static class Receiver {
        Events last;

        @Subscribe
        public void on(Events event) {
            last = event;
        }
    }

    @Test
    public void adSwitchesPostAndKeepTheirStateAcrossRestarts() {
        Intent adPrivacy = click(settings(), R.id.btn_ads_privacy);
        CompoundButton personal = page(adPrivacy).findViewById(R.id.switch_personal_info);
        assertTrue(personal.isChecked());
        Receiver receiver = new Receiver();
        // Registered only around the click, so just the event of that click is recorded.
        EventBus.getDefault().register(receiver);
        personal.performClick();
        EventBus.getDefault().unregister(receiver);
        assertEquals(Boolean.FALSE, receiver.last.value);
        assertTrue(receiver.last.source instanceof AdPrivacyFragment);
        // A fresh page reads the switch as off, so the state was stored and not only drawn.
        assertFalse(((CompoundButton) page(adPrivacy).findViewById(R.id.switch_personal_info)).isChecked());

        // The privacy-info page's switch is the same setting.
        PrivacyInfoActivity info = Robolectric.buildActivity(PrivacyInfoActivity.class).setup().get();
        // PrivacyInfoActivity shows the same setting, already off from the switch above.
        assertFalse(info.binding.personalizedAdSwitch.isChecked());
        info.binding.personalizedAdSwitch.performClick();
        assertTrue(Robolectric.buildActivity(PrivacyInfoActivity.class).setup().get().binding.personalizedAdSwitch.isChecked());
        // Turning it on there shows as on in a new PrivacyInfoActivity and in the ad privacy page.
        assertTrue(page(adPrivacy).<CompoundButton>findViewById(R.id.switch_personal_info).isChecked());

        assertEquals(HtmlFragment.class.getName(), pageClass(click(info, R.id.tv_terms_entry)));
        assertTrue(click(info, R.id.tv_policy_entry).getStringExtra("extra_data").contains("隐私政策"));
        info.binding.back.performClick();
        assertTrue(info.isFinishing());
    }
}
