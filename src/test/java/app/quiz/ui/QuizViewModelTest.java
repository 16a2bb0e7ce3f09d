/*
 * Robolectric tests of QuizViewModel's storage. They cover the last-page index and home tip kept
 * in SPUtils for each practice mode, the done-question rows with their order types, and the
 * wrong-answer records with their removal. Each test calls setMode before saving, because the mode
 * picks the keys and the order type.
 */
package app.quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.DatabaseConfig;
import app.core.AppHelper;
import app.core.DatabaseManager;

import com.blankj.utilcode.util.SPUtils;

import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ErrQuestionRecord;
import com.wellevan.jiakao.datemodel.ExamineQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizViewModelTest extends AppTestBase {

    private final QuizViewModel model = new QuizViewModel();

    @Test
    public void progressKeysPerModeAndTheirReset() {
        // Each row holds the mode, the key of its saved page index and the key of its home tip;
        // the sprint mode 15 keys them by sprint id 3.
        String[][] keys = {
                {"4", DatabaseConfig.getSequenceLastVpItemKey(), DatabaseConfig.getHomeSequenceTipKey()},
                {"5", DatabaseConfig.getRandomLastVpItemKey(), DatabaseConfig.getHomeRandomTipKey()},
                {"14", DatabaseConfig.getStreamLineVpItemKey(), DatabaseConfig.getHomeStreamLineTipKey()},
                {"15", DatabaseConfig.getSprintVpItemKey(3), DatabaseConfig.getHomeSprintTipKey(3)}};
        for (String[] k : keys) {
            model.setMode(Integer.parseInt(k[0]));
            // saveProgress(4, 20, 3) stores index 4 as is and tip "(5/20)", one-based; 3 is the
            // sprint id used only by mode 15.
            model.saveProgress(4, 20, 3);
            assertEquals(4, SPUtils.getInstance().getInt(k[1], 0));
            assertEquals("(5/20)", SPUtils.getInstance().getString(k[2]));
            assertEquals(4, model.getSavedIndex(3));
            AppHelper.resetProgress(model.mode, 3);
            assertEquals(0, model.getSavedIndex(3));
        }
        // a sprint without id and the list modes save nothing
        model.setMode(15);
        model.saveProgress(4, 20, 0);
        model.setMode(6);
        model.saveProgress(4, 20, 0);
        assertEquals(0, model.getSavedIndex(0));
    }

    @Test
    public void doneQuestionsKeepOneRowPerOrderType() {
        // Each row holds the mode, the sprint id and the expected order type; sprint 7 expects
        // 107, the others 1, 2 and 3.
        int[][] modes = {{4, 0, 1}, {5, 0, 2}, {14, 0, 3}, {15, 7, 107}};
        for (int[] m : modes) {
            model.setMode(m[0]);
            model.saveDoneQuestion(false, new DoneQuestion(0, 1001, 2), m[1]);
            // The same question saved again under the same mode replaces the row, so each row ends
            // with the later state 1.
            model.saveDoneQuestion(true, new DoneQuestion(0, 1001, 1), m[1]);
        }
        model.setMode(6);
        // Mode 6 keeps no done rows, so the count below stays at the four modes above.
        model.saveDoneQuestion(true, new DoneQuestion(0, 1002, 1), 0);
        List<DoneQuestion> rows = DatabaseManager.getInstance().getSecondDao().getDoneQuestionDao().loadAll();
        assertEquals(4, rows.size());
        for (int i = 0; i < modes.length; i++) {
            // Rows come back in the order the modes were saved.
            assertEquals(modes[i][2], rows.get(i).getOrder_type());
            assertEquals(1, rows.get(i).getState());
        }
    }

    @Test
    public void errorRecordsStayOnePerQuestionAndAreRemoved() {
        DoneQuestion wrong = new DoneQuestion(0, 1003, 2);
        // Refreshing returns false while the question has no record.
        assertFalse(model.refreshErrRecord(wrong));
        wrong.err_time = 5;
        model.saveErrRecord(wrong);
        wrong.err_time = 9;
        // Saving the same qid again updates its record: two questions give two rows, and the first
        // keeps err_time 9.
        model.saveErrRecord(wrong);
        model.saveErrRecord(new DoneQuestion(1, 1004, 2));
        List<ErrQuestionRecord> rows = DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().loadAll();
        assertEquals(2, rows.size());
        assertEquals(9, rows.get(0).err_time);
        assertTrue(model.refreshErrRecord(wrong));
        // A refresh of an existing record returns true and moves err_time past the 9 saved.
        assertTrue(DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().loadAll().get(0).err_time > 9);

        model.setMode(9);
        ExamineQuestion question = new ExamineQuestion();
        question.qid = 1003L;
        // In mode 9, removing a question deletes its wrong-answer record by qid; the other
        // arguments are null here.
        model.removeQuestion(null, question, null);
        rows = DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(1004, rows.get(0).qid);

        // each subject keeps its own records
        DatabaseConfig.switchToSubject4();
        assertTrue(DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().loadAll().isEmpty());
    }
}
