/*
 * Opens FinishedExamActivity with a submitted exam record and a JSON list of ten answered
 * questions, while twelve older records are already stored. It then checks the score, pass text,
 * error count, history count and pass rate, and what the wrong-answer button does. The page works
 * the score out from the answers and stores the new record. The assertions show the table is then
 * cut to the ten newest records by exam_time, the new one among them.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.core.DatabaseManager;

import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.greendao.ExamRecordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The result page: score and the pass mark at 90, the 10 latest records, the pass rate. */
@RunWith(RobolectricTestRunner.class)
public class FinishedExamActivityTest extends AppTestBase {

    @Test
    public void ninetyPassesAndOnlyTheTenLatestRecordsStay() {
        ExamRecordDao dao = DatabaseManager.getInstance().getSecondDao().getRecordDao();
        // Exam times run from 1000 to 12000: records 1–3 score 60, records 4–12 score 95.
        for (int i = 1; i <= 12; i++) {
            // the three oldest failed; the nine after them passed
            dao.insert(new ExamRecord(i <= 3 ? 60 : 95, 0, 60000, i * 1000L));
        }

        // 10 questions: 9 right and one unanswered, which is no error
        List<DoneQuestion> done = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The nine answers marked 1 give 90 points, so each right answer is worth 10; the last
            // answer, marked 0, is not counted as an error.
            done.add(new DoneQuestion(i, 1000 + i, i < 9 ? 1 : 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishedExamActivity.class);
        // Submitted with score 0 and exam_time 20000; the stored row for 20000 must carry the
        // computed 90.
        intent.putExtra("SUBMIT_EXAM_RECORD", new ExamRecord(0, 0, 65000, 20000L));
        intent.putExtra("EXAMINE_QUESTIONS_RESULT", com.blankj.utilcode.util.GsonUtils.toJson(done));
        FinishedExamActivity page = Robolectric.buildActivity(FinishedExamActivity.class, intent).setup().get();

        assertEquals("90", page.binding.scoreText.getText().toString());
        assertEquals("合格", page.binding.resultText.getText().toString());
        assertEquals("0", page.binding.errorCountText.getText().toString());
        // 12 stored + 1 new = 13; once trimmed to ten, the three oldest (the 60s at 1000–3000) are
        // gone, so all ten passed and the rate reads 100%.
        assertEquals("历史考试次数:  10", page.binding.historyCountText.getText().toString());
        CharSequence rate = page.binding.passRateText.getText();
        assertEquals("通过率:  100%", rate.toString());
        // A single ForegroundColorSpan colours part of the rate text.
        assertEquals(1, ((Spanned) rate).getSpans(0, rate.length(), ForegroundColorSpan.class).length);

        List<ExamRecord> kept = dao.loadAll();
        assertEquals(10, kept.size());
        for (ExamRecord r : kept) {
            assertEquals(r.exam_time == 20000L ? 90 : 95, r.score);
        }

        page.binding.reviewWrongButton.performClick();
        // The toast is posted to the main looper, so the looper has to idle before the toast
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Blankj's toast shows its text in its own view
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("本次考试没有错题", ((TextView) toast.findViewById(android.R.id.message)).getText().toString());
        // With no errors, no review screen is started.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
