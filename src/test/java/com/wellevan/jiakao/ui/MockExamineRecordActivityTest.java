/*
 * Robolectric test of the exam-record list: with no ExamRecord rows the list is empty and a toast
 * says so, and with three inserted records the rows are ordered by the last constructor argument,
 * largest first.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.core.DatabaseManager;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.greendao.ExamRecordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The exam-record page lists the records newest first, or says there are none. */
@RunWith(RobolectricTestRunner.class)
public class MockExamineRecordActivityTest extends AppTestBase {

    /**
     * findViewByPosition returns only rows already laid out, which is why the test measures and
     * lays out the list before reading scores.
     */
    private static String scoreAt(MockExamineRecordActivity page, int row) {
        View item = page.binding.recordList.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(R.id.tv_record_score)).getText().toString();
    }

    @Test
    public void recordsNewestFirstOrNoneNotice() {
        MockExamineRecordActivity empty = Robolectric.buildActivity(MockExamineRecordActivity.class).setup().get();
        assertEquals(0, empty.binding.recordList.getAdapter().getItemCount());
        assertEquals("暂无 考试 记录", ShadowToast.getTextOfLatestToast());

        ExamRecordDao dao = DatabaseManager.getInstance().getSecondDao().getExamRecordDao();
        // Inserted out of order so the sort, not insertion order, decides the rows: 95 (3000L),
        // then 80 (2000L), then 70 (1000L).
        dao.insert(new ExamRecord(70, 3, 60000, 1000L));
        dao.insert(new ExamRecord(95, 1, 60000, 3000L));
        dao.insert(new ExamRecord(80, 2, 60000, 2000L));
        MockExamineRecordActivity page = Robolectric.buildActivity(MockExamineRecordActivity.class).setup().get();
        // Without an explicit measure and layout no row views exist to read.
        page.binding.recordList.measure(0, 0);
        page.binding.recordList.layout(0, 0, 1080, 1920);
        assertEquals(3, page.binding.recordList.getAdapter().getItemCount());
        assertEquals("95分", scoreAt(page, 0));
        assertEquals("80分", scoreAt(page, 1));
        assertEquals("70分", scoreAt(page, 2));
    }
}
