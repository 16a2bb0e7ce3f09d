package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.api.data.db.QuestionDao;
import app.config.DatabaseConfig;
import com.blankj.utilcode.util.Utils;

import com.wellevan.jiakao.greendao.CollectQuestionDao;
import com.wellevan.jiakao.greendao.DoneQuestionDao;
import com.wellevan.jiakao.greendao.ErrQuestionRecordDao;
import com.wellevan.jiakao.greendao.ExamRecordDao;

import org.greenrobot.greendao.database.StandardDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the databases of the current subject (DatabaseConfig): the read-only question bank,
 * copied once per app version from assets, and the user's business database. reset() closes them,
 * so the next getInstance() opens those of the subject switched to.
 */
public class DatabaseManager {
    private static DatabaseManager instance;

    private final SQLiteDatabase questionDb;
    private final BusinessHelper businessHelper;
    private final QuestionDao mainDao;
    private final QuestionDao secondDao;

    private DatabaseManager(Context context) {
        questionDb = openQuestionDb(context, DatabaseConfig.currentSubjectDb);
        mainDao = new QuestionDao(new StandardDatabase(questionDb));
        businessHelper = new BusinessHelper(context, DatabaseConfig.getCurrentBusinessDb());
        secondDao = new QuestionDao(new StandardDatabase(businessHelper.getWritableDatabase()));
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(Utils.getApp());
        }
        return instance;
    }

    public static synchronized void reset() {
        if (instance != null) {
            instance.questionDb.close();
            instance.businessHelper.close();
            instance = null;
        }
    }

    /**
     * The question bank's DAOs.
     */
    public QuestionDao getMainDao() {
        return mainDao;
    }

    /**
     * The business database's DAOs.
     */
    public QuestionDao getSecondDao() {
        return secondDao;
    }

    /**
     * The copy is named with the app version prefix, so an update brings a fresh copy of the bank.
     */
    private static SQLiteDatabase openQuestionDb(Context context, String assetName) {
        File file = context.getDatabasePath(DatabaseConfig.prefixWithDbVersion(assetName));
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = context.getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot copy " + assetName, e);
            }
            tmp.renameTo(file);
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * The user's records; its DAOs create their tables.
     */
    private static class BusinessHelper extends SQLiteOpenHelper {

        BusinessHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            CollectQuestionDao.createTable(db, false);
            DoneQuestionDao.createTable(db, false);
            ErrQuestionRecordDao.createTable(db, false);
            ExamRecordDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
