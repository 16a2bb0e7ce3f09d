/*
 * A serializable value holder for one question row: every field is public and also has a plain
 * getter and setter, so callers may read or write either way with the same effect. No value is
 * checked or converted; it is kept exactly as given.
 */
package com.wellevan.jiakao.datemodel;

import java.io.Serializable;

/**
 * One question of the bank (portal_question). q_type: 1 true/false, 2 single choice, 3 multiple
 * choice. answer holds the option letters, e.g. "B" or "ACD". compress 1 marks a key-tips
 * question. pic_name is "" when the question shows no picture.
 */
public class ExamineQuestion implements Serializable {
    /**
     * id, qid and cid are Long wrappers and may be null; nothing here requires any of them to be
     * set.
     */
    public Long id;
    public Long qid;
    public Long cid;
    public String topic;
    public String pic_name;
    /**
     * q_type and compress are primitive ints, so an object built with the no-argument constructor
     * holds 0 in both until a setter runs. For q_type, 0 lies outside the 1 to 3 range listed
     * above.
     */
    public int q_type;
    public String option_a;
    public String option_b;
    public String option_c;
    public String option_d;
    public String answer;
    public String analyse;
    public int compress;

    /**
     * Leaves every String null rather than empty, so pic_name is null here, not the "" used for a
     * question without a picture; a test for "" alone misses this case.
     */
    public ExamineQuestion() {
    }

    /**
     * Assigns each parameter to the field of the same name. Six adjacent String parameters (the
     * four options, answer, analyse) share a type, so swapping two arguments still compiles and
     * stores text in the wrong field.
     */
    public ExamineQuestion(Long id, Long qid, Long cid, String topic, String pic_name, int q_type,
                           String option_a, String option_b, String option_c, String option_d,
                           String answer, String analyse, int compress) {
        this.id = id;
        this.qid = qid;
        this.cid = cid;
        this.topic = topic;
        this.pic_name = pic_name;
        this.q_type = q_type;
        this.option_a = option_a;
        this.option_b = option_b;
        this.option_c = option_c;
        this.option_d = option_d;
        this.answer = answer;
        this.analyse = analyse;
        this.compress = compress;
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

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public int getQ_type() {
        return q_type;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public String getOption_a() {
        return option_a;
    }

    public void setOption_a(String option_a) {
        this.option_a = option_a;
    }

    public String getOption_b() {
        return option_b;
    }

    public void setOption_b(String option_b) {
        this.option_b = option_b;
    }

    public String getOption_c() {
        return option_c;
    }

    public void setOption_c(String option_c) {
        this.option_c = option_c;
    }

    public String getOption_d() {
        return option_d;
    }

    public void setOption_d(String option_d) {
        this.option_d = option_d;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public int getCompress() {
        return compress;
    }

    public void setCompress(int compress) {
        this.compress = compress;
    }
}
