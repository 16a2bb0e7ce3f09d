/*
 * A plain link row with public fields and matching getters and setters. All three values are Long
 * wrappers, so any of them may be null, and the constructor stores them as given with no checks.
 */
package com.wellevan.jiakao.datemodel;

/**
 * Links a sprint to a question (portal_sprintquestion); question_id is the question's id.
 */
public class Sprint2Question {
    public Long id;
    public Long question_id;
    public Long sprint_id;

    public Sprint2Question(Long id, Long question_id, Long sprint_id) {
        this.id = id;
        this.question_id = question_id;
        this.sprint_id = sprint_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public Long getSprint_id() {
        return sprint_id;
    }

    public void setSprint_id(Long sprint_id) {
        this.sprint_id = sprint_id;
    }
}
