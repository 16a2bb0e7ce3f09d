/*
 * Maps PortalCategory objects to rows of the portal_category table for greenDAO, using four
 * columns: the Long primary key id, a Long CID, a String NAME and an int COUNT. bindValues writes
 * them at parameter index ordinal plus one and readEntity reads them at cursor offset plus
 * ordinal, so the Properties order, the bind indexes and the read offsets must stay in step.
 * updateKeyAfterInsert copies the row id back into the entity after an insert.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.PortalCategory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PortalCategoryDao extends AbstractDao<PortalCategory, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Cid = new Property(1, Long.class, "cid", false, "CID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Count = new Property(3, Integer.TYPE, "count", false, "COUNT");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_category";

    public PortalCategoryDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, PortalCategory category) {
        // Resets all parameters to NULL so a null CID or NAME does not carry over the value bound
        // for the previous category.
        statement.clearBindings();
        Long number = category.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = category.getCid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        String text = category.getName();
        if (text != null) {
            statement.bindString(3, text);
        }

        // COUNT is a primitive int and is always bound, e.g. a count of 0 is stored as 0, never as
        // NULL.
        statement.bindLong(4, category.getCount());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, PortalCategory category) {
        statement.clearBindings();
        Long number = category.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = category.getCid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        String text = category.getName();
        if (text != null) {
            statement.bindString(3, text);
        }

        statement.bindLong(4, category.getCount());
    }

    @Override
    public Long getKey(PortalCategory category) {
        // Null for a null entity or one not yet inserted.
        return category != null ? category.getId() : null;
    }

    @Override
    public boolean hasKey(PortalCategory category) {
        // Throws NullPointerException on a null entity, while getKey returns null.
        return category.getId() != null;
    }

    @Override
    public PortalCategory readEntity(Cursor cursor, int offset) {
        // Reads offsets 0 to 3 in Properties order; only COUNT skips the isNull test because the
        // constructor takes an int there.
        return new PortalCategory(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, PortalCategory category, int offset) {
        // Fills an existing instance in the same column order as the other readEntity.
        category.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        category.setCid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        category.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        category.setCount(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(PortalCategory category, long rowId) {
        // After an insert that returns row 12, the entity's id becomes 12 and 12 is returned as
        // its key.
        category.setId(rowId);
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
