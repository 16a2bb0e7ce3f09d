/*
 * Maps ExamineQuestion objects to and from rows of the portal_question table for greenDAO, whose
 * AbstractDao insert, update, load and query paths call these overrides. Properties gives each of
 * the thirteen columns an ordinal. bindValues writes fields to statement parameters at ordinal
 * plus one, and both readEntity methods read them from the cursor at offset plus ordinal, so all
 * three must keep the same column order. The Long id is the primary key, and updateKeyAfterInsert
 * writes it back after an insert.
 */
package com.wellevan.jiakao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.api.data.db.QuestionDao;

import com.wellevan.jiakao.datemodel.ExamineQuestion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ExamineQuestionDao extends AbstractDao<ExamineQuestion, Long> {
    /**
     * Both arguments go straight to AbstractDao; this class keeps no per-instance state of its
     * own.
     */
    public ExamineQuestionDao(DaoConfig config, QuestionDao session) {
        super(config, session);
    }

    /**
     * Column metadata for greenDAO: the first argument is the ordinal, the fourth marks the
     * primary key and the last is the SQL column name, so Id maps to lowercase id while the rest
     * use uppercase names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property Qid = new Property(1, Long.class, "qid", false, "QID");
        public static final Property Cid = new Property(2, Long.class, "cid", false, "CID");
        public static final Property Topic = new Property(3, String.class, "topic", false, "TOPIC");
        public static final Property Pic_name = new Property(4, String.class, "pic_name", false, "PIC_NAME");
        /**
         * Q_type and Compress are primitive int, so bindValues always binds them and readEntity
         * reads them with no null check, unlike the nullable Long and String columns.
         */
        public static final Property Q_type = new Property(5, Integer.TYPE, "q_type", false, "Q_TYPE");
        public static final Property Option_a = new Property(6, String.class, "option_a", false, "OPTION_A");
        public static final Property Option_b = new Property(7, String.class, "option_b", false, "OPTION_B");
        public static final Property Option_c = new Property(8, String.class, "option_c", false, "OPTION_C");
        public static final Property Option_d = new Property(9, String.class, "option_d", false, "OPTION_D");
        public static final Property Answer = new Property(10, String.class, "answer", false, "ANSWER");
        public static final Property Analyse = new Property(11, String.class, "analyse", false, "ANALYSE");
        public static final Property Compress = new Property(12, Integer.TYPE, "compress", false, "COMPRESS");

        public Properties() {
        }
    }

    public static final String TABLENAME = "portal_question";

    @Override
    public final void bindValues(SQLiteStatement statement, ExamineQuestion question) {
        // A statement can be reused for several entities, so clearing first resets every parameter
        // to NULL; without it a null field skipped below would keep the previous entity's value.
        statement.clearBindings();
        // Parameter indexes are one-based and equal the Properties ordinal plus one, e.g. Id at
        // ordinal 0 binds at 1 and Compress at ordinal 12 binds at 13. A null Long or String is
        // left unbound and so stays NULL.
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

        String text = question.getTopic();
        if (text != null) {
            statement.bindString(4, text);
        }

        text = question.getPic_name();
        if (text != null) {
            statement.bindString(5, text);
        }

        // Bound without a null check because getQ_type returns a primitive.
        statement.bindLong(6, question.getQ_type());
        text = question.getOption_a();
        if (text != null) {
            statement.bindString(7, text);
        }

        text = question.getOption_b();
        if (text != null) {
            statement.bindString(8, text);
        }

        text = question.getOption_c();
        if (text != null) {
            statement.bindString(9, text);
        }

        text = question.getOption_d();
        if (text != null) {
            statement.bindString(10, text);
        }

        text = question.getAnswer();
        if (text != null) {
            statement.bindString(11, text);
        }

        text = question.getAnalyse();
        if (text != null) {
            statement.bindString(12, text);
        }

        statement.bindLong(13, question.getCompress());
    }

    @Override
    public final void bindValues(DatabaseStatement statement, ExamineQuestion question) {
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

        String text = question.getTopic();
        if (text != null) {
            statement.bindString(4, text);
        }

        text = question.getPic_name();
        if (text != null) {
            statement.bindString(5, text);
        }

        statement.bindLong(6, question.getQ_type());
        text = question.getOption_a();
        if (text != null) {
            statement.bindString(7, text);
        }

        text = question.getOption_b();
        if (text != null) {
            statement.bindString(8, text);
        }

        text = question.getOption_c();
        if (text != null) {
            statement.bindString(9, text);
        }

        text = question.getOption_d();
        if (text != null) {
            statement.bindString(10, text);
        }

        text = question.getAnswer();
        if (text != null) {
            statement.bindString(11, text);
        }

        text = question.getAnalyse();
        if (text != null) {
            statement.bindString(12, text);
        }

        statement.bindLong(13, question.getCompress());
    }

    @Override
    public Long getKey(ExamineQuestion question) {
        // Returns null both for a null entity and for one with no id yet.
        return question != null ? question.getId() : null;
    }

    @Override
    public boolean hasKey(ExamineQuestion question) {
        // Unlike getKey, this throws NullPointerException on a null entity.
        return question.getId() != null;
    }

    @Override
    public ExamineQuestion readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 12 follow the Properties ordinals; nullable columns are tested with isNull
        // so a NULL becomes null, while offsets 5 and 12 go straight to getInt for the int fields.
        // A nonzero offset lets this entity's columns start partway through a wider row.
        return new ExamineQuestion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.getInt(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), cursor.getInt(offset + 12));
    }

    @Override
    public void readEntity(Cursor cursor, ExamineQuestion question, int offset) {
        // Overwrites every field of the given instance, using the same column order as the other readEntity.
        question.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        question.setQid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        question.setCid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        question.setTopic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        question.setPic_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        question.setQ_type(cursor.getInt(offset + 5));
        question.setOption_a(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        question.setOption_b(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        question.setOption_c(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        question.setOption_d(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        question.setAnswer(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        question.setAnalyse(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        question.setCompress(cursor.getInt(offset + 12));
    }

    @Override
    public final Long updateKeyAfterInsert(ExamineQuestion question, long rowId) {
        // Copies the new row id into the entity so later updates and deletes find its key, e.g. an
        // insert that produced row 57 leaves getId() returning 57.
        question.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, the position readEntity also uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated.
        return true;
    }
}
