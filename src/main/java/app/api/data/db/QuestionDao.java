/*
 * Groups the ten greenDAO DAOs of the question-bank and user-record entities into one session over
 * a single Database. The constructor gives each DAO its own DaoConfig with a session-wide identity
 * scope, then registers it under its entity class so that the session's generic entity methods can
 * find it. The getters hand out those same instances for the session's lifetime. Nothing is built
 * lazily: every session builds all ten DAOs whatever tables its database holds, and only tables
 * that exist in that database can actually be queried.
 */
package app.api.data.db;

import com.wellevan.jiakao.datemodel.Category2Question;
import com.wellevan.jiakao.datemodel.CollectQuestion;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ErrQuestionRecord;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.datemodel.ExamineQuestion;
import com.wellevan.jiakao.datemodel.PortalCategory;
import com.wellevan.jiakao.datemodel.PortalChapter;
import com.wellevan.jiakao.datemodel.PortalSprint;
import com.wellevan.jiakao.datemodel.Sprint2Question;
import com.wellevan.jiakao.greendao.Category2QuestionDao;
import com.wellevan.jiakao.greendao.CollectQuestionDao;
import com.wellevan.jiakao.greendao.DoneQuestionDao;
import com.wellevan.jiakao.greendao.ErrQuestionRecordDao;
import com.wellevan.jiakao.greendao.ExamRecordDao;
import com.wellevan.jiakao.greendao.ExamineQuestionDao;
import com.wellevan.jiakao.greendao.PortalCategoryDao;
import com.wellevan.jiakao.greendao.PortalChapterDao;
import com.wellevan.jiakao.greendao.PortalSprintDao;
import com.wellevan.jiakao.greendao.Sprint2QuestionDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAO session over one database. DatabaseManager opens one over the subject's question bank
 * (the portal_* DAOs) and one over the user's business database (done, wrong, collected
 * questions and exam records).
 */
public class QuestionDao extends AbstractDaoSession {
    /**
     * Each field is set once in the constructor and only read afterwards, so every caller of one
     * session shares the same DAO object and the same identity cache.
     */
    private final ExamineQuestionDao examineQuestionDao;
    private final PortalChapterDao portalChapterDao;
    private final PortalCategoryDao portalCategoryDao;
    private final PortalSprintDao portalSprintDao;
    private final Sprint2QuestionDao sprint2QuestionDao;
    private final Category2QuestionDao category2QuestionDao;
    private final CollectQuestionDao collectQuestionDao;
    private final DoneQuestionDao doneQuestionDao;
    private final ErrQuestionRecordDao errQuestionRecordDao;
    private final ExamRecordDao examRecordDao;

    /**
     * The order inside matters: each DAO is constructed from a config that is already complete,
     * and it is registered only after it exists. The business database's helper creates just the
     * collect, done, error-record and exam-record tables, so on that session the portal, sprint,
     * category and examine DAOs have no tables behind them.
     */
    public QuestionDao(Database db) {
        super(db);
        // Session scope makes greenDAO keep one entity object per key for as long as this session
        // lives, so loading the same row twice returns the same instance and edits to it are
        // visible to all holders.
        IdentityScopeType scope = IdentityScopeType.Session;
        examineQuestionDao = new ExamineQuestionDao(config(db, ExamineQuestionDao.class, scope), this);
        portalChapterDao = new PortalChapterDao(config(db, PortalChapterDao.class, scope), this);
        portalCategoryDao = new PortalCategoryDao(config(db, PortalCategoryDao.class, scope), this);
        portalSprintDao = new PortalSprintDao(config(db, PortalSprintDao.class, scope), this);
        sprint2QuestionDao = new Sprint2QuestionDao(config(db, Sprint2QuestionDao.class, scope), this);
        category2QuestionDao = new Category2QuestionDao(config(db, Category2QuestionDao.class, scope), this);
        collectQuestionDao = new CollectQuestionDao(config(db, CollectQuestionDao.class, scope), this);
        doneQuestionDao = new DoneQuestionDao(config(db, DoneQuestionDao.class, scope), this);
        errQuestionRecordDao = new ErrQuestionRecordDao(config(db, ErrQuestionRecordDao.class, scope), this);
        examRecordDao = new ExamRecordDao(config(db, ExamRecordDao.class, scope), this);

        // Registration maps each entity class to its DAO, which is how AbstractDaoSession routes
        // calls such as insert or load that take an entity or entity class rather than a DAO.
        registerDao(ExamineQuestion.class, examineQuestionDao);
        registerDao(PortalChapter.class, portalChapterDao);
        registerDao(PortalCategory.class, portalCategoryDao);
        registerDao(PortalSprint.class, portalSprintDao);
        registerDao(Sprint2Question.class, sprint2QuestionDao);
        registerDao(Category2Question.class, category2QuestionDao);
        registerDao(CollectQuestion.class, collectQuestionDao);
        registerDao(DoneQuestion.class, doneQuestionDao);
        registerDao(ErrQuestionRecord.class, errQuestionRecordDao);
        registerDao(ExamRecord.class, examRecordDao);
    }

    /**
     * Builds the config from the DAO class, whose table metadata greenDAO reads there, and sets up
     * the identity scope before the DAO is created, because the DAO takes its cache from the
     * config when it is constructed.
     */
    private static DaoConfig config(Database db, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType scope) {
        DaoConfig config = new DaoConfig(db, daoClass);
        config.initIdentityScope(scope);
        return config;
    }

    public ExamineQuestionDao getExamineQuestionDao() {
        return examineQuestionDao;
    }

    public PortalChapterDao getPortalChapterDao() {
        return portalChapterDao;
    }

    public PortalCategoryDao getPortalCategoryDao() {
        return portalCategoryDao;
    }

    public PortalSprintDao getPortalSprintDao() {
        return portalSprintDao;
    }

    public Sprint2QuestionDao getSprint2QuestionDao() {
        return sprint2QuestionDao;
    }

    public Category2QuestionDao getCategory2QuestionDao() {
        return category2QuestionDao;
    }

    public CollectQuestionDao getCollectQuestionDao() {
        return collectQuestionDao;
    }

    public DoneQuestionDao getDoneQuestionDao() {
        return doneQuestionDao;
    }

    public ErrQuestionRecordDao getErrQuestionRecordDao() {
        return errQuestionRecordDao;
    }

    public ExamRecordDao getExamRecordDao() {
        return examRecordDao;
    }

    /**
     * Returns the same field as getExamRecordDao, so both names reach one exam-record DAO.
     */
    public ExamRecordDao getRecordDao() {
        return examRecordDao;
    }
}
