package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import app.config.DatabaseConfig;
import app.core.DatabaseManager;
import app.privacy.ui.PrivacySettingsFragment;
import app.quiz.ui.PrivacyDialog;
import app.smart.module.style.config.ServerCache;
import app.smart.module.util.Prefs;
import app.ui.binding.MainBinding;

import c.b.a.c.f_2;
import c.b.a.c.y;

import com.wellevan.jiakao.datemodel.EventMsg;

import org.json.JSONObject;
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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void approvePolicy() throws Exception {
        // The tap guard's last time is static and the clock restarts with each test.
        java.lang.reflect.Field last = app.core.AppHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Application app = RuntimeEnvironment.getApplication();
        Prefs.putBoolean(app, "privacy_policy_approved", true);
        // Blankj keeps its SPUtils instance across tests; start each with empty prefs.
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        DatabaseConfig.resetToSubject1();
    }

    private static long bankSize() {
        return DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().H().size();
    }

    @Test
    public void homeShowsSubjectOneSwitchesToFourAndRemembersIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        long sub1 = bankSize();
        assertEquals(0, home.binding.subjectTabs.getSelectedTabPosition());
        assertEquals("(0/" + sub1 + ")", home.binding.sequenceTipText.getText().toString());
        assertEquals("随机练习(0/" + sub1 + ")", home.binding.randomTest.getText().toString());
        assertEquals("最近成绩: -", home.binding.lastScoreText.getText().toString());
        assertEquals("模拟考试", home.binding.mockExamButtonText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.mockExamEntry.getVisibility());

        home.binding.subjectTabs.getTabAt(1).select();
        assertEquals("已切换为科目四", ShadowToast.getTextOfLatestToast());
        long sub4 = bankSize();
        assertNotEquals(sub1, sub4);
        assertEquals("(0/" + sub4 + ")", home.binding.sequenceTipText.getText().toString());
        controller.pause().stop().destroy();

        DatabaseConfig.resetToSubject1();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, again.binding.subjectTabs.getSelectedTabPosition());
        assertEquals("(0/" + sub4 + ")", again.binding.sequenceTipText.getText().toString());

        again.binding.mineButton.performClick();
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
    }

    /** Taps a button of the latest alert; its click reaches the listener through the main looper. */
    private static void tapAlert(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the tap guard accept the next tap. */
    private static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void entriesOpenTheirScreensAndKeyTipsStayBehindTheirGate() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = home.binding;
        View[] entries = {b.sequenceTest, b.chapterTest, b.specialItemTest, b.mockExamEntry, b.compressEntry,
                b.sprintEntry, b.newRuleEntry, b.errorsEntry, b.favsEntry, b.examRecordEntry};
        // No reward ad fills here, so the free gates (mock exam, key tips, new rules, records) open at once.
        String[] screens = {"ExamineListActivity 4", "CategoryListActivity 章节练习", "CategoryListActivity 专项练习",
                "MockExamineTipActivity", "ExamineListActivity 14", "SprintActivity", "NewRuleActivity",
                "ExamineListActivity 9", "ExamineListActivity 10", "MockExamineRecordActivity"};
        for (int i = 0; i < entries.length; i++) {
            pause();
            entries[i].performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            int action = opened.getIntExtra("examinelist_action", 0);
            String title = opened.getStringExtra("CATEGORYLIST_TITLE");
            assertEquals(screens[i], opened.getComponent().getClassName().replaceAll(".*\\.", "")
                    + (action == 0 ? "" : " " + action) + (title == null ? "" : " " + title));
        }

        // When key tips are sold to members, the pay dialog comes first and nothing opens.
        String sold = "{\"position_list\":[{\"position\":\"ad_reward_compress\"}]}";
        ServerCache.saveConfig(home, "{\"request_vip_permission_config\":" + JSONObject.quote(sold) + "}");
        pause();
        b.compressEntry.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("payDialog"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void randomEntryAsksToContinueOrRestart() {
        y.b().o(DatabaseConfig.getHomeRandomTipKey(), "(7/120)");
        y.b().m(DatabaseConfig.getRandomSeedKey(), 42L);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String seedKey = DatabaseConfig.getExamineListSeedKey();

        home.binding.randomTest.performClick();
        assertEquals("上次练习到(7/120)，是否继续？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        Intent resumed = shadowOf(home).getNextStartedActivity();
        assertEquals(5, resumed.getIntExtra("examinelist_action", 0));
        assertEquals(42L, resumed.getLongExtra(seedKey, 0L));

        // Restarting drops the saved run and starts a new order.
        pause();
        home.binding.randomTest.performClick();
        tapAlert(DialogInterface.BUTTON_NEGATIVE);
        Intent restarted = shadowOf(home).getNextStartedActivity();
        assertEquals(5, restarted.getIntExtra("examinelist_action", 0));
        assertNotEquals(42L, restarted.getLongExtra(seedKey, 42L));
        assertEquals(0L, y.b().g(DatabaseConfig.getRandomSeedKey(), 0L));
        assertEquals("", y.b().h(DatabaseConfig.getHomeRandomTipKey()));
    }

    @Test
    public void longPressesOpenThePrivacyAndFeedbackDialogs() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.binding.mineButton.performLongClick();
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) privacy.binding.contentText.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(privacy.binding.contentText);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        privacy.binding.closeButton.performClick();
        assertFalse(privacy.isShowing());
        assertTrue(y.b().a("TIPPRIVACYDIALOG", false));

        home.binding.examRecordEntry.performLongClick();
        tapAlert(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.examRecordEntry.performLongClick();
        tapAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(-1, y.b().e("OPEN_APP_COUNT", 0));

        // Agreeing in the privacy dialog closes the app's screens.
        home.binding.mineButton.performLongClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.agreeButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void progressTextsComeFromTheBusAndStayWithTheirSubject() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        f_2.l("EVENTBUS_REFRESH_HOME_UI", new EventMsg(4, "(3/120)"));
        f_2.l("EVENTBUS_REFRESH_HOME_UI", new EventMsg(5, "(7/120)"));
        ShadowLooper.idleMainLooper();
        assertEquals("(3/120)", home.binding.sequenceTipText.getText().toString());
        assertEquals("随机练习(7/120)", home.binding.randomTest.getText().toString());

        // A tip saved under subject 1's key does not show under subject 4.
        c.b.a.c.y.b().o(DatabaseConfig.getHomeSequenceTipKey(), "(3/120)");
        home.binding.subjectTabs.getTabAt(1).select();
        assertEquals("(0/" + bankSize() + ")", home.binding.sequenceTipText.getText().toString());
        home.binding.subjectTabs.getTabAt(0).select();
        assertEquals("(3/120)", home.binding.sequenceTipText.getText().toString());
        controller.pause().stop().destroy();
    }
}
