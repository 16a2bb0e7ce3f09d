/*
 * greenDAO mapper for mock exam results: each row has a key plus score, error count, time spent
 * and exam time. createTable defines the columns, bindValues writes them to statement slots 1 to 5
 * and readEntity takes them from cursor offsets 0 to 4, always in Property ordinal order. These
 * three places must therefore be changed together.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.ExamRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ExamRecord to the EXAM_RECORD table of the business database.
 */
public class ExamRecordDao extends AbstractDao<ExamRecord, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * score and err_count are ints, spend_time and exam_time are longs; the getInt and getLong
         * calls in readEntity follow these types.
         */
        public static final Property Score = new Property(1, Integer.TYPE, "score", false, "SCORE");
        public static final Property Err_count = new Property(2, Integer.TYPE, "err_count", false, "ERR_COUNT");
        public static final Property Spend_time = new Property(3, Long.TYPE, "spend_time", false, "SPEND_TIME");
        public static final Property Exam_time = new Property(4, Long.TYPE, "exam_time", false, "EXAM_TIME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "EXAM_RECORD";

    public ExamRecordDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    /**
     * With ifNotExists false this fails if the table exists. The four data columns are NOT NULL,
     * and SQLite assigns _id when it is left NULL.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SCORE\" INTEGER NOT NULL ," +
                "\"ERR_COUNT\" INTEGER NOT NULL ," +
                "\"SPEND_TIME\" INTEGER NOT NULL ," +
                "\"EXAM_TIME\" INTEGER NOT NULL );");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, ExamRecord record) {
        // clearBindings drops the values of the previous insert, so a null id reaches SQLite as
        // NULL and a fresh key is generated.
        statement.clearBindings();
        Long number = record.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        // The four primitives are bound in ordinal order: slot 2 is score, 3 err_count, 4
        // spend_time and 5 exam_time.
        statement.bindLong(2, record.getScore());
        statement.bindLong(3, record.getErr_count());
        statement.bindLong(4, record.getSpend_time());
        statement.bindLong(5, record.getExam_time());
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; the two must bind the
     * same slots.
     */
    @Override
    public final void bindValues(DatabaseStatement statement, ExamRecord record) {
        statement.clearBindings();
        Long number = record.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        statement.bindLong(2, record.getScore());
        statement.bindLong(3, record.getErr_count());
        statement.bindLong(4, record.getSpend_time());
        statement.bindLong(5, record.getExam_time());
    }

    @Override
    public Long getKey(ExamRecord record) {
        return record != null ? record.getId() : null;
    }

    @Override
    public boolean hasKey(ExamRecord record) {
        return record.getId() != null;
    }

    @Override
    public ExamRecord readEntity(Cursor cursor, int offset) {
        // Arguments go to the ExamRecord constructor as id, score, err_count, spend_time,
        // exam_time; a NULL _id gives a null key.
        return new ExamRecord(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getLong(offset + 3), cursor.getLong(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, ExamRecord record, int offset) {
        record.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        record.setScore(cursor.getInt(offset + 1));
        record.setErr_count(cursor.getInt(offset + 2));
        record.setSpend_time(cursor.getLong(offset + 3));
        record.setExam_time(cursor.getLong(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(ExamRecord record, long rowId) {
        // Writes the generated row id back into the record and returns it as the key.
        record.setId(rowId);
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
