/*
 * Gives the quiz answer-sheet adapter a type in this package; the constructor only passes the
 * context and done questions to it.
 */
package com.wellevan.jiakao.viewmodel.adapter;

import android.content.Context;

import com.wellevan.jiakao.datemodel.DoneQuestion;

import java.util.List;

/** Second name of {@link app.quiz.ui.adapter.AnswerSheetAdapter}. */
public class AnswerSheetAdapter extends app.quiz.ui.adapter.AnswerSheetAdapter {

    public AnswerSheetAdapter(Context context, List<DoneQuestion> items) {
        super(context, items);
    }
}
