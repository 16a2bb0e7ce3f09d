package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevan.jiakao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.FeedbackRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PracticeListsTest extends PracticeTestBase {

    private static CategoryListActivity openList(int titleRes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra("CATEGORYLIST_TITLE", RuntimeEnvironment.getApplication().getString(titleRes));
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        idle(100);
        return list;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chapterAndSpecialListsOpenTheirQuestions() {
        CategoryListActivity chapters = openList(R.string.str_examine_category);
        RecyclerView rows = chapters.binding.listRecyclerView;
        assertEquals(4, rows.getAdapter().getItemCount());
        TextView name = row(rows, 0).itemView.findViewById(R.id.nameText);
        assertEquals("道路交通安全法律、法规和规章", name.getText().toString());
        row(rows, 0).itemView.performClick();
        Intent next = shadowOf(chapters).getNextStartedActivity();
        assertEquals(6, next.getIntExtra("examinelist_action", 0));
        assertEquals("选题(1/57)", counter(open(next).get()));

        idle(600);
        CategoryListActivity specials = openList(R.string.str_small_index);
        rows = specials.binding.listRecyclerView;
        assertEquals(17, rows.getAdapter().getItemCount());
        ImageView icon = row(rows, 0).itemView.findViewById(R.id.imageView);
        assertNotNull(icon.getDrawable());
        row(rows, 0).itemView.performClick();
        next = shadowOf(specials).getNextStartedActivity();
        assertEquals(7, next.getIntExtra("examinelist_action", 0));
        assertEquals("选题(1/9)", counter(open(next).get()));
    }

    @Test
    public void sprintOpensBehindTheGateAndShowsProgress() {
        ActivityController<SprintActivity> controller = Robolectric.buildActivity(SprintActivity.class).setup();
        SprintActivity sprints = controller.get();
        idle(100);
        RecyclerView grid = sprints.binding.recyclerView;
        // the hidden free-tips sprint is not listed
        assertEquals(16, grid.getAdapter().getItemCount());
        row(grid, 0).itemView.performClick();
        Intent next = shadowOf(sprints).getNextStartedActivity();
        assertEquals(15, next.getIntExtra("examinelist_action", 0));
        assertEquals(2L, next.getLongExtra("EXAMINELIST_SPRINT", 0));
        TextView progress = row(grid, 0).itemView.findViewById(2131231445);
        assertEquals("(0/27)", progress.getText().toString());

        ActivityController<ExamineListActivity> practice = open(next);
        practice.get().viewPager.setCurrentItem(2, false);
        idle(300);
        practice.pause().stop().destroy();
        idle(1000);
        progress = row(grid, 0).itemView.findViewById(2131231445);
        assertEquals("(3/27)", progress.getText().toString());
    }

    @Test
    public void feedbackPageRefusesEmptyAndSends() throws Exception {
        StubServer server = new StubServer();
        FeedbackRoutes feedback = FeedbackRoutes.register(server);
        server.start();
        try {
            FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            page.binding.btnConfirm.performClick();
            Thread.sleep(300);
            assertTrue(feedback.received.isEmpty());
            assertFalse(page.isFinishing());

            idle(600);
            page.binding.etFirst.setText("题目太少");
            page.binding.etSecond.setText("13800000000");
            page.binding.btnConfirm.performClick();
            await(page::isFinishing);
            assertTrue(page.isFinishing());
            assertEquals("题目太少", feedback.received.get(0).get("content"));
            assertEquals("13800000000", feedback.received.get(0).get("contact"));
        } finally {
            server.stop();
        }
    }
}
