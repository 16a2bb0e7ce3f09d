/*
 * Holds one exam result as public fields with getters and setters. Serializable lets a whole
 * record be put into an Intent or Bundle extra. The short constructor forwards to the full one
 * with a null id, so fields are assigned in one place only.
 */
package com.wellevan.jiakao.datemodel;

import java.io.Serializable;

/**
 * One finished mock exam in the business database; spend_time and exam_time are milliseconds.
 */
public class ExamRecord implements Serializable {
    public Long id;
    public int score;
    public int err_count;
    /**
     * A 45-minute exam is 45 × 60 × 1000 = 2,700,000 ms. Using long instead of int keeps spans
     * past 2,147,483,647 ms (about 24.8 days) from overflowing.
     */
    public long spend_time;
    public long exam_time;

    public ExamRecord(int score, int err_count, long spend_time, long exam_time) {
        this(null, score, err_count, spend_time, exam_time);
    }

    public ExamRecord(Long id, int score, int err_count, long spend_time, long exam_time) {
        this.id = id;
        this.score = score;
        this.err_count = err_count;
        this.spend_time = spend_time;
        this.exam_time = exam_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getErr_count() {
        return err_count;
    }

    public void setErr_count(int err_count) {
        this.err_count = err_count;
    }

    public long getSpend_time() {
        return spend_time;
    }

    public void setSpend_time(long spend_time) {
        this.spend_time = spend_time;
    }

    public long getExam_time() {
        return exam_time;
    }

    public void setExam_time(long exam_time) {
        this.exam_time = exam_time;
    }
}
