package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.Sprint2Question;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps Sprint2Question to the portal_sprintquestion table. Each row holds its own Long key plus a
 * question id and a sprint id.
 */
public class Sprint2QuestionDao extends a_2<Sprint2Question, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "id");
        public static final g_2 Question_id = new g_2(1, Long.class, "question_id", false, "QUESTION_ID");
        public static final g_2 Sprint_id = new g_2(2, Long.class, "sprint_id", false, "SPRINT_ID");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_sprintquestion";

    public Sprint2QuestionDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void d(SQLiteStatement statement, Sprint2Question question) {
        // Clearing first keeps a skipped null id as NULL rather than the previous row's value.
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        // A null question id or sprint id is left unbound and stored as NULL.
        number = question.getQuestion_id();
        if (number != null) {
            statement.bindLong(2, number);
        }

        number = question.getSprint_id();
        if (number != null) {
            statement.bindLong(3, number);
        }
    }

    @Override
    public final void e(c_2 statement, Sprint2Question question) {
        statement.d();
        Long number = question.getId();
        if (number != null) {
            statement.c(1, number);
        }

        number = question.getQuestion_id();
        if (number != null) {
            statement.c(2, number);
        }

        number = question.getSprint_id();
        if (number != null) {
            statement.c(3, number);
        }
    }

    @Override
    public Long r(Sprint2Question question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean v(Sprint2Question question) {
        // A null entity throws NullPointerException here, while r returns null.
        return question.getId() != null;
    }

    @Override
    public Sprint2Question Q(Cursor cursor, int offset) {
        // Columns offset, offset+1 and offset+2 hold id, question_id and sprint_id. For example,
        // with offset 5, sprint_id is column 7.
        return new Sprint2Question(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public void R(Cursor cursor, Sprint2Question question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQuestion_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setSprint_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public final Long a0(Sprint2Question question, long rowId) {
        // Sets the row id as the entity's id and returns it.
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
