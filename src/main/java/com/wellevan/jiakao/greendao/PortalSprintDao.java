package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.PortalSprint;

import g.a.b.a_2;
import g.a.b.g_2;
import g.a.b.i.c_2;

/**
 * Maps PortalSprint to the portal_sprint table with two columns: the Long key and Name.
 */
public class PortalSprintDao extends a_2<PortalSprint, Long> {

    public static class Properties {
        public static final g_2 Id = new g_2(0, Long.class, "id", true, "id");
        public static final g_2 Name = new g_2(1, String.class, "name", false, "NAME");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_sprint";

    public PortalSprintDao(g.a.b.k.a_2 config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void d(SQLiteStatement statement, PortalSprint sprint) {
        // Clearing first makes a null id or name go in as NULL instead of a stale earlier value.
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
    public final void e(c_2 statement, PortalSprint sprint) {
        statement.d();
        Long number = sprint.getId();
        if (number != null) {
            statement.c(1, number);
        }

        String text = sprint.getName();
        if (text != null) {
            statement.b(2, text);
        }
    }

    @Override
    public Long r(PortalSprint sprint) {
        return sprint != null ? sprint.getId() : null;
    }

    @Override
    public boolean v(PortalSprint sprint) {
        // Throws NullPointerException on a null entity, unlike r.
        return sprint.getId() != null;
    }

    @Override
    public PortalSprint Q(Cursor cursor, int offset) {
        // Column offset holds the id and offset+1 holds the name, and each NULL becomes null.
        return new PortalSprint(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void R(Cursor cursor, PortalSprint sprint, int offset) {
        sprint.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        sprint.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Long a0(PortalSprint sprint, long rowId) {
        // Stores the row id in the entity and returns it.
        sprint.setId(rowId);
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
