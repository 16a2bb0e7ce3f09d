/*
 * Runs one long scenario of sequence practice (action 4) in ExamineListActivity through
 * PracticeTestBase's helpers. It covers a right and a wrong answer, the wrong-answer record and
 * its undo, an enlarged picture, resuming at the saved position, the answer sheet and clearing
 * history, then subject 4 and a recreated screen. The steps build on each other: the saved
 * position and the error record written early on are what later openings read, so their order
 * matters. Each idle call sits between an action and the check that depends on its delayed
 * effects.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.config.DatabaseConfig;
import app.core.DatabaseManager;
import app.quiz.ui.ExamineDetailFragment;

import com.blankj.utilcode.util.SPUtils;

import com.wellevan.jiakao.datemodel.ErrQuestionRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamineListActivityTest extends PracticeTestBase {

    @Test
    public void sequenceAnswersRecordsWrongOnesResumesAndClearsHistory() {
        // Mode 4 is the code HomeEntriesTest expects from the sequence entry; after AppTestBase
        // resets to subject 1 the list holds 120 questions.
        ActivityController<ExamineListActivity> c = open(practice(4, "顺序练习"));
        ExamineListActivity a = c.get();
        assertEquals("顺序练习", a.binding.descriptionText.getText().toString());
        assertEquals("选题(1/120)", counter(a));
        ExamineDetailFragment first = page(a);
        CharSequence topic = first.binding.topicText.getText();
        assertTrue(topic.toString().startsWith("   1、"));
        // The topic text starts with an image span placed ahead of the "1、" numbering.
        assertEquals(1, ((Spanned) topic).getSpans(0, 1, ImageSpan.class).length);
        // The first question has four options; the second, checked next, has two.
        assertEquals(4, first.binding.optionList.getAdapter().getItemCount());

        // B is the right answer here, so no error record follows.
        pick(first, 'B');
        assertEquals("回答正确", first.binding.answerResult.getText().toString());
        // After a right answer the pager moves on by itself after a delay; 600 ms covers it, and
        // the counter then reads 2/120.
        idle(600);
        assertEquals("选题(2/120)", counter(a));

        ExamineDetailFragment second = page(a);
        assertEquals(2, second.binding.optionList.getAdapter().getItemCount());
        pick(second, 'B');
        // A wrong answer names the right option (A) and shows the analysis.
        assertEquals("回答错误，正确答案：A", second.binding.answerResult.getText().toString());
        assertEquals(View.VISIBLE, second.binding.analyseLayout.getVisibility());
        idle(100);
        assertNotNull(findText(a, "已加入我的错题"));
        // The error record is written only after 5000 ms, once the snackbar's undo has had its
        // chance: one row, for qid 1002.
        idle(5000);
        List<ErrQuestionRecord> wrong = DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().loadAll();
        assertEquals(1, wrong.size());
        assertEquals(1002, wrong.get(0).qid);

        // undoing in the snackbar records nothing
        a.viewPager.setCurrentItem(2, false);
        idle(300);
        pick(page(a), 'A');
        idle(100);
        findText(a, "取消").performClick();
        idle(5000);
        // Still one row: the undone answer added nothing.
        assertEquals(1, DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().loadAll().size());

        // a question with a picture opens it enlarged
        a.viewPager.setCurrentItem(66, false);
        idle(300);
        ExamineDetailFragment pictured = page(a);
        assertNotNull(pictured.binding.questionImage.getDrawable());
        pictured.binding.questionImage.performClick();
        idle(100);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("展示图片"));
        a.viewPager.setCurrentItem(1, false);
        idle(300);
        c.pause().stop().destroy();
        // The screen was left on index 1, so the home tip stores the 1-based position: "(2/120)".
        assertEquals("(2/120)", SPUtils.getInstance().getString(DatabaseConfig.getHomeSequenceTipKey()));

        c = open(practice(4, "顺序练习"));
        a = c.get();
        // Reopening resumes at the saved index 1.
        assertEquals(1, a.viewPager.getCurrentItem());
        a.binding.mainText.performClick();
        assertTrue(a.answerSheetDialog.isShowing());
        // Sheet states: the first question (right) is 1, the second (wrong) is 2.
        assertEquals(1, a.answerSheetAdapter.getItem(0).getState());
        assertEquals(2, a.answerSheetAdapter.getItem(1).getState());
        idle(100);
        // Clicking sheet item 5 moves the pager to index 5 and closes the sheet.
        a.sheetBinding.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, a.viewPager.getCurrentItem());
        assertFalse(a.answerSheetDialog.isShowing());
        a.showAnswerSheet();
        a.sheetBinding.btnClearHistory.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming clear-history finishes the screen and empties the home tip, so the next
        // opening starts at index 0 with no answers.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals("", SPUtils.getInstance().getString(DatabaseConfig.getHomeSequenceTipKey()));
        a = open(practice(4, "顺序练习")).get();
        assertEquals(0, a.viewPager.getCurrentItem());
        assertEquals(0, a.answerSheetAdapter.getItem(0).getState());

        DatabaseConfig.switchToSubject4();
        c = open(practice(4, "顺序练习"));
        // Subject 4's sequence holds 102 questions.
        assertEquals("选题(1/102)", counter(c.get()));
        // a recreated screen (a rotation) shows the question again
        c.recreate();
        idle(300);
        assertTrue(page(c.get()).binding.topicText.getText().toString().startsWith("   1、"));
    }
}
