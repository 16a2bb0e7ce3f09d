package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.CollectQuestion;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps CollectQuestion to the COLLECT_QUESTION table of the business database.
 */
public class CollectQuestionDao extends a_2<CollectQuestion, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public static final g_2 Qid = new g_2(1, Long.class, "qid", false, "QID");
        public static final g_2 Cid = new g_2(2, Long.class, "cid", false, "CID");
        public static final g_2 Collect_time = new g_2(3, Long.TYPE, "collect_time", false, "COLLECT_TIME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "COLLECT_QUESTION";

    public CollectQuestionDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QID\" INTEGER," +
                "\"CID\" INTEGER," +
                "\"COLLECT_TIME\" INTEGER NOT NULL );");
    }

    @Override
    public final void d(SQLiteStatement statement, CollectQuestion question) {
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
    public final void e(c_2 statement, CollectQuestion question) {
        statement.d();
        Long number = question.getId();
        if (number != null) {
            statement.c(1, number);
        }

        number = question.getQid();
        if (number != null) {
            statement.c(2, number);
        }

        number = question.getCid();
        if (number != null) {
            statement.c(3, number);
        }

        statement.c(4, question.getCollect_time());
    }

    @Override
    public Long r(CollectQuestion question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean v(CollectQuestion question) {
        return question.getId() != null;
    }

    @Override
    public CollectQuestion Q(Cursor cursor, int offset) {
        return new CollectQuestion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), cursor.getLong(offset + 3));
    }

    @Override
    public void R(Cursor cursor, CollectQuestion question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setCid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        question.setCollect_time(cursor.getLong(offset + 3));
    }

    @Override
    public final Long a0(CollectQuestion question, long rowId) {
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
