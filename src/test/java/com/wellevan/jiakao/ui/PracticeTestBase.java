/*
 * Helpers shared by the practice screen tests. idle advances Robolectric's main looper clock,
 * practice builds an intent for ExamineListActivity with a title and an action, and open builds
 * that activity and idles 300 ms. sellTo writes a server config into ServerCache that names one
 * VIP position, page finds the resumed question fragment and pick taps one of its options.
 * findText searches a view tree depth-first for a TextView whose text matches exactly.
 */
package com.wellevan.jiakao.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ui.ExamineDetailFragment;
import app.smart.module.style.config.ServerCache;

import com.wellevan.jiakao.AppTestBase;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Shared steps of the practice screen tests: open a screen as the home screen does, find views. */
public abstract class PracticeTestBase extends AppTestBase {

    /**
     * Runs every main-looper task due within ms, moving the clock forward, so timers and delayed
     * posts fire without real waiting; 0 runs only what is due now.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * The action number selects the practice mode, such as the 8, 11 and 15 seen in the exam and
     * sprint tests.
     */
    static Intent practice(int action, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), ExamineListActivity.class)
                .putExtra("examinelist_title", title).putExtra("examinelist_action", action);
    }

    /**
     * Idles 300 ms after setup so work posted while starting has run before the caller inspects
     * the screen.
     */
    static ActivityController<ExamineListActivity> open(Intent intent) {
        ActivityController<ExamineListActivity> controller =
                Robolectric.buildActivity(ExamineListActivity.class, intent).setup();
        idle(300);
        return controller;
    }

    /** The status server's config selling the position to members. */
    static void sellTo(String position) {
        // The inner JSON is quoted with JSONObject.quote, so request_vip_permission_config holds a
        // string, not an object; "remove_ads" becomes
        // {"position_list":[{"position":"remove_ads"}]} inside that string.
        String vip = "{\"position_list\":[{\"position\":\"" + position + "\"}]}";
        ServerCache.saveConfig(RuntimeEnvironment.getApplication(),
                "{\"request_vip_permission_config\":" + JSONObject.quote(vip) + "}");
    }

    static String counter(ExamineListActivity a) {
        return a.binding.mainText.getText().toString();
    }

    /** The question page on screen. */
    static ExamineDetailFragment page(ExamineListActivity a) {
        // Several question fragments can exist at once; the resumed one is taken as the page on
        // screen, and an AssertionError follows if none is resumed.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamineDetailFragment && f.isResumed()) return (ExamineDetailFragment) f;
        }
        throw new AssertionError("no question page shown");
    }

    /** Taps option A, B, C or D of the page. */
    static void pick(ExamineDetailFragment page, char letter) {
        RecyclerView list = page.binding.optionList;
        // letter - 'A' maps A to D onto adapter positions 0 to 3; a row that is not bound gives a
        // null holder and the tap throws.
        list.findViewHolderForAdapterPosition(letter - 'A').itemView.performClick();
    }

    /**
     * Depth-first in child order, returning the first match or null when none is found.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView findText(Activity a, String text) {
        // Starts from the window's decor view, so the whole activity layout is searched.
        return findText(a.getWindow().getDecorView(), text);
    }
}
