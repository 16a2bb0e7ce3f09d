/*
 * Holds one link row as public fields with matching getters and setters. id and cid are boxed and
 * may be null, while qid is a primitive int and always has a value.
 */
package com.wellevan.jiakao.datemodel;

/**
 * Links a special-item category (its cid) to a question (its qid).
 */
public class Category2Question {
    public Long id;
    public Long cid;
    /**
     * Unlike cid, qid is an int, so a question id beyond the int range cannot be stored here.
     */
    public int qid;

    public Category2Question(Long id, Long cid, int qid) {
        this.id = id;
        this.cid = cid;
        this.qid = qid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }
}
