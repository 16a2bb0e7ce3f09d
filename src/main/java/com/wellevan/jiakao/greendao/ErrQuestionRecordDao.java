package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.ErrQuestionRecord;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps ErrQuestionRecord to the ERR_QUESTION_RECORD table of the business database.
 */
public class ErrQuestionRecordDao extends a_2<ErrQuestionRecord, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public static final g_2 Qid = new g_2(1, Integer.TYPE, "qid", false, "QID");
        public static final g_2 Err_time = new g_2(2, Long.TYPE, "err_time", false, "ERR_TIME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "ERR_QUESTION_RECORD";

    public ErrQuestionRecordDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ERR_QUESTION_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QID\" INTEGER NOT NULL ," +
                "\"ERR_TIME\" INTEGER NOT NULL );");
    }

    @Override
    public final void d(SQLiteStatement statement, ErrQuestionRecord record) {
        statement.clearBindings();
        Long number = record.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        statement.bindLong(2, record.getQid());
        statement.bindLong(3, record.getErr_time());
    }

    @Override
    public final void e(c_2 statement, ErrQuestionRecord record) {
        statement.d();
        Long number = record.getId();
        if (number != null) {
            statement.c(1, number);
        }

        statement.c(2, record.getQid());
        statement.c(3, record.getErr_time());
    }

    @Override
    public Long r(ErrQuestionRecord record) {
        return record != null ? record.getId() : null;
    }

    @Override
    public boolean v(ErrQuestionRecord record) {
        return record.getId() != null;
    }

    @Override
    public ErrQuestionRecord Q(Cursor cursor, int offset) {
        return new ErrQuestionRecord(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getLong(offset + 2));
    }

    @Override
    public void R(Cursor cursor, ErrQuestionRecord record, int offset) {
        record.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        record.setQid(cursor.getInt(offset + 1));
        record.setErr_time(cursor.getLong(offset + 2));
    }

    @Override
    public final Long a0(ErrQuestionRecord record, long rowId) {
        record.setId(rowId);
        return rowId;
    }

    @Override
    public Long S(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean F() {
        return true;
    }
}
