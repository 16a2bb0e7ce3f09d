/*
 * Shows an exam's result from two intent extras, stores the record and summarises recent history.
 * loadResultIntent reads the serialized ExamRecord and a JSON list of answered questions. It
 * counts right and wrong answers to set the record's score and error count, fills the result
 * views, and then calls showHistoryStats. That method inserts the record if it is valid, trims
 * stored records to ten and shows their pass rate. Both the back key and the exit button let
 * handleRateOnExit consume the exit first.
 */
package com.wellevan.jiakao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.AppHelper;
import app.core.DatabaseManager;
import app.ui.binding.FinishedExamBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ExamRecord;

import com.wellevan.jiakao.greendao.ExamRecordDao;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FinishedExamActivity extends BaseActivity implements View.OnClickListener
{
    public FinishedExamBinding binding;

    /**
     * Filled by loadResultIntent with answers whose state is 2, and sent as JSON to the review
     * screen.
     */
    public ArrayList<DoneQuestion> wrongQuestions = new ArrayList<>();

    public ExamRecord examRecord;

    @Override
    public void onBackPressed()
    {
        // A true result consumes the back press, so the screen stays open.
        if (handleRateOnExit("rate_condition_exit_exam")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        switch (id) {
        case R.id.exitButton: //关闭按钮
            if (handleRateOnExit("rate_condition_exit_exam")) {
                return;
            }
            finish();
            break;
        case R.id.reviewWrongButton: //查看错题
            if (wrongQuestions == null || wrongQuestions.isEmpty()) {
                ToastUtils.showShort("本次考试没有错题");
                return;
            }
            Intent intent = new Intent(this, ExamineListActivity.class);
            // Sends the wrong answers under the same key this screen reads its own results from,
            // together with action code 11.
            intent.putExtra("EXAMINE_QUESTIONS_RESULT", GsonUtils.toJson(wrongQuestions));
            intent.putExtra("examinelist_title", getString(R.string.str_review_wrong));
            intent.putExtra("examinelist_action", 11);
            startActivity(intent);
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = FinishedExamBinding.inflate(getLayoutInflater());

        loadResultIntent();

        setContentView(binding.getRoot());
    }

    public final void showHistoryStats()
    {
        ExamRecordDao dao = DatabaseManager.getInstance().getSecondDao().getRecordDao();

        //先保存当次成绩
        if (verifyRecord(examRecord)) {
            // Nulling the id lets the DAO assign a new key on insert.
            examRecord.setId(null);
            dao.insert(examRecord);
        }

        //再判断总数，只保留最近的10条记录
        List<ExamRecord> records = dao.queryBuilder().build().list();
        int size = records.size();
        if (size > 10) {
            List<ExamRecord> deleteRecords = records.subList(0, size - 10);
            dao.deleteInTx(deleteRecords);
            records = records.subList(deleteRecords.size(), size);
        }
        size = records.size();

        //最后计算通过率
        float passCount = 0.0f;
        for (ExamRecord r : records) {
            if (r.getScore() >= 90) {
                passCount += 1.0f;
            }
        }
        binding.historyCountText.setText("历史考试次数:  " + size);
        // With 7 passes in 10 records, passRate is 70. With no records, 0f/0 gives NaN.
        float passRate = passCount / size * 100.0f;
        String rate = "通过率:  " + AppHelper.formatNumber(passRate) + "%";
        if (passRate >= 90.0f) {
            SpannableString text = new SpannableString(rate);
            // Starts colouring at index 4, just past the four-character label, so the spaces and
            // the number are tinted.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_theme)), 4, rate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.passRateText.setText(text);
        } else {
            binding.passRateText.setText(rate);
        }
    }

    public final void loadResultIntent()
    {
        Intent intent = getIntent();

        //加载考试成绩
        Serializable s = intent.getSerializableExtra("SUBMIT_EXAM_RECORD");
        if (s != null) {
            examRecord = (ExamRecord)s;
        }

        //加载考试结果
        String json = intent.getStringExtra("EXAMINE_QUESTIONS_RESULT");
        // Without a results JSON, the record keeps its incoming score, and the listeners and
        // history are still set up below.
        if (!TextUtils.isEmpty(json)) {
            Type type = new com.google.gson.reflect.TypeToken<ArrayList<DoneQuestion>>(){}.getType();
            List<DoneQuestion> questions = GsonUtils.fromJson(json, type);
            // A null parse returns here, so the buttons get no listeners and history is not shown.
            if (questions == null) {
                return;
            }
            int rightCount = 0;
            wrongQuestions.clear();
            for (DoneQuestion q : questions) {
                // States other than 1 or 2 count toward neither total.
                int state = q.getState();
                //2 表示答错，1 表示答对
                if (state == 2) {
                    wrongQuestions.add(q);
                } else {
                    if (state == 1) {
                        ++rightCount;
                    }
                }
            }
            //统计得分
            int single = 100 / questions.size();
            int score = rightCount * single;
            // Needs the SUBMIT_EXAM_RECORD extra whenever results are present, since examRecord is
            // dereferenced here.
            examRecord.setScore(score);
            examRecord.setErr_count(wrongQuestions.size());
            //显示得分
            binding.progressBar.setProgress(score);
            // 90 is the pass mark, the same threshold the history pass count uses.
            if (score >= 90) {
                binding.resultText.setText("合格");
                binding.resultText.setTextColor(ContextCompat.getColor(this, R.color.exam_pass));
            } else {
                binding.resultText.setText("不合格");
                binding.resultText.setTextColor(ContextCompat.getColor(this, R.color.exam_fail));
            }
            binding.scoreText.setText(score + "");
            // Formats spend_time milliseconds as minutes:seconds.
            String spendTime = TimeUtils.millis2String(examRecord.getSpend_time(), "mm:ss");
            binding.spendTimeText.setText(spendTime);
            binding.errorCountText.setText(examRecord.getErr_count() + "");
        }

        //设置按钮事件
        binding.reviewWrongButton.setOnClickListener(this); //查看错题
        binding.exitButton.setOnClickListener(this); //关闭按钮

        showHistoryStats();
    }

    /**
     * Accepts a record only if it is non-null, has a non-negative score and error count, and has
     * positive exam and spend times.
     */
    public final boolean verifyRecord(ExamRecord record)
    {
        LogUtils.dTag("ExamRecordDao", "verifyRecord:" + record);
        return record != null &&
            record.score >= 0 &&
            record.exam_time > 0 &&
            record.spend_time > 0 &&
            record.err_count >= 0;
    }
}
