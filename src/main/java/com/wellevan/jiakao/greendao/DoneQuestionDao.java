package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.DoneQuestion;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps DoneQuestion to the DONE_QUESTION table of the business database. Only id, qid, state and
 * order_type are stored.
 */
public class DoneQuestionDao extends a_2<DoneQuestion, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public static final g_2 Qid = new g_2(1, Integer.TYPE, "qid", false, "QID");
        public static final g_2 State = new g_2(2, Integer.TYPE, "state", false, "STATE");
        public static final g_2 Order_type = new g_2(3, Integer.TYPE, "order_type", false, "ORDER_TYPE");

        public Properties() {
        }
    }

    public static final String TABLENAME = "DONE_QUESTION";

    public DoneQuestionDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DONE_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QID\" INTEGER NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"ORDER_TYPE\" INTEGER NOT NULL );");
    }

    @Override
    public final void d(SQLiteStatement statement, DoneQuestion question) {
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
    public final void e(c_2 statement, DoneQuestion question) {
        statement.d();
        Long number = question.getId();
        if (number != null) {
            statement.c(1, number);
        }

        statement.c(2, question.getQid());
        statement.c(3, question.getState());
        statement.c(4, question.getOrder_type());
    }

    @Override
    public Long r(DoneQuestion question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean v(DoneQuestion question) {
        return question.getId() != null;
    }

    @Override
    public DoneQuestion Q(Cursor cursor, int offset) {
        return new DoneQuestion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3));
    }

    @Override
    public void R(Cursor cursor, DoneQuestion question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQid(cursor.getInt(offset + 1));
        question.setState(cursor.getInt(offset + 2));
        question.setOrder_type(cursor.getInt(offset + 3));
    }

    @Override
    public final Long a0(DoneQuestion question, long rowId) {
        question.setId(rowId);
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
