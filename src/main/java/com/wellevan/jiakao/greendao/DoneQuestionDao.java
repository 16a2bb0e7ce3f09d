/*
 * greenDAO mapper for answered-question records. createTable defines four columns, bindValues
 * writes an entity into statement slots 1 to 4, and readEntity reads cursor offsets 0 to 3, in the
 * same order as the Property ordinals. Only the key may be null; qid, state and order_type are
 * primitive ints with NOT NULL columns.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.DoneQuestion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps DoneQuestion to the DONE_QUESTION table of the business database. Only id, qid, state and
 * order_type are stored.
 */
public class DoneQuestionDao extends AbstractDao<DoneQuestion, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * These values must fit in an int, since readEntity reads all three with getInt.
         */
        public static final Property Qid = new Property(1, Integer.TYPE, "qid", false, "QID");
        public static final Property State = new Property(2, Integer.TYPE, "state", false, "STATE");
        public static final Property Order_type = new Property(3, Integer.TYPE, "order_type", false, "ORDER_TYPE");

        public Properties() {
        }
    }

    public static final String TABLENAME = "DONE_QUESTION";

    public DoneQuestionDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The "IF NOT EXISTS " prefix, with its trailing space, lets the statement run again on an
        // existing database without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DONE_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QID\" INTEGER NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"ORDER_TYPE\" INTEGER NOT NULL );");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, DoneQuestion question) {
        // Clearing the previous bindings is what lets a null id go in as NULL, so SQLite picks the
        // next _id.
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        // The three ints are bound unconditionally, which matches their NOT NULL columns.
        statement.bindLong(2, question.getQid());
        statement.bindLong(3, question.getState());
        statement.bindLong(4, question.getOrder_type());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, DoneQuestion question) {
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        statement.bindLong(2, question.getQid());
        statement.bindLong(3, question.getState());
        statement.bindLong(4, question.getOrder_type());
    }

    @Override
    public Long getKey(DoneQuestion question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean hasKey(DoneQuestion question) {
        return question.getId() != null;
    }

    @Override
    public DoneQuestion readEntity(Cursor cursor, int offset) {
        // The constructor takes id, qid, state and order_type in that order; changing the column
        // order here or in Properties without the other mixes the values up.
        return new DoneQuestion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, DoneQuestion question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQid(cursor.getInt(offset + 1));
        question.setState(cursor.getInt(offset + 2));
        question.setOrder_type(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(DoneQuestion question, long rowId) {
        // Stores the new row id on the entity, so a later update or delete of the same object
        // targets that row.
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
