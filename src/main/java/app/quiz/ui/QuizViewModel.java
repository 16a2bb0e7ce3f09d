/*
 * Holds the quiz screen's mode and does its database and preference work: favourites, wrong-answer
 * records, answered states for each mode and saved positions. greenDAO queries are built once,
 * kept in fields and rebound with setParameter on each call. Each parameter index must therefore
 * follow its where clause. saveDoneQuestion writes states under an order type that
 * restoreDoneStates reads back into the answer sheet. saveProgress and getSavedIndex share one
 * preference key per mode, while modes 9 and 10 decide what removeQuestion deletes.
 */
package app.quiz.ui;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import app.config.DataCallback;
import app.config.DatabaseConfig;
import app.core.AppHelper;
import app.core.BusUtils;
import app.core.DatabaseManager;
import app.quiz.ui.adapter.AnswerSheetAdapter;

import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.datemodel.CollectQuestion;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ErrQuestionRecord;
import com.wellevan.jiakao.datemodel.EventMsg;
import com.wellevan.jiakao.datemodel.ExamineQuestion;
import com.wellevan.jiakao.greendao.CollectQuestionDao;
import com.wellevan.jiakao.greendao.DoneQuestionDao;
import com.wellevan.jiakao.greendao.ErrQuestionRecordDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;

import java.util.List;

public class QuizViewModel extends ViewModel {

    /**
     * Compared with fixed codes by the isMode methods and removeQuestion.
     */
    public int mode;//对应home模式

    /**
     * Each query is built on first use and reused; setParameter replaces the value bound at build
     * time before every run.
     */
    public Query<ErrQuestionRecord> errRecordQuery;
    public Query<DoneQuestion> doneQuery;
    public DeleteQuery<CollectQuestion> collectQuery;
    public Query<DoneQuestion> orderQuery;
    public Query<CollectQuestion> collectStateQuery;


    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the requested collect flag, not the stored state; a null question returns false
     * without touching the database.
     */
    public boolean toggleCollection(BaseActivity activity, boolean collect, ExamineQuestion question) {
        if (question == null) return false;

        AbstractDao dao = DatabaseManager.getInstance()
                .getSecondDao()
                .getCollectQuestionDao();

        // false deletes every favourite row with this qid; true saves a new row stamped with the
        // current time.
        if (!collect) {
            // 取消收藏
            activity.reportEvent( "remove_collection");
            if (collectQuery == null) {
                collectQuery = dao.queryBuilder()
                        .where(CollectQuestionDao.Properties.Qid
                                .eq(question.qid))
                        .buildDelete();
            }
            collectQuery.setParameter(0, question.qid);
            collectQuery.executeDeleteWithoutDetachingEntities();

            AppHelper.showToast("已移除收藏");
        } else {
            activity.reportEvent("add_collection");
            // 添加收藏
            CollectQuestion collected = new CollectQuestion();
            collected.setQid(question.qid);
            collected.setCid(question.cid);
            collected.setCollect_time(System.currentTimeMillis());
            dao.save(collected);

            AppHelper.showToast("收藏完成");
        }

        return collect;
    }


    public void saveErrRecord(DoneQuestion done) {
        AbstractDao dao = DatabaseManager.getInstance()
                .getSecondDao()
                .getErrQuestionRecordDao();

        // Shared with refreshErrRecord; both bind the qid as parameter 0.
        if (errRecordQuery == null) {
            errRecordQuery = dao.queryBuilder()
                    .where(ErrQuestionRecordDao.Properties.Qid.eq(done.getQid()))
                    .build();
        }
        errRecordQuery.setParameter(0, done.getQid());
        List<ErrQuestionRecord> list = errRecordQuery.list();

        ErrQuestionRecord newRecord = new ErrQuestionRecord();
        newRecord.setQid(done.getQid());
        newRecord.setErr_time(done.err_time);
        // The first matching row is overwritten with the new err_time; if there is none, a row is
        // inserted.
        if (list == null || list.isEmpty()) {
            dao.insert(newRecord);
        } else {
            // Reusing the existing id makes update replace that row instead of adding another.
            newRecord.setId(list.get(0).getId());
            dao.update(newRecord);
        }
    }


    public boolean refreshErrRecord(DoneQuestion done) {
        AbstractDao dao = DatabaseManager.getInstance()
                .getSecondDao()
                .getErrQuestionRecordDao();

        if (errRecordQuery == null) {
            errRecordQuery = dao.queryBuilder()
                    .where(ErrQuestionRecordDao.Properties.Qid.eq(done.getQid()))
                    .build();
        }
        errRecordQuery.setParameter(0, done.getQid());
        List<ErrQuestionRecord> list = errRecordQuery.list();

        // false tells the caller that no wrong record exists for the qid; otherwise only the first
        // match gets the current time.
        if (list == null || list.isEmpty()) return false;
        ErrQuestionRecord record = list.get(0);
        record.setErr_time(System.currentTimeMillis());
        dao.update(record);
        return true;

    }


    public int getSavedIndex(long sprintId) {
        String key;
        if (isModeSequence()) {
            key = DatabaseConfig.getSequenceLastVpItemKey();
        } else if (isModeRandom()) {
            key = DatabaseConfig.getRandomLastVpItemKey();
        } else if (isModeCompress()) {
            key = DatabaseConfig.getStreamLineVpItemKey();
        } else if (isModeSprint()) {
            key = DatabaseConfig.getSprintVpItemKey(sprintId);
        } else {
            key = "";
        }
        // Reads the position that saveProgress stored under the same key for this mode; mode 15
        // uses a separate key per sprint id, and 0 is returned when nothing was stored.
        return SPUtils.getInstance().getInt(key, 0);
    }

    // 恢复已完成题目的状态
    public void restoreDoneStates(List<DoneQuestion> datas, AnswerSheetAdapter adapter, long sprintId) {
        // Order types: sequence 1, random 2, key tips 3, sprint 100 + sprintId. For example, sprint
        // 7 gives 107. They must agree with saveDoneQuestion.
        if (isModeRandom() || isModeSequence()
                || isModeCompress() || isModeSprint()) {
            // 查询条件
            long order = 0L;
            if (isModeSequence()) {
                order = 1L;
            } else if (isModeRandom()) {
                order = 2L;
            } else if (isModeCompress()) {
                order = 3L;
            } else if (isModeSprint()) {
                order = 100L + sprintId;
            }
            if (orderQuery == null) {
                orderQuery = DatabaseManager.getInstance()
                        .getSecondDao()
                        .getDoneQuestionDao()
                        .queryBuilder()
                        .where(DoneQuestionDao.Properties.Order_type.eq(order))
                        .build();
            }
            // Rebinds the order value, since the cached query may have been built for another mode
            // or sprint.
            orderQuery.setParameter(0, order);
            List<DoneQuestion> doneList = orderQuery.list();

            if (doneList == null || doneList.isEmpty()) return;

            for (DoneQuestion done : doneList) {
                // indexOf compares with equals, so a stored row counts only if it equals an entry
                // in datas; other rows are skipped.
                int index = datas.indexOf(done);
                if (index == -1) continue;
                datas.get(index).setState(done.getState());
                LogUtils.dTag("SheetDialo", "load DoneQuestion:qid:" + done.getQid() + "state:" + done.getState());
                // Only rows whose state was restored are redrawn.
                adapter.notifyItemChanged(index);
            }
        }
    }


    /**
     * Mode codes: random 5, sequence 4, sprint 15, key tips 14.
     */
    public final boolean isModeRandom() {
        return mode == 5;
    }


    public final boolean isModeSequence() {
        return mode == 4;
    }

    public final boolean isModeSprint() {
        return mode == 15;
    }

    public final boolean isModeCompress() {
        return mode == 14;
    }


    public boolean isCollected(ExamineQuestion question) {
        if (collectStateQuery == null) {
            collectStateQuery = DatabaseManager.getInstance()
                    .getSecondDao()
                    .getCollectQuestionDao()
                    .queryBuilder()
                    .where(CollectQuestionDao.Properties.Qid.eq(question.qid))
                    .build();
        }
        collectStateQuery.setParameter(0, question.qid);
        List<CollectQuestion> list = collectStateQuery.list();
        return list != null && !list.isEmpty();
    }

    public void removeQuestion(BaseActivity activity, ExamineQuestion question, DataCallback<List<ExamineQuestion>> callback) {
        // Mode 10 removes the favourite, and toggleCollection shows its own toast too; mode 9
        // deletes the wrong-answer rows; other modes delete nothing but still toast and call back.
        if (mode == 10) {
            toggleCollection(activity, false , question);
        } else if (mode == 9) {
            AbstractDao dao = DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao();
            dao.queryBuilder()
                    .where(ErrQuestionRecordDao.Properties.Qid.eq(question.qid))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();//移除一条指定qid的记录
        }
        AppHelper.showToast("移除完成");
        if (callback != null) {
            // The callback receives null, not an updated list.
            callback.onComplete(null);
        }
    }


    public void saveProgress(int currentPos, int totalCount, long sprintId) {
        // progress is one-based: currentPos 9 of 50 gives "(10/50)".
        String key, tipKey, progress = "(" + (currentPos + 1) + "/" + totalCount + ")";
        boolean isPart = true;

        if (isModeSequence()) {
            key = DatabaseConfig.getSequenceLastVpItemKey();
            tipKey = DatabaseConfig.getHomeSequenceTipKey();
        } else if (isModeRandom()) {
            key = DatabaseConfig.getRandomLastVpItemKey();
            tipKey = DatabaseConfig.getHomeRandomTipKey();
        } else if (isModeCompress()) {
            key = DatabaseConfig.getStreamLineVpItemKey();
            tipKey = DatabaseConfig.getHomeStreamLineTipKey();
        } else if (isModeSprint()) {
            // A sprint id of 0 saves nothing and posts no event.
            if (sprintId == 0L) return;
            key = DatabaseConfig.getSprintVpItemKey(sprintId);
            tipKey = DatabaseConfig.getHomeSprintTipKey(sprintId);
            isPart = false;
        } else {
            return;
        }

        // The zero-based position is stored for getSavedIndex, and the formatted text under the
        // tip key.
        SPUtils.getInstance().put(key, currentPos);
        SPUtils.getInstance().put(tipKey, progress);
        // The three plain modes refresh the home screen with the mode code; a sprint posts its own
        // event carrying the sprint id.
        if (isPart) {
            BusUtils.post(
                    "EVENTBUS_REFRESH_HOME_UI",
                    new EventMsg(mode, progress));
        } else {
            BusUtils.post(
                    "EVENTBUS_SPRINT_PROGRESS_UI",
                    new EventMsg(sprintId, progress));
        }
    }

    public void saveDoneQuestion(boolean correct, DoneQuestion done, long sprintId) {
        if (isModeSequence() || isModeRandom()
                || isModeCompress() || isModeSprint()) {
            LogUtils.dTag("sheetDialo", "saveProgressBySequenceOrRandom");

            // A fresh entity is built instead of saving done, so only qid, state and order type
            // are written.
            DoneQuestion question = new DoneQuestion();
            question.setQid(done.getQid());
            // 1 for correct and 2 for wrong, matching ExamineDetailFragment.reportResult.
            question.setState(correct ? 1
                    : 2);

            long order = 0;

            if (isModeSequence()) {
                order = 1;
            } else if (isModeRandom()) {
                order = 2;
            } else if (isModeCompress()) {
                order = 3;
            } else if (isModeSprint()) {
                if (sprintId == 0L) return;
                order = 100 + sprintId;
            }

            // toIntExact throws ArithmeticException if 100 + sprintId does not fit in an int.
            question.setOrder_type(Math.toIntExact(order));
            AbstractDao dao = DatabaseManager.getInstance()
                    .getSecondDao()
                    .getDoneQuestionDao();

            if (doneQuery == null) {
                // Parameter 0 is qid and 1 is order type, in the order of the where conditions;
                // limit 1 fetches at most one row.
                doneQuery = dao.queryBuilder()
                        .where(DoneQuestionDao.Properties.Qid.eq(question.getQid()),
                                DoneQuestionDao.Properties.Order_type.eq(order))
                        .limit(1)
                        .build();
            }
            doneQuery.setParameter(0, question.getQid());
            doneQuery.setParameter(1, order);
            List<DoneQuestion> list = doneQuery.list();
            // A matching row is overwritten through its id, so this method keeps one row per qid
            // and order type; otherwise a new row is inserted.
            if (list == null || list.isEmpty()) {
                long rowId = dao.insert(question);
                LogUtils.dTag("sheetDialo", "insert:" + rowId + ",Qid:" + question.qid);
            } else {
                question.setId(list.get(0).id);
                dao.update(question);
                LogUtils.dTag("sheetDialo", "update,Qid:" + question.qid);
            }
        }
    }

}
