/*
 * Maps PortalChapter objects to rows of the portal_chapter table for greenDAO, with the same
 * four-column layout as the category mapping: Long primary key id, Long CID, String NAME and int
 * COUNT. Writes go through bindValues at parameter index ordinal plus one, reads through
 * readEntity at cursor offset plus ordinal, and updateKeyAfterInsert stores the row id an insert
 * produces.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.PortalChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PortalChapterDao extends AbstractDao<PortalChapter, Long> {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Cid = new Property(1, Long.class, "cid", false, "CID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Count = new Property(3, Integer.TYPE, "count", false, "COUNT");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_chapter";

    public PortalChapterDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, PortalChapter chapter) {
        // Clearing first means any field skipped below as null is bound as NULL rather than
        // keeping an earlier chapter's value.
        statement.clearBindings();
        Long number = chapter.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        // CID binds at 2, NAME at 3 and COUNT at 4, one more than their Properties ordinals.
        number = chapter.getCid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        String text = chapter.getName();
        if (text != null) {
            statement.bindString(3, text);
        }

        statement.bindLong(4, chapter.getCount());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, PortalChapter chapter) {
        // Must bind exactly as the SQLiteStatement overload above does.
        statement.clearBindings();
        Long number = chapter.getId();
        if (number != null) {
            statement.bindLong(1, number);
        }

        number = chapter.getCid();
        if (number != null) {
            statement.bindLong(2, number);
        }

        String text = chapter.getName();
        if (text != null) {
            statement.bindString(3, text);
        }

        statement.bindLong(4, chapter.getCount());
    }

    @Override
    public Long getKey(PortalChapter chapter) {
        return chapter != null ? chapter.getId() : null;
    }

    @Override
    public boolean hasKey(PortalChapter chapter) {
        // Unlike getKey, a null chapter throws NullPointerException here.
        return chapter.getId() != null;
    }

    @Override
    public PortalChapter readEntity(Cursor cursor, int offset) {
        // Column order is id, CID, NAME, COUNT from the given offset; COUNT is read with getInt
        // and no null test.
        return new PortalChapter(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, PortalChapter chapter, int offset) {
        // Overwrites every field of the existing chapter, so stale values never survive a reload.
        chapter.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        chapter.setCid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        chapter.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        chapter.setCount(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(PortalChapter chapter, long rowId) {
        // Makes the inserted row id the entity's key, e.g. row 8 sets id to 8.
        chapter.setId(rowId);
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
