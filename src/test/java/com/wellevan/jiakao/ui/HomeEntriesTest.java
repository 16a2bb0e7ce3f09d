/*
 * Checks from MainActivity that each home entry starts the screen it should. The practice entries
 * start ExamineListActivity with their examinelist_action codes, the chapter and special lists
 * open their first rows, and the mock exam tip shows subject 4's limits. The random entry offers
 * continue or restart around its seed, and the exam records sit behind a pay gate. The helpers
 * idle 600 ms before a tap to get past the tap guard, then read the next Intent started by that
 * activity; a null means the tap opened nothing.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.config.DatabaseConfig;
import app.core.DatabaseManager;
import app.smart.module.style.config.ServerCache;
import app.smart.module.util.Prefs;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.greendao.ExamRecordDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home screen's entries open the practice modes, the mock exam and the exam records. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest extends PracticeTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void approvePolicy() {
        // JUnit runs AppTestBase's @Before first, so this approval is written after the prefs have
        // been cleared.
        Prefs.putBoolean(app, "privacy_policy_approved", true);
    }

    /** Taps an entry past the tap guard; returns the screen it started, or null. */
    private static Intent tap(MainActivity home, View entry) {
        // Waiting 600 ms first gets past the tap guard; a tap that follows the previous one sooner
        // would be ignored.
        idle(600);
        entry.performClick();
        idle(100);
        // Only this activity's next queued Intent is returned, so each tap's result must be read
        // before the next tap.
        return shadowOf(home).getNextStartedActivity();
    }

    private static int action(Intent intent) {
        assertEquals(ExamineListActivity.class.getName(), intent.getComponent().getClassName());
        // 0 is returned when the extra is absent, which no checked mode uses.
        return intent.getIntExtra("examinelist_action", 0);
    }

    /** Taps the first row of a list screen and opens the questions it starts. */
    private static ExamineListActivity openFirstRow(android.app.Activity list, RecyclerView rows, int mode) {
        idle(600);
        // Row 0's view holder already exists because setup laid the list out.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(mode, action(next));
        return open(next).get();
    }

    private static List<Long> firstQids(ExamineListActivity a) {
        List<Long> qids = new ArrayList<>();
        // The qids of the first five questions stand for the order, which in random mode follows
        // the seed.
        for (int i = 0; i < 5; i++) qids.add(a.pagerAdapter.getQuestion(i).qid);
        return qids;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(100);
    }

    private static void chooseItem(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so the adapter builds one for the position.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle(100);
    }

    @Test
    public void practiceEntriesAndMockExamOpenTheirModesOnSubjectFour() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 selects subject 4; the counts below (20 key tips, 7 chapters, a 50-question
        // exam) rely on it.
        home.binding.subjectTabs.getTabAt(1).select();

        // Mode codes: sequence 4, errors 9, favourites 10, key tips 14.
        assertEquals(4, action(tap(home, home.binding.sequenceTest)));
        assertEquals(9, action(tap(home, home.binding.errorsEntry)));
        assertEquals(10, action(tap(home, home.binding.favsEntry)));
        Intent keyTips = tap(home, home.binding.compressEntry);
        assertEquals(14, action(keyTips));
        assertEquals("选题(1/20)", counter(open(keyTips).get()));

        Intent chapters = tap(home, home.binding.chapterTest);
        CategoryListActivity chapterList = Robolectric.buildActivity(CategoryListActivity.class, chapters).setup().get();
        RecyclerView rows = chapterList.binding.listRecyclerView;
        // Seven chapters; the first opens in mode 6 with 12 questions.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("违法行为综合判断与案例分析", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.nameText)).getText().toString());
        assertEquals("选题(1/12)", counter(openFirstRow(chapterList, rows, 6)));

        Intent specials = tap(home, home.binding.specialItemTest);
        CategoryListActivity specialList = Robolectric.buildActivity(CategoryListActivity.class, specials).setup().get();
        rows = specialList.binding.listRecyclerView;
        // Fifteen special items, each row with an image; the first opens in mode 7 with 23
        // questions.
        assertEquals(15, rows.getAdapter().getItemCount());
        assertNotNull(((ImageView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.imageView)).getDrawable());
        assertEquals("选题(1/23)", counter(openFirstRow(specialList, rows, 7)));

        assertEquals(SprintActivity.class.getName(), tap(home, home.binding.sprintEntry).getComponent().getClassName());

        // subject 4's exam: 50 questions in 45 minutes, 2 points each
        Intent tipIntent = tap(home, home.binding.mockExamEntry);
        MockExamineTipActivity tip = Robolectric.buildActivity(MockExamineTipActivity.class, tipIntent).setup().get();
        assertEquals("50题", tip.binding.countText.getText().toString());
        assertEquals("45分钟", tip.binding.durationText.getText().toString());
        // 2 points each: 50 questions × 2 = 100 points in all.
        assertEquals(tip.getString(R.string.str_mock_desc, "2"), tip.binding.descText.getText().toString());
        tip.binding.startExamButton.performClick();
        Intent exam = shadowOf(tip).getNextStartedActivity();
        // Starting the exam opens ExamineListActivity with all 50 questions loaded.
        assertEquals(50, Robolectric.buildActivity(ExamineListActivity.class, exam).setup().get().questions.size());

        // When key tips are sold to members, the pay dialog comes first and nothing opens.
        sellTo("ad_reward_compress");
        assertNull(tap(home, home.binding.compressEntry));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("payDialog"));
    }

    @Test
    public void randomEntryAsksToContinueOrRestart() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Read after AppTestBase's reset, so it is the key for the current subject's seed extra.
        String seedKey = DatabaseConfig.getExamineListSeedKey();
        Intent first = tap(home, home.binding.randomTest);
        ActivityController<ExamineListActivity> run = open(first);
        List<Long> order = firstQids(run.get());
        // Index 3 leaves the run at question 4, which the home entry then shows as 4/120.
        run.get().viewPager.setCurrentItem(3, false);
        idle(300);
        run.pause().stop().destroy();
        assertEquals("随机练习(4/120)", home.binding.randomTest.getText().toString());

        // With a saved run, a tap shows continueDialog instead of starting a screen.
        assertNull(tap(home, home.binding.randomTest));
        assertTrue(home.continueDialog.isShowing());
        assertEquals("上次练习到(4/120)，是否继续？", ((TextView) home.continueDialog.findViewById(android.R.id.message))
                .getText().toString());
        press(home.continueDialog, DialogInterface.BUTTON_POSITIVE);
        Intent again = shadowOf(home).getNextStartedActivity();
        // Continue must reuse the first seed; the fallback values 0 and 1 differ, so a missing
        // extra fails. The same seed gives the same first five qids and resumes at index 3.
        assertEquals(first.getLongExtra(seedKey, 0), again.getLongExtra(seedKey, 1));
        run = open(again);
        assertEquals(order, firstQids(run.get()));
        assertEquals(3, run.get().viewPager.getCurrentItem());
        run.pause().stop().destroy();

        assertNull(tap(home, home.binding.randomTest));
        press(home.continueDialog, DialogInterface.BUTTON_NEGATIVE);
        Intent restart = shadowOf(home).getNextStartedActivity();
        // Restart brings a new seed, so the order differs and the run starts at index 0.
        assertNotEquals(first.getLongExtra(seedKey, 0), restart.getLongExtra(seedKey, 0));
        ExamineListActivity fresh = open(restart).get();
        assertNotEquals(order, firstQids(fresh));
        assertEquals(0, fresh.viewPager.getCurrentItem());
    }

    @Test
    public void customExamRecordGateAndLastScore() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();

        // long press: 5 questions in 1 minute
        idle(600);
        // A long press opens a list dialog; each chooseItem picks item 0 of the newest dialog,
        // here giving 5 questions in 1 minute.
        home.binding.mockExamEntry.performLongClick();
        chooseItem(0);
        chooseItem(0);
        Intent tipIntent = shadowOf(home).getNextStartedActivity();
        MockExamineTipActivity tip = Robolectric.buildActivity(MockExamineTipActivity.class, tipIntent).setup().get();
        assertEquals("5题", tip.binding.countText.getText().toString());
        assertEquals("1分钟", tip.binding.durationText.getText().toString());

        // the home screen shows the newest record's score: a 0 after an earlier 95
        ExamRecordDao recordDao = DatabaseManager.getInstance().getSecondDao().getExamRecordDao();
        recordDao.insert(new ExamRecord(95, 0, 60000, 1000L));
        recordDao.insert(new ExamRecord(0, 0, 60000, 2000L));
        // Pause and resume make the home screen read the records again; the newest (time 2000,
        // score 0) is shown even though 95 is higher, and a stored score makes the button read
        // "再考一次".
        controller.pause().resume();
        assertEquals("最近成绩: 0", home.binding.lastScoreText.getText().toString());
        assertEquals("再考一次", home.binding.mockExamButtonText.getText().toString());

        // the exam records sit behind their gate: a pay position asks first
        sellTo("ad_reward_exam_record");
        assertNull(tap(home, home.binding.examRecordEntry));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("payDialog"));
        // Saving an empty config lifts the gate, so the same tap now opens
        // MockExamineRecordActivity.
        ServerCache.saveConfig(app, "{}");
        Intent records = tap(home, home.binding.examRecordEntry);
        assertEquals(MockExamineRecordActivity.class.getName(), records.getComponent().getClassName());
    }
}
