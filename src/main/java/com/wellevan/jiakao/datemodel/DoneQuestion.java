package com.wellevan.jiakao.datemodel;

/**
 * An answered (or still open) question: state 0 not done, 1 right, 2 wrong. Stored per
 * (qid, order_type) in the business database; position (its page) and err_time are not stored.
 * Two are equal when their qid is.
 */
public class DoneQuestion {
    public Long id;
    public int qid;
    public int state;
    public int order_type;
    public int position;
    public long err_time;

    public DoneQuestion() {
    }

    public DoneQuestion(int position) {
        this.position = position;
    }

    public DoneQuestion(int position, long qid, int state) {
        this.position = position;
        this.qid = (int) qid;
        this.state = state;
    }

    public DoneQuestion(Long id, int qid, int state, int order_type) {
        this.id = id;
        this.qid = qid;
        this.state = state;
        this.order_type = order_type;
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

    public void setQid(long qid) {
        this.qid = (int) qid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setState(boolean correct) {
        this.state = correct ? 1 : 2;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoneQuestion && ((DoneQuestion) o).qid == qid;
    }

    @Override
    public int hashCode() {
        return qid;
    }
}
