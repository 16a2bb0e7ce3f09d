package app.core;

import android.app.Application;
import android.database.Cursor;


import app.config.DatabaseConfig;

import com.blankj.utilcode.util.Utils;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ErrQuestionRecord;
import com.wellevan.jiakao.datemodel.ExamineQuestion;
import com.wellevan.jiakao.datemodel.PortalChapter;
import com.wellevan.jiakao.datemodel.PortalSprint;
import com.wellevan.jiakao.greendao.DoneQuestionDao;
import com.wellevan.jiakao.greendao.ErrQuestionRecordDao;
import com.wellevan.jiakao.greendao.ExamineQuestionDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import g.a.b.l.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseManagerTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        DatabaseConfig.resetToSubject1();
    }

    @After
    public void tearDown() {
        DatabaseManager.reset();
    }

    private long count(int compress) {
        return DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().P()
                .r(ExamineQuestionDao.Properties.Compress.a(compress)).j();
    }

    @Test
    public void subjectSwitchChangesKeysAndBank() {
        assertEquals("HOME_RANDOM_TIP", DatabaseConfig.getHomeRandomTipKey());
        assertEquals("HOME_SPRINT_TIP3", DatabaseConfig.getHomeSprintTipKey(3));
        DatabaseManager subject1 = DatabaseManager.getInstance();
        // the home labels "(0/N)": all questions, and the key tips (compress 1)
        assertEquals(120, subject1.getMainDao().getExamineQuestionDao().P().j());
        assertEquals(20, count(1));
        List<PortalChapter> chapters = subject1.getMainDao().getChapterQuery().H();
        assertEquals(5, chapters.size());

        DatabaseConfig.switchToSubject4();
        assertEquals("HOME_RANDOM_TIPFLAG_SUBJECT_FOUR", DatabaseConfig.getHomeRandomTipKey());
        assertEquals("HOME_SPRINT_TIP3FLAG_SUBJECT_FOUR", DatabaseConfig.getHomeSprintTipKey(3));
        assertEquals("local_business_sub4.db", DatabaseConfig.getCurrentBusinessDb());
        DatabaseManager subject4 = DatabaseManager.getInstance();
        assertNotSame(subject1, subject4);
        assertEquals(102, subject4.getMainDao().getExamineQuestionDao().P().j());
        assertEquals(12, subject4.getMainDao().getExamineQuestionDao().P()
                .r(ExamineQuestionDao.Properties.Q_type.a(3)).j());
        List<PortalSprint> sprints = subject4.getMainDao().getPortalSprintDao().H();
        assertEquals("免费技巧", sprints.get(0).getName());

        DatabaseConfig.resetToSubject1();
        assertTrue(DatabaseConfig.isDefaultSuffix());
        assertEquals(120, DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().P().j());
    }

    /**
     * The records are kept the way QuizViewModel keeps them: one cached query re-bound per call,
     * an update through the found row's id, removal by qid; each subject has its own records.
     */
    @Test
    public void businessRecordsRoundTripPerSubject() {
        ErrQuestionRecordDao errDao = DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao();
        i<ErrQuestionRecord> byQid = errDao.P().r(ErrQuestionRecordDao.Properties.Qid.a(1001)).c();
        errDao.w(new ErrQuestionRecord(null, 1001, 10L));
        errDao.w(new ErrQuestionRecord(null, 1002, 20L));
        ErrQuestionRecord again = new ErrQuestionRecord(null, 1002, 30L);
        byQid.i(0, 1002);
        again.setId(byQid.g().get(0).getId());
        errDao.V(again);
        List<ErrQuestionRecord> newestFirst = errDao.P().q(ErrQuestionRecordDao.Properties.Err_time).n();
        assertEquals(2, newestFirst.size());
        assertEquals(1002, newestFirst.get(0).getQid());
        assertEquals(30L, newestFirst.get(0).getErr_time());
        errDao.P().r(ErrQuestionRecordDao.Properties.Qid.a(1001)).e().e();
        assertEquals(1, errDao.P().j());

        DoneQuestionDao doneDao = DatabaseManager.getInstance().getSecondDao().getDoneQuestionDao();
        DoneQuestion done = new DoneQuestion(0, 1003L, 2);
        done.setOrder_type(2);
        doneDao.w(done);
        DatabaseManager.reset();
        List<DoneQuestion> saved = DatabaseManager.getInstance().getSecondDao().getDoneQuestionDao().P()
                .r(DoneQuestionDao.Properties.Order_type.a(2)).c().g();
        List<DoneQuestion> sheet = new ArrayList<>();
        sheet.add(new DoneQuestion(0, 1001L, 0));
        sheet.add(new DoneQuestion(1, 1003L, 0));
        assertEquals(1, sheet.indexOf(saved.get(0)));
        assertEquals(2, saved.get(0).getState());

        DatabaseConfig.switchToSubject4();
        assertEquals(0, DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().P().j());
        assertEquals(0, DatabaseManager.getInstance().getSecondDao().getDoneQuestionDao().P().j());
    }

    @Test
    public void bankPicturesAreMipmaps() {
        Application app = RuntimeEnvironment.getApplication();
        for (boolean subject4 : new boolean[]{false, true}) {
            if (subject4) {
                DatabaseConfig.switchToSubject4();
            }
            List<ExamineQuestion> questions = DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().H();
            int pictures = 0;
            for (ExamineQuestion q : questions) {
                if (q.pic_name.isEmpty()) {
                    continue;
                }
                String name = q.pic_name.substring(0, q.pic_name.lastIndexOf('.'));
                int id = app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
                assertTrue(name, id != 0);
                try {
                    assertEquals(name, com.wellevan.jiakao.R$mipmap.class.getField(name).getInt(null), id);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(name, e);
                }
                pictures++;
            }
            assertTrue(pictures > 0);
        }
    }
}
