package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import org.robolectric.RuntimeEnvironment;

import app.config.DatabaseConfig;
import app.core.DatabaseManager;
import app.smart.module.util.Prefs;

import c.b.a.c.f_2;

import com.wellevan.jiakao.datemodel.EventMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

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
