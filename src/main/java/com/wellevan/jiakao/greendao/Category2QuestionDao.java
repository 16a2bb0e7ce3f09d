package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.Category2Question;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps Category2Question to the portal_categoryquestion table. Each row holds its own Long key,
 * a category id and a question's qid.
 */
public class Category2QuestionDao extends a_2<Category2Question, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "id");
        public static final g_2 Cid = new g_2(1, Long.class, "cid", false, "CID");
        public static final g_2 Qid = new g_2(2, Integer.TYPE, "qid", false, "QID");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_categoryquestion";

    public Category2QuestionDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void d(SQLiteStatement statement, Category2Question question) {
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = question.getCid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        statement.bindLong(3, question.getQid());
    }

    @Override
    public final void e(c_2 statement, Category2Question question) {
        statement.d();
        Long number = question.getId();
        if (number != null) {
            statement.c(1, number);
        }

        number = question.getCid();
        if (number != null) {
            statement.c(2, number);
        }

        statement.c(3, question.getQid());
    }

    @Override
    public Long r(Category2Question question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean v(Category2Question question) {
        return question.getId() != null;
    }

    @Override
    public Category2Question Q(Cursor cursor, int offset) {
        return new Category2Question(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    public void R(Cursor cursor, Category2Question question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setCid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setQid(cursor.getInt(offset + 2));
    }

    @Override
    public final Long a0(Category2Question question, long rowId) {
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
