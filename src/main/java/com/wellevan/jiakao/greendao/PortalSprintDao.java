/*
 * Maps PortalSprint objects to the two-column portal_sprint table for greenDAO: the Long primary
 * key id and a String NAME. bindValues writes them to parameters 1 and 2, readEntity reads them
 * from offset and offset + 1, and updateKeyAfterInsert stores the row id an insert produces.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.PortalSprint;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PortalSprintDao extends AbstractDao<PortalSprint, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_sprint";

    public PortalSprintDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, PortalSprint sprint) {
        // Resets both parameters to NULL so a null id or name never inherits the previous sprint's
        // binding.
        statement.clearBindings();
        Long number = sprint.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        // NAME sits at index 2, one past its ordinal; a null name stays NULL.
        String text = sprint.getName();
        if (text != null) {
            statement.bindString(2, text);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, PortalSprint sprint) {
        // Same two bindings as the SQLiteStatement overload; change both together.
        statement.clearBindings();
        Long number = sprint.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        String text = sprint.getName();
        if (text != null) {
            statement.bindString(2, text);
        }
    }

    @Override
    public Long getKey(PortalSprint sprint) {
        return sprint != null ? sprint.getId() : null;
    }

    @Override
    public boolean hasKey(PortalSprint sprint) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return sprint.getId() != null;
    }

    @Override
    public PortalSprint readEntity(Cursor cursor, int offset) {
        // Both columns are nullable, so each is checked with isNull before reading.
        return new PortalSprint(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, PortalSprint sprint, int offset) {
        // Refills an existing instance in the same order as the constructor form above.
        sprint.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        sprint.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(PortalSprint sprint, long rowId) {
        // An insert that produced row 3 leaves getId() returning 3.
        sprint.setId(rowId);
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
