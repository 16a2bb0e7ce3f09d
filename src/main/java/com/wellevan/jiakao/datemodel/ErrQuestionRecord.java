/*
 * Holds one wrong-answer row as public fields with getters and setters. The empty constructor
 * leaves id null, qid at 0 and err_time at 0.
 */
package com.wellevan.jiakao.datemodel;

/**
 * One wrongly answered question in the business database, one row per qid.
 */
public class ErrQuestionRecord {
    public Long id;
    /**
     * qid is a primitive int here, unlike CollectQuestion's Long qid, so moving a value between
     * the two needs a conversion.
     */
    public int qid;
    public long err_time;

    public ErrQuestionRecord() {
    }

    public ErrQuestionRecord(Long id, int qid, long err_time) {
        this.id = id;
        this.qid = qid;
        this.err_time = err_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public long getErr_time() {
        return err_time;
    }

    public void setErr_time(long err_time) {
        this.err_time = err_time;
    }
}
