package com.wellevan.jiakao.viewmodel.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.quiz.ui.ExamineDetailFragment;

import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ExamineQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * One ExamineDetailFragment per question. With done questions set (random practice), page i shows
 * the question at the place done question i holds, so the pages follow the shuffled sheet.
 */
public class QuestionPagerAdapter extends FragmentStateAdapter {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<ExamineQuestion> questions = new ArrayList<>();
    private List<DoneQuestion> doneQuestions;
    private int mode;

    public QuestionPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDoneQuestions(List<DoneQuestion> doneQuestions) {
        this.doneQuestions = doneQuestions;
    }

    public void setQuestions(List<ExamineQuestion> questions) {
        this.questions = questions == null ? new ArrayList<>() : questions;
        notifyDataSetChanged();
    }

    /** setQuestions from any thread: the pages change on the main thread. */
    public void updateQuestions(List<ExamineQuestion> questions) {
        mainHandler.post(() -> setQuestions(questions));
    }

    /** The question shown at position, or null outside the pages. */
    public ExamineQuestion getQuestion(int position) {
        if (position < 0 || position >= questions.size()) return null;
        if (doneQuestions != null && position < doneQuestions.size()) {
            return questions.get(doneQuestions.get(position).getPosition());
        }
        return questions.get(position);
    }

    public void removeQuestion(int position) {
        if (position < 0 || position >= questions.size()) return;
        questions.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questions.size() - position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ExamineDetailFragment.newInstance(getQuestion(position), position, mode);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * A page is its question at its place: a question moved by a removal gets a new page, so the
     * number and position it shows stay right.
     */
    @Override
    public long getItemId(int position) {
        ExamineQuestion question = getQuestion(position);
        return question == null ? RecyclerView.NO_ID : question.qid * 100000L + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < questions.size(); i++) {
            if (getItemId(i) == itemId) return true;
        }
        return false;
    }
}
