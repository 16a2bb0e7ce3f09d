/*
 * greenDAO mapper for a category-to-question link table: it binds entity fields into insert and
 * update statements and rebuilds entities from cursor rows. Column positions are fixed by the
 * Property ordinals, so the bind slots (ordinal plus one) and the cursor offsets must agree with
 * them. The class creates no table; it works on a table that is already in the database the
 * session opens.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.Category2Question;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Category2Question to the portal_categoryquestion table. Each row holds its own Long key,
 * a category id and a question's qid.
 */
public class Category2QuestionDao extends AbstractDao<Category2Question, Long> {

    public static class Properties {
        /**
         * The key column is named "id", not the "_id" of the business tables, and qid is a
         * primitive int while cid is a nullable Long.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Cid = new Property(1, Long.class, "cid", false, "CID");
        public static final Property Qid = new Property(2, Integer.TYPE, "qid", false, "QID");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_categoryquestion";

    public Category2QuestionDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Category2Question question) {
        // Clearing first matters because the statement is reused: a null id or cid is simply left
        // unbound, so it reaches SQLite as NULL instead of the previous row's value.
        statement.clearBindings();
        Long number = question.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = question.getCid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        // qid is a primitive, so it is bound on every call with no null check.
        statement.bindLong(3, question.getQid());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, Category2Question question) {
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
    public Long getKey(Category2Question question) {
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean hasKey(Category2Question question) {
        return question.getId() != null;
    }

    @Override
    public Category2Question readEntity(Cursor cursor, int offset) {
        // Reads offsets 0 to 2 in ordinal order; a NULL id or cid stays null, while qid is read
        // with getInt and no null check.
        return new Category2Question(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Category2Question question, int offset) {
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setCid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setQid(cursor.getInt(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(Category2Question question, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so the entity holds its key
        // afterwards.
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
