/*
 * Binds each ExamRecord to one item_exam_record row: the score is filled into a string resource,
 * and the two stored millisecond values go through TimeUtils, the exam moment as a date and the
 * time it took as a duration.
 */
package app.quiz.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.ExamRecord;

import java.util.List;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Rows of the exam-record page: score, when the exam was taken, and the time it took.
 */
public class ExamRecordAdapter extends BaseQuickAdapter<ExamRecord, BaseViewHolder> {

    public ExamRecordAdapter(List<ExamRecord> list) {
        super(R.layout.item_exam_record, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ExamRecord record) {
        holder.setText(R.id.tv_record_score, getContext().getString(R.string.str_record_score, record.getScore()));
        holder.setText(R.id.tv_record_time, TimeUtils.millis2String(record.getExam_time(), "yyyy-MM-dd HH:mm"));
        // The "mm:ss" pattern keeps only the minutes and seconds of the formatted value.
        holder.setText(R.id.tv_record_spend,
                getContext().getString(R.string.str_record_spend, TimeUtils.millis2String(record.getSpend_time(), "mm:ss")));
    }
}
