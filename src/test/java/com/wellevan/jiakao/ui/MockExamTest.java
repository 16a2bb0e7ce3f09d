/*
 * Robolectric tests that walk a mock exam from start to finish with the clock moved by hand. tip
 * writes the static limit fields in DatabaseConfig and then builds the tip page. startExam taps
 * start and builds ExamineListActivity from the intent that page sent. answer feeds results
 * straight to onAnswered and idles 600 ms so delayed steps finish. Every timing check rests on
 * idle, which advances the main looper's clock, so the countdown, the elapsed time and the timeout
 * submit all follow looper time, not wall time.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.config.DatabaseConfig;
import app.core.DatabaseManager;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ExamineQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The mock exam: tip page, timed exam (mode 8), submit, result page, review of the wrong answers. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest extends PracticeTestBase {

    /**
     * The three fields are static, so each test sets its own values before the tip page and the
     * exam it opens are built.
     */
    private static MockExamineTipActivity tip(int mid, int max, int minutes) {
        DatabaseConfig.limitMid = mid;
        DatabaseConfig.limitMax = max;
        DatabaseConfig.limitMin = minutes;
        return Robolectric.buildActivity(MockExamineTipActivity.class).setup().get();
    }

    /**
     * Start finishes the tip page and sends action 8; the exam is built from that same intent,
     * extras included.
     */
    private static ExamineListActivity startExam(MockExamineTipActivity tip) {
        tip.binding.startExamButton.performClick();
        assertTrue(tip.isFinishing());
        Intent intent = shadowOf(tip).getNextStartedActivity();
        assertEquals(8, intent.getIntExtra("examinelist_action", 0));
        return Robolectric.buildActivity(ExamineListActivity.class, intent).setup().get();
    }

    /**
     * Skips the option views: a DoneQuestion with state 1 for a right answer and 2 for a wrong one
     * is passed to onAnswered for the question at that position.
     */
    private static void answer(ExamineListActivity exam, int position, boolean correct) {
        ExamineQuestion q = exam.questions.get(position);
        exam.onAnswered(correct, new DoneQuestion(position, q.qid, correct ? 1 : 2));
        // 600 ms lets any delayed step after an answer run before the next check.
        idle(600);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void tipExamSubmitResultAndReview() {
        // a long-press choice (HomeEntriesTest): 5 questions in 1 minute, 20 points each
        MockExamineTipActivity tip = tip(5, 5, 1);
        assertEquals(tip.getString(R.string.str_mock_desc, "20"), text(tip.binding.descText));
        ExamineListActivity exam = startExam(tip);
        // A set of qids proves the five questions are distinct, not merely five entries.
        Set<Long> qids = new HashSet<>();
        for (ExamineQuestion q : exam.questions) qids.add(q.qid);
        assertEquals(5, qids.size());
        // After 3000 ms of looper time the remaining time lies between 56 and 57 s of the 60 s
        // limit, and the header shows it as mm:ss.
        idle(3000);
        long left = exam.countDownTimer.remainingMillis;
        assertTrue(left > 56000 && left <= 57000);
        assertEquals(com.blankj.utilcode.util.TimeUtils.millis2String(left, "mm:ss"), text(exam.binding.subText));

        // one wrong answer fails a 5-question exam: the notice shows once
        answer(exam, 0, false);
        assertEquals("您本次考试已不及格", ShadowToast.getTextOfLatestToast());
        // Counting toasts after the first failure lets the later answers prove no second notice
        // appeared.
        int toasts = ShadowToast.shownToastCount();
        answer(exam, 1, false);
        answer(exam, 2, true);
        answer(exam, 3, true);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // question 5 is unanswered: submitting warns first
        exam.findViewById(R.id.btn_submit_exam).performClick();
        AlertDialog warn = latestDialog();
        assertEquals("尚有部分题目未做,是否确认交卷?",
                text(warn.findViewById(android.R.id.message)));
        // No result page starts while the warning is open.
        assertNull(shadowOf(exam).getNextStartedActivity());
        idle(600);
        // Looper time so far is 3000 + 4 × 600 + 600 = 6000 ms, hence over 4000; the result page
        // must show this same elapsed value.
        long spent = exam.countDownTimer.getElapsedTime();
        assertTrue(spent > 4000);
        // The negative button confirms the submit here; idling delivers it, which starts
        // FinishedExamActivity and finishes the exam.
        warn.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(FinishedExamActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(exam.isFinishing());

        FinishedExamActivity page = Robolectric.buildActivity(FinishedExamActivity.class, result).setup().get();
        // Two right answers at 20 points each give 40; the error count is 2, so the unanswered
        // fifth question is not counted as an error.
        assertEquals("40", text(page.binding.scoreText));
        assertEquals("不合格", text(page.binding.resultText));
        assertEquals("2", text(page.binding.errorCountText));
        assertEquals(com.blankj.utilcode.util.TimeUtils.millis2String(spent, "mm:ss"), text(page.binding.spendTimeText));
        // One saved record that did not pass gives a history count of 1 and a 0% pass rate.
        assertEquals("历史考试次数:  1", text(page.binding.historyCountText));
        assertEquals("通过率:  0%", text(page.binding.passRateText));
        assertEquals(1, DatabaseManager.getInstance().getSecondDao().getRecordDao().loadAll().size());

        page.binding.reviewWrongButton.performClick();
        // Review uses action 11 and holds exactly the two wrongly answered questions, both counted
        // as errors on the answer sheet.
        Intent review = shadowOf(page).getNextStartedActivity();
        assertEquals(11, review.getIntExtra("examinelist_action", 0));
        ExamineListActivity wrong = Robolectric.buildActivity(ExamineListActivity.class, review).setup().get();
        Set<Long> wrongQids = new HashSet<>();
        for (ExamineQuestion q : wrong.questions) wrongQids.add(q.qid);
        Set<Long> expected = new HashSet<>();
        expected.add(exam.questions.get(0).qid);
        expected.add(exam.questions.get(1).qid);
        assertEquals(expected, wrongQids);
        wrong.showAnswerSheet();
        assertEquals(2, wrong.answerSheetAdapter.getErrorCount());
    }

    @Test
    public void leavingAsksAndRecordsNothingWhileTimeoutSubmits() {
        ExamineListActivity exam = startExam(tip(5, 5, 1));
        idle(2000);
        exam.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals("确定退出考试?退出后系统将不会记录本次考试的分数。",
                text(ask.findViewById(android.R.id.message)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(exam.isFinishing());
        // Idling 120 s, well past the 60 s limit, proves the abandoned exam never submits on its
        // own.
        idle(120000);
        assertNull(shadowOf(exam).getNextStartedActivity());
        assertEquals(0, DatabaseManager.getInstance().getSecondDao().getRecordDao().loadAll().size());

        ExamineListActivity timed = startExam(tip(5, 5, 1));
        answer(timed, 0, true);
        // The 600 ms of answer plus 59000 puts the clock at 59.6 s, still under the limit; the
        // next 1000 ms crosses it and the exam submits itself.
        idle(59000);
        assertNull(shadowOf(timed).getNextStartedActivity());
        idle(1000);
        Intent result = shadowOf(timed).getNextStartedActivity();
        assertEquals(FinishedExamActivity.class.getName(), result.getComponent().getClassName());
        FinishedExamActivity page = Robolectric.buildActivity(FinishedExamActivity.class, result).setup().get();
        // One right answer scores 20, and the spent time shows the 60 s limit rather than the 60.6
        // s of looper time.
        assertEquals("20", text(page.binding.scoreText));
        assertEquals(com.blankj.utilcode.util.TimeUtils.millis2String(60000, "mm:ss"), text(page.binding.spendTimeText));
    }
}
