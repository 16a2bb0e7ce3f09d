/*
 * Lists every saved mock-exam record, newest first, in a RecyclerView, and shows a toast when none
 * exist. onCreate builds the list before setting the content view, and the back button finishes
 * the screen.
 */
package com.wellevan.jiakao.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.MockRecordBinding;
import app.quiz.ui.adapter.ExamRecordAdapter;
import app.core.DatabaseManager;
import app.core.AppHelper;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.greendao.ExamRecordDao;

import java.util.List;

public class MockExamineRecordActivity extends BaseActivity implements View.OnClickListener {
    public MockRecordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MockRecordBinding.inflate(getLayoutInflater());
        initRecordList();
        setContentView(binding.getRoot());
    }

    public final void initRecordList() {
        binding.backButton.setOnClickListener(this);
        ExamRecordDao recordDao = DatabaseManager.getInstance().getSecondDao().getExamRecordDao();
        // The whole table is loaded in one query and sorted by exam time, newest first.
        List<ExamRecord> recordList = recordDao.queryBuilder().orderDesc(ExamRecordDao.Properties.Exam_time).list();
        // The adapter is set even for an empty list, so the RecyclerView still has an adapter; the
        // toast below tells the user there are no records.
        ExamRecordAdapter adapter = new ExamRecordAdapter(recordList);
        binding.recordList.setAdapter(adapter);
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        if (recordList == null || recordList.isEmpty()) {
            AppHelper.showToast("暂无 考试 记录");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
