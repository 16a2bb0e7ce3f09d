/*
 * Robolectric tests of the sprint grid and the feedback page, built on PracticeTestBase's idle and
 * open helpers. The sprint test opens the first grid item's practice, moves through it, destroys
 * it and reads the same grid row again, so the progress must refresh after the practice ends. The
 * feedback test runs a local StubServer with FeedbackRoutes registered, reads the requests it
 * records, and stops the server in finally whatever the outcome.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevan.jiakao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.FeedbackRoutes;
import stubserver.StubServer;

/** The sprint grid and its progress; the app feedback page. */
@RunWith(RobolectricTestRunner.class)
public class PracticeListsTest extends PracticeTestBase {

    /**
     * Returns null for a position that is not currently bound, so only rows on screen can be used.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void sprintOpensBehindTheGateAndShowsProgress() {
        ActivityController<SprintActivity> controller = Robolectric.buildActivity(SprintActivity.class).setup();
        SprintActivity sprints = controller.get();
        idle(100);
        RecyclerView grid = sprints.binding.recyclerView;
        // the hidden free-tips sprint is not listed
        assertEquals(16, grid.getAdapter().getItemCount());
        // The first item starts action 15 with sprint id 2, and its row shows 0 of 27 done.
        row(grid, 0).itemView.performClick();
        Intent next = shadowOf(sprints).getNextStartedActivity();
        assertEquals(15, next.getIntExtra("examinelist_action", 0));
        assertEquals(2L, next.getLongExtra("EXAMINELIST_SPRINT", 0));
        TextView progress = row(grid, 0).itemView.findViewById(R.id.tv_sprint_progress);
        assertEquals("(0/27)", progress.getText().toString());

        ActivityController<ExamineListActivity> practice = open(next);
        // Moving to the third page and idling 300 ms leaves three questions counted, which the
        // grid shows as (3/27) once the practice is gone.
        practice.get().viewPager.setCurrentItem(2, false);
        idle(300);
        practice.pause().stop().destroy();
        // The full second of idling after destroy lets the grid refresh before its row is read
        // again.
        idle(1000);
        progress = row(grid, 0).itemView.findViewById(R.id.tv_sprint_progress);
        assertEquals("(3/27)", progress.getText().toString());
    }

    @Test
    public void feedbackPageRefusesEmptyAndSends() throws Exception {
        StubServer server = new StubServer();
        FeedbackRoutes feedback = FeedbackRoutes.register(server);
        server.start();
        try {
            FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            // With both fields empty the tap sends nothing and keeps the page open; the sleep
            // gives any request time to reach the server before the check.
            page.binding.btnConfirm.performClick();
            Thread.sleep(300);
            assertTrue(feedback.received.isEmpty());
            assertFalse(page.isFinishing());

            page.binding.etFirst.setText("题目太少");
            page.binding.etSecond.setText("13800000000");
            page.binding.btnConfirm.performClick();
            // waitFor polls isFinishing, since the page closes only after the filled-in content
            // and contact have been sent.
            waitFor(page::isFinishing);
            assertTrue(page.isFinishing());
            assertEquals("题目太少", feedback.received.get(0).get("content"));
            assertEquals("13800000000", feedback.received.get(0).get("contact"));
        } finally {
            server.stop();
        }
    }
}
