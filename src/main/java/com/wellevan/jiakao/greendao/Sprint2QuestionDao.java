/*
 * Maps Sprint2Question objects to rows of the portal_sprintquestion table for greenDAO, each row
 * holding a Long primary key id and two nullable Long columns, QUESTION_ID and SPRINT_ID.
 * bindValues writes them to parameters 1 to 3, readEntity reads them from offset, offset + 1 and
 * offset + 2, and updateKeyAfterInsert copies the new row id into the entity.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.Sprint2Question;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class Sprint2QuestionDao extends AbstractDao<Sprint2Question, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Question_id = new Property(1, Long.class, "question_id", false, "QUESTION_ID");
        public static final Property Sprint_id = new Property(2, Long.class, "sprint_id", false, "SPRINT_ID");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_sprintquestion";

    public Sprint2QuestionDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Sprint2Question question) {
        // Without clearing, a null QUESTION_ID or SPRINT_ID would keep whatever the previous
        // entity bound at that index.
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        // QUESTION_ID binds at 2 and SPRINT_ID at 3, one more than their ordinals; either may be
        // left NULL.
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
    public final void bindValues(DatabaseStatement statement, Sprint2Question question) {
        // Must match the SQLiteStatement overload binding for binding.
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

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
    public Long getKey(Sprint2Question question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean hasKey(Sprint2Question question) {
        // A null entity throws NullPointerException here, while getKey returns null.
        return question.getId() != null;
    }

    @Override
    public Sprint2Question readEntity(Cursor cursor, int offset) {
        // All three columns are Long and nullable, so each is isNull-checked before getLong,
        // turning a NULL into null rather than 0.
        return new Sprint2Question(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Sprint2Question question, int offset) {
        // Overwrites all three fields of the given instance in the same order.
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQuestion_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setSprint_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(Sprint2Question question, long rowId) {
        // E.g. an insert that produced row 21 sets id to 21 and returns 21 as the key.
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
