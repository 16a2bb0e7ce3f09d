/*
 * greenDAO mapper for error records with three columns: the key, an int qid and a long err_time.
 * createTable builds the table; the bind methods fill slots 1 to 3 and the read methods take
 * offsets 0 to 2, both ordered by the Property ordinals. Nothing in the table makes qid unique, so
 * each error gets its own row.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.ErrQuestionRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ErrQuestionRecord to the ERR_QUESTION_RECORD table of the business database.
 */
public class ErrQuestionRecordDao extends AbstractDao<ErrQuestionRecord, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Qid = new Property(1, Integer.TYPE, "qid", false, "QID");
        /**
         * err_time is a primitive long bound without a null check, matching its NOT NULL column.
         */
        public static final Property Err_time = new Property(2, Long.TYPE, "err_time", false, "ERR_TIME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "ERR_QUESTION_RECORD";

    public ErrQuestionRecordDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    /**
     * ifNotExists true adds "IF NOT EXISTS ", so calling this on an existing table does nothing;
     * false makes the CREATE fail there.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ERR_QUESTION_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QID\" INTEGER NOT NULL ," +
                "\"ERR_TIME\" INTEGER NOT NULL );");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, ErrQuestionRecord record) {
        // Clearing bindings first leaves slot 1 NULL when the id is null, so an insert gets a
        // fresh AUTOINCREMENT key instead of a stale one.
        statement.clearBindings();
        Long number = record.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        statement.bindLong(2, record.getQid());
        statement.bindLong(3, record.getErr_time());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ErrQuestionRecord record) {
        statement.clearBindings();
        Long number = record.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        statement.bindLong(2, record.getQid());
        statement.bindLong(3, record.getErr_time());
    }

    @Override
    public Long getKey(ErrQuestionRecord record) {
        return record != null ? record.getId() : null;
    }

    @Override
    public boolean hasKey(ErrQuestionRecord record) {
        return record.getId() != null;
    }

    @Override
    public ErrQuestionRecord readEntity(Cursor cursor, int offset) {
        // The key is read with a null check; qid and err_time are read directly, since their
        // columns cannot be NULL.
        return new ErrQuestionRecord(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, ErrQuestionRecord record, int offset) {
        record.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        record.setQid(cursor.getInt(offset + 1));
        record.setErr_time(cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(ErrQuestionRecord record, long rowId) {
        // After insert the entity takes the assigned row id, so hasKey then returns true for it.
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
