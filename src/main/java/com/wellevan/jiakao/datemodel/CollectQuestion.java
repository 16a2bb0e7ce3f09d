/*
 * Holds a collected question's row as public fields with getters and setters. The empty
 * constructor leaves every boxed id null and collect_time at 0, while the full constructor sets
 * all four fields.
 */
package com.wellevan.jiakao.datemodel;

/**
 * A collected question in the business database; collect_time is wall-clock milliseconds.
 */
public class CollectQuestion {
    public Long id;
    public Long qid;
    public Long cid;
    /**
     * A primitive long, so an unset record reads as 0, which as wall-clock milliseconds is the
     * start of the epoch.
     */
    public long collect_time;

    public CollectQuestion() {
    }

    public CollectQuestion(Long id, Long qid, Long cid, long collect_time) {
        this.id = id;
        this.qid = qid;
        this.cid = cid;
        this.collect_time = collect_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQid() {
        return qid;
    }

    public void setQid(Long qid) {
        this.qid = qid;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public long getCollect_time() {
        return collect_time;
    }

    public void setCollect_time(long collect_time) {
        this.collect_time = collect_time;
    }
}
