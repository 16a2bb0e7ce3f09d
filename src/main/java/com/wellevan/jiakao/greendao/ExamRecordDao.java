package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.ExamRecord;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps ExamRecord to the EXAM_RECORD table of the business database.
 */
public class ExamRecordDao extends a_2<ExamRecord, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public static final g_2 Score = new g_2(1, Integer.TYPE, "score", false, "SCORE");
        public static final g_2 Err_count = new g_2(2, Integer.TYPE, "err_count", false, "ERR_COUNT");
        public static final g_2 Spend_time = new g_2(3, Long.TYPE, "spend_time", false, "SPEND_TIME");
        public static final g_2 Exam_time = new g_2(4, Long.TYPE, "exam_time", false, "EXAM_TIME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "EXAM_RECORD";

    public ExamRecordDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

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
    public final void d(SQLiteStatement statement, ExamRecord record) {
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
    public final void e(c_2 statement, ExamRecord record) {
        statement.d();
        Long number = record.getId();
        if (number != null) {
            statement.c(1, number);
        }

        statement.c(2, record.getScore());
        statement.c(3, record.getErr_count());
        statement.c(4, record.getSpend_time());
        statement.c(5, record.getExam_time());
    }

    @Override
    public Long r(ExamRecord record) {
        return record != null ? record.getId() : null;
    }

    @Override
    public boolean v(ExamRecord record) {
        return record.getId() != null;
    }

    @Override
    public ExamRecord Q(Cursor cursor, int offset) {
        return new ExamRecord(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getLong(offset + 3), cursor.getLong(offset + 4));
    }

    @Override
    public void R(Cursor cursor, ExamRecord record, int offset) {
        record.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        record.setScore(cursor.getInt(offset + 1));
        record.setErr_count(cursor.getInt(offset + 2));
        record.setSpend_time(cursor.getLong(offset + 3));
        record.setExam_time(cursor.getLong(offset + 4));
    }

    @Override
    public final Long a0(ExamRecord record, long rowId) {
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
