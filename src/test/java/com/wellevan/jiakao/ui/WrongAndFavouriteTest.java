/*
 * Exercises the wrong-answer book, the favourites list and question feedback through the practice
 * list screen. Each test opens ExamineListActivity with the base class's open and practice
 * helpers, seeds or reads the greenDAO tables behind it, and checks the pager adapter, toasts and
 * dialogs. A StubServer with the feedback routes is started before each test and stopped after it,
 * so what the app posts as feedback can be read from feedback.received.
 */
package com.wellevan.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.DatabaseManager;
import app.quiz.ui.ExamineDetailFragment;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.ErrQuestionRecord;
import com.wellevan.jiakao.greendao.CollectQuestionDao;
import com.wellevan.jiakao.greendao.ErrQuestionRecordDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.FeedbackRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WrongAndFavouriteTest extends PracticeTestBase {

    private StubServer server;
    private FeedbackRoutes feedback;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // Routes are attached before start, and the returned FeedbackRoutes is kept so tests can
        // read the submitted forms.
        feedback = FeedbackRoutes.register(server);
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Both DAO helpers go through the DatabaseManager singleton, so the test reads and writes the
     * same tables the activity uses.
     */
    private static ErrQuestionRecordDao wrongDao() {
        return DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao();
    }

    private static CollectQuestionDao collectDao() {
        return DatabaseManager.getInstance().getSecondDao().getCollectQuestionDao();
    }

    @Test
    public void wrongAnswerBookListsAndRemoves() throws Exception {
        ExamineListActivity empty = open(practice(9, "我的错题")).get();
        // The list loads asynchronously, so the empty-state toast is awaited before the pager is
        // checked to hold no pages.
        waitFor(() -> "暂无 做错 的题目".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("暂无 做错 的题目", ShadowToast.getTextOfLatestToast());
        assertEquals(0, empty.pagerAdapter.getItemCount());

        // Two wrong answers are seeded; err_time reuses the qid, giving the records distinct
        // times.
        for (int qid : new int[]{1005, 1009}) {
            ErrQuestionRecord record = new ErrQuestionRecord();
            record.qid = qid;
            record.err_time = qid;
            wrongDao().insert(record);
        }
        ExamineListActivity a = open(practice(9, "我的错题")).get();
        waitFor(() -> a.answerSheetAdapter.getItemCount() == 2);
        assertEquals(2, a.pagerAdapter.getItemCount());
        // the one-time tip says how to remove
        ShadowDialog.getLatestDialog().dismiss();
        // Removing the current question deletes one of the two rows and one page, leaving the
        // counter at 1 of 1.
        a.binding.postponeButton.performClick();
        assertEquals(1, wrongDao().loadAll().size());
        assertEquals(1, a.pagerAdapter.getItemCount());
        assertEquals("选题(1/1)", counter(a));
    }

    @Test
    public void favouritesAddListAndRemove() throws Exception {
        ExamineListActivity a = open(practice(4, "顺序练习")).get();
        // Ticking the box favourites the question on the first page, qid 1001, and stores one row.
        a.binding.checkBox.performClick();
        assertEquals("收藏完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, collectDao().loadAll().size());
        assertEquals(1001L, (long) collectDao().loadAll().get(0).getQid());

        ExamineListActivity list = open(practice(10, "我的收藏")).get();
        waitFor(() -> list.pagerAdapter.getItemCount() == 1);
        assertEquals(1001L, (long) list.pagerAdapter.getQuestion(0).qid);
        idle(600);
        list.binding.postponeButton.performClick();
        assertEquals(0, collectDao().loadAll().size());
        assertEquals(0, list.pagerAdapter.getItemCount());

        // After the only favourite is removed, reopening the list shows the empty-state toast
        // instead.
        open(practice(10, "我的收藏"));
        waitFor(() -> "暂无 收藏 的题目".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("暂无 收藏 的题目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionFeedbackRefusesEmptyAndSendsReason() throws Exception {
        ExamineListActivity a = open(practice(4, "顺序练习")).get();
        ExamineDetailFragment page = page(a);
        page.binding.feedbackButton.performClick();
        assertTrue(a.reasonDialog.isShowing());
        // Submitting with no reason selected must send nothing; since no request is expected, a
        // fixed 300 ms pause gives any request time to arrive before the check.
        a.reasonBinding.btnSubmit.performClick();
        Thread.sleep(300);
        assertTrue(feedback.received.isEmpty());

        a.reasonBinding.radioGroup.check(R.id.rb_answer);
        a.reasonBinding.btnSubmit.performClick();
        waitFor(() -> !a.reasonDialog.isShowing());
        assertFalse(a.reasonDialog.isShowing());
        Map<String, String> sent = feedback.received.get(0);
        // The sent content joins a subject label, the qid and the chosen reason's text with
        // vertical bars.
        assertEquals("科目一|qid:1001|答案错误", sent.get("content"));
    }
}
