/*
 * greenDAO mapper for collected questions. createTable builds the table, the two bindValues
 * methods write an entity's four fields into statement slots 1 to 4, and the readEntity methods
 * read them back from cursor offsets 0 to 3. The Property ordinals fix that order, so a new column
 * must go into the properties, the CREATE statement, both binders and both readers together.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.CollectQuestion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps CollectQuestion to the COLLECT_QUESTION table of the business database.
 */
public class CollectQuestionDao extends AbstractDao<CollectQuestion, Long> {

    public static class Properties {
        /**
         * qid and cid are nullable Long columns; collect_time is a primitive long stored NOT NULL.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Qid = new Property(1, Long.class, "qid", false, "QID");
        public static final Property Cid = new Property(2, Long.class, "cid", false, "CID");
        public static final Property Collect_time = new Property(3, Long.TYPE, "collect_time", false, "COLLECT_TIME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "COLLECT_QUESTION";

    public CollectQuestionDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false the plain CREATE TABLE fails if the table is already there; true
        // makes a repeat call do nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite hand out ids that only grow and are not reused after a
        // delete.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QID\" INTEGER," +
                "\"CID\" INTEGER," +
                "\"COLLECT_TIME\" INTEGER NOT NULL );");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, CollectQuestion question) {
        // Example: an unsaved entity with id null, qid 12, cid null and collect_time 5000 binds
        // only slots 2 and 4. Slots 1 and 3 stay NULL because clearBindings reset them, and SQLite
        // then assigns the new _id itself.
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = question.getQid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        number = question.getCid();
        if (number != null) {
            statement.bindLong(3, number);
        }

        statement.bindLong(4, question.getCollect_time());
    }

    /**
     * Same binding for greenDAO's DatabaseStatement wrapper; it must stay identical to the
     * SQLiteStatement version above.
     */
    @Override
    public final void bindValues(DatabaseStatement statement, CollectQuestion question) {
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = question.getQid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        number = question.getCid();
        if (number != null) {
            statement.bindLong(3, number);
        }

        statement.bindLong(4, question.getCollect_time());
    }

    @Override
    public Long getKey(CollectQuestion question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean hasKey(CollectQuestion question) {
        return question.getId() != null;
    }

    @Override
    public CollectQuestion readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null Longs; collect_time is read without a check,
        // matching its NOT NULL column.
        return new CollectQuestion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, CollectQuestion question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setCid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        question.setCollect_time(cursor.getLong(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(CollectQuestion question, long rowId) {
        question.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
