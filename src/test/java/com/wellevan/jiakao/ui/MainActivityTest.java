/*
 * Robolectric tests of the home screen. Each test builds MainActivity with the privacy approval
 * already stored, then drives its tabs, popup menu, long presses, dialogs and bus events. Each
 * test then checks the texts shown, the intents started and the preferences saved. The subject
 * choice and the per-subject progress outlive a single activity, so the first test resets
 * DatabaseConfig to subject 1, builds a second home screen and still expects subject 4. bankSize
 * counts whichever question bank DatabaseManager serves at the moment of the call, which is why it
 * is called again after every subject switch.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import app.config.DatabaseConfig;
import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.R;
import app.core.DatabaseManager;
import app.privacy.ui.PrivacySettingsFragment;
import app.quiz.ui.PrivacyDialog;
import app.smart.module.util.Prefs;

import app.core.BusUtils;
import com.blankj.utilcode.util.SPUtils;

import com.wellevan.jiakao.datemodel.EventMsg;
import com.wellevan.jiakao.vip.ui.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * Stores the approval flag in Prefs before every test, so each home screen here starts as if
     * the user had already accepted the privacy policy.
     */
    @Before
    public void approvePolicy() {
        Prefs.putBoolean(RuntimeEnvironment.getApplication(), "privacy_policy_approved", true);
    }

    /**
     * Loads every question of the current subject's DAO and counts them; the expected "(0/N)"
     * texts are built from this number, so they follow the active bank.
     */
    private static long bankSize() {
        return DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().loadAll().size();
    }

    @Test
    public void homeShowsSubjectOneSwitchesToFourAndRemembersIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // Taken while tab 0, the default subject 1, is selected.
        long sub1 = bankSize();
        assertEquals(0, home.binding.subjectTabs.getSelectedTabPosition());
        assertEquals("(0/" + sub1 + ")", home.binding.sequenceTipText.getText().toString());
        assertEquals("随机练习(0/" + sub1 + ")", home.binding.randomTest.getText().toString());
        assertEquals("最近成绩: -", home.binding.lastScoreText.getText().toString());
        assertEquals("模拟考试", home.binding.mockExamButtonText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.mockExamEntry.getVisibility());

        // Selecting tab 1 switches to subject 4 and shows a toast; assertNotEquals proves the
        // switch reached the question bank and not only the tab.
        home.binding.subjectTabs.getTabAt(1).select();
        assertEquals("已切换为科目四", ShadowToast.getTextOfLatestToast());
        long sub4 = bankSize();
        assertNotEquals(sub1, sub4);
        assertEquals("(0/" + sub4 + ")", home.binding.sequenceTipText.getText().toString());
        // The first home screen runs through its whole lifecycle before another one is built.
        controller.pause().stop().destroy();

        // Only the config is reset to subject 1, yet the new home screen selects tab 1 and shows
        // subject 4's count, so the choice is restored from saved state on start.
        DatabaseConfig.resetToSubject1();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, again.binding.subjectTabs.getSelectedTabPosition());
        assertEquals("(0/" + sub4 + ")", again.binding.sequenceTipText.getText().toString());

        again.binding.mineButton.performClick();
        // The first two items are checked by title, items 2 and 3 only by index; each pick's
        // started intent is taken in turn with getNextStartedActivity.
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals("个人信息收集清单", menu.getItem(0).getTitle().toString());
        assertEquals("给个好评", menu.getItem(1).getTitle().toString());
        PopupMenu.OnMenuItemClickListener pick =
                shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener();
        pick.onMenuItemClick(menu.getItem(0));
        assertEquals(PrivacySettingsFragment.class.getName(),
                shadowOf(again).getNextStartedActivity().getStringExtra("extra_fragment_class_name"));
        pick.onMenuItemClick(menu.getItem(1));
        assertEquals("market://details?id=" + again.getPackageName(),
                shadowOf(again).getNextStartedActivity().getDataString());
        // Item 2 opens UserInfoActivity, which shows the logged-out label when built from that
        // intent.
        pick.onMenuItemClick(menu.getItem(2));
        UserInfoActivity account = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("点击登录", ((TextView) account.findViewById(R.id.tv_account)).getText().toString());
        // Item 3 opens AboutActivity; the version and build texts are the ones this test build
        // shows, and tapping the icon finishes the page.
        pick.onMenuItemClick(menu.getItem(3));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.app_name), about.binding.titleText.getText().toString());
        assertEquals("版本: 1.0", about.binding.actionText.getText().toString());
        assertEquals("Build: 13960", about.binding.subtitleText.getText().toString());
        about.binding.iconView.performClick();
        assertTrue(about.isFinishing());
    }

    /** Taps a button of the latest alert; its click reaches the listener through the main looper. */
    private static void tapAlert(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs everything pending on the main looper, so a caller can assert on the started
        // activity as soon as this returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Long presses are the only way in here: on the mine button one opens the privacy dialog, and
     * on the exam-record entry one opens an alert whose negative button leads to feedback and
     * positive button to the store page.
     */
    @Test
    public void longPressesOpenThePrivacyAndFeedbackDialogs() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.binding.mineButton.performLongClick();
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) privacy.binding.contentText.getText();
        // Clicks the first clickable span of the dialog text, which starts PrivacyPolicyActivity
        // loading the local htm file checked below.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(privacy.binding.contentText);
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(policy.binding.webView).getLastLoadedUrl().endsWith("privacy_policy_jiakao.htm"));
        policy.binding.back.performClick();
        assertTrue(policy.isFinishing());
        privacy.binding.closeButton.performClick();
        // Closing the dialog also leaves TIPPRIVACYDIALOG stored as true in SPUtils.
        assertFalse(privacy.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("TIPPRIVACYDIALOG", false));

        home.binding.examRecordEntry.performLongClick();
        tapAlert(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.examRecordEntry.performLongClick();
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
        // Once the store page was opened from the alert, OPEN_APP_COUNT reads -1, a value the
        // default 0 of the read could not produce.
        assertEquals(-1, SPUtils.getInstance().getInt("OPEN_APP_COUNT", 0));

        // Agreeing in the privacy dialog closes the app's screens.
        home.binding.mineButton.performLongClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.agreeButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void progressTextsComeFromTheBusAndStayWithTheirSubject() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // Event code 4 carries the sequence tip and code 5 the random-practice suffix; idling the
        // looper lets both posts reach the home screen.
        BusUtils.post("EVENTBUS_REFRESH_HOME_UI", new EventMsg(4, "(3/120)"));
        BusUtils.post("EVENTBUS_REFRESH_HOME_UI", new EventMsg(5, "(7/120)"));
        ShadowLooper.idleMainLooper();
        assertEquals("(3/120)", home.binding.sequenceTipText.getText().toString());
        assertEquals("随机练习(7/120)", home.binding.randomTest.getText().toString());

        // A tip saved under subject 1's key does not show under subject 4.
        SPUtils.getInstance().put(DatabaseConfig.getHomeSequenceTipKey(), "(3/120)");
        // bankSize on the next line already counts subject 4's bank, since the tab switch has
        // happened.
        home.binding.subjectTabs.getTabAt(1).select();
        assertEquals("(0/" + bankSize() + ")", home.binding.sequenceTipText.getText().toString());
        // Back on tab 0, the tip stored under subject 1's key shows again.
        home.binding.subjectTabs.getTabAt(0).select();
        assertEquals("(3/120)", home.binding.sequenceTipText.getText().toString());
        controller.pause().stop().destroy();
    }
}
