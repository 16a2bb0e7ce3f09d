/*
 * Shows a pager of exam questions whose source depends on an integer mode read from the launching
 * intent, with an answer sheet, collection and feedback controls and, in mode 8, a timed exam.
 * initView reads the mode first, then loadExamData fills the shared questions list from greenDAO
 * queries and hands it to QuestionPagerAdapter, and initAnswerSheet builds a DoneQuestion list
 * that matches questions index for index. Pages report answers through onAnswered, which marks the
 * sheet entry, stores progress or error records through QuizViewModel and moves the pager on.
 * Submitting sends the sheet as JSON to FinishedExamActivity. In modes 4, 5, 14 and 15, onDestroy
 * saves the current page unless the history was cleared.
 */
package com.wellevan.jiakao.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import app.core.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.reflect.TypeToken;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import app.config.DataCallback;
import app.config.DatabaseConfig;
import app.ui.binding.ReasonSheetBinding;
import app.ui.binding.SheetExamineBinding;
import app.ui.binding.ViewPagerPageBinding;
import com.wellevan.jiakao.datemodel.Category2Question;
import com.wellevan.jiakao.datemodel.CollectQuestion;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ErrQuestionRecord;
import com.wellevan.jiakao.datemodel.EventMsg;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.datemodel.ExamineQuestion;
import com.wellevan.jiakao.datemodel.Sprint2Question;
import com.wellevan.jiakao.greendao.Category2QuestionDao;
import com.wellevan.jiakao.greendao.CollectQuestionDao;
import com.wellevan.jiakao.greendao.ErrQuestionRecordDao;
import com.wellevan.jiakao.greendao.ExamineQuestionDao;
import com.wellevan.jiakao.greendao.Sprint2QuestionDao;
import app.core.AppHelper;
import app.core.DatabaseManager;
import com.wellevan.jiakao.utils.timer.CountDownTimerListener;
import app.quiz.ui.QuizViewModel;
import com.wellevan.jiakao.viewmodel.adapter.AnswerSheetAdapter;
import com.wellevan.jiakao.viewmodel.adapter.QuestionPagerAdapter;

import org.greenrobot.greendao.query.LazyList;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 答题列表
 */
public class ExamineListActivity extends BaseActivity implements View.OnClickListener {

    public ViewPagerPageBinding binding;
    public SheetExamineBinding sheetBinding;
    public ViewPager2 viewPager;

    public QuestionPagerAdapter pagerAdapter;
    public AnswerSheetAdapter answerSheetAdapter;

    /**
     * Created once by initAnswerSheet and null before that; showAnswerSheet and the item click
     * handler both depend on it.
     */
    public BottomSheetDialog answerSheetDialog;
    public BottomSheetDialog reasonDialog;
    public ReasonSheetBinding reasonBinding;
    /**
     * Built by the first submit click that finds an unanswered item, then reused by later clicks.
     */
    public AlertDialog unfinishedDialog;

    public QuizViewModel viewModel;
    /**
     * Maps feedback radio button ids to the reason labels sent in feedback; it is filled when
     * reasonDialog is first built.
     */
    public TreeMap<Integer, String> reasonMap;
    /**
     * Questions in pager order; entry i lines up with doneQuestions entry i as initDoneList builds
     * them. It stays null when modes 6, 7 or 15 get a zero id, or mode 11 gets no result JSON.
     */
    public List<ExamineQuestion> questions;
    /**
     * Answer state per question, shown by the answer sheet; mode 5 reorders it by seed and mode 11
     * parses it from the intent.
     */
    public List<DoneQuestion> doneQuestions;
    /**
     * Only initTimer assigns this, and only loadRandomQuestions (mode 8) calls initTimer, so in
     * the other modes it stays null.
     */
    public CountDownTimerListener countDownTimer;
    /**
     * Cleared after the first fail toast so that later wrong answers in mode 8 do not repeat it.
     */
    public boolean showFailNotice = true;
    public int mode;
    /**
     * Key for progress and done-answer records; it holds the sprint id in mode 15 and stays 0 in
     * every other mode.
     */
    public long extraId;
    /**
     * Set after the history is cleared so that onDestroy does not write the current page back into
     * the progress that was just reset.
     */
    public boolean exitConfirmed;
    /**
     * Blocks a second banner request while one is pending; onLayoutChanged clears it once topBar
     * gets a nonzero height.
     */
    public boolean adLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which wires its views and loads data into them;
        // the root is attached afterwards.
        binding = ViewPagerPageBinding.inflate(getLayoutInflater());
        initView();
        setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these four modes keep a resume position, which scrollToRecord later restores
        // through getSavedIndex.
        if (isSequenceMode() || isRandomMode() || isCompressMode() || isSprintMode()) {
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                if (questions != null && !exitConfirmed) {
                    // Saves the page index and total under extraId, so mode 15 keeps a separate
                    // position for each sprint, and reports RESULT_OK to the caller.
                    viewModel.saveProgress(currentItem, questions.size(), extraId);
                    setResult(RESULT_OK);
                }
            }
        }
    }

    /**
     * A shown rating dialog takes this back press. Mode 8 must confirm leaving because its score
     * is dropped, and sequence and random modes post the home event before closing.
     */
    @Override
    public void onBackPressed() {
        if (isSequenceMode() && showRateDialogIfNeeded("rate_condition_exit_exam")) {
            return;
        }

        if (mode == 8) {
            showExitDialog();
        } else if (isSequenceMode() || isRandomMode()) {
            // The event carries the current mode so that its receiver knows which list was left.
            BusUtils.post("eventbus_show_home_inter_ad", new EventMsg(mode, ""));
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped for every button handled below.
        if (AppHelper.isFastClick()) return;
        switch (v.getId()) {
            // The home button follows the same rules as onBackPressed: a rating prompt first, a
            // confirmation in mode 8, and the home event in modes 4 and 5.
            case R.id.iv_navigate_home:
                if (isSequenceMode() && showRateDialogIfNeeded("rate_condition_exit_exam")) {
                    return;
                }

                if (mode == 8) {
                    showExitDialog();
                    return;
                } else if (isSequenceMode() || isRandomMode()) {
                    BusUtils.post("eventbus_show_home_inter_ad", new EventMsg(mode, ""));
                }

                finish();
                break;
            case R.id.tv_first_text:
                showAnswerSheet();
                break;
            case R.id.btn_submit_exam:
                if (answerSheetAdapter == null) {
                    return;
                }
                // An entry with state 0 counts as unanswered; the loop returns at the first one,
                // so the prompt appears at most once per click, and confirmSubmit runs only when
                // none is found.
                ArrayList<DoneQuestion> list = answerSheetAdapter.getItemsAsArrayList();
                for (DoneQuestion question : list) {
                    if (question.getState() == 0) {
                        if(unfinishedDialog == null) {
                            unfinishedDialog = new AlertDialog.Builder(this)
                                    .setTitle("提示")
                                    .setMessage("尚有部分题目未做,是否确认交卷?")
                                    .setPositiveButton("查看未做", (dialog, which) -> viewUnfinished(dialog,which))
                                    .setNegativeButton("确认交卷", (dialog, which) -> onUnfinishedSubmit(list,dialog,which))
                                    .create();
                        }
                        AppHelper.showDialog(unfinishedDialog);
                        return;
                    }
                }
                confirmSubmit(list);
                break;
            case R.id.btn_add_collect:
                // The checkbox already holds its new state when the click arrives; the drawable
                // below follows the boolean that toggleCollection returns, not the checkbox.
                final boolean checked = binding.checkBox.isChecked();
                ExamineQuestion questionToCollect = null;
                if (pagerAdapter != null){
                    questionToCollect = pagerAdapter.getQuestion(viewPager.getCurrentItem());
                }
                LogUtils.d("cb_collect:" + checked);
                if (viewModel.toggleCollection(this, checked, questionToCollect)) {
                    binding.checkBox.setButtonDrawable(R.drawable.ic_collect_on);
                } else {
                    binding.checkBox.setButtonDrawable(R.drawable.ic_collect_off);
                }
                break;
            case R.id.btn_delete_examine:
                // Nothing happens when there is no pager adapter or no question at the current
                // page.
                ExamineQuestion questionToRemove = null;
                if (pagerAdapter != null){
                    questionToRemove = pagerAdapter.getQuestion(viewPager.getCurrentItem());
                }
                if (questionToRemove == null){
                    return;
                }
                viewModel.removeQuestion(this,questionToRemove, new DataCallback<List<ExamineQuestion>>(){
                    @Override
                    public void onSuccess(List<ExamineQuestion> data) {
                        // The same index is removed from the pager and from the answer sheet so
                        // that both lists stay aligned.
                        int currentItem = viewPager.getCurrentItem();
                        pagerAdapter.removeQuestion(currentItem);
                        // When the first page is removed, the pager stays at index 0, so the label
                        // is rewritten here with the new, smaller total.
                        if (currentItem == 0){
                            binding.mainText.setText("选题("+1+"/"+pagerAdapter.getItemCount()+")");
                        }


                        if (answerSheetAdapter != null){
                            answerSheetAdapter.removeItem(currentItem);

                            List<DoneQuestion> items = answerSheetAdapter.getItems();
                            if(items != null && !items.isEmpty()) {
                                int size = items.size();
                                // Entries after the removed one have moved up by one, so they are
                                // rebound from currentItem to the end; for example, removing index
                                // 3 from 10 leaves 9 and rebinds 6 entries.
                                answerSheetAdapter.notifyItemRangeChanged(currentItem,size-currentItem);
                            }

                        }
                    }
                });

                break;
            case R.id.tv_second_text:
                pauseTimer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the night bits of uiMode are compared; other values of those bits show no toast.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            AppHelper.showToast("已开启暗黑模式");
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
            AppHelper.showToast("已关闭暗黑模式");
        }
    }

    public final boolean isRandomMode() {
        return mode == 5;
    }

    public final boolean isCompressMode() {
        return mode == 14;
    }

    public final boolean isSprintMode() {
        return mode == 15;
    }

    public final boolean isSequenceMode() {
        return mode == 4;
    }

    /**
     * Reached only in mode 8; leaving through the positive button discards the running exam.
     */
    public final void showExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定退出考试?退出后系统将不会记录本次考试的分数。")
                .setTitle("提示")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> exitExam(dialog, which)).create().show();
    }

    private void exitExam(DialogInterface dialog, int which) {
        // Mode 8 always runs initTimer while loading, so the timer exists here.
        countDownTimer.cancel();
        finish();
    }

    private void viewUnfinished(DialogInterface dialog, int which) {
        showAnswerSheet();
    }

    /**
     * Submits the sheet as it stands, with unanswered entries included.
     */
    private void onUnfinishedSubmit(ArrayList<DoneQuestion> list, DialogInterface dialog, int which) {
        submitResult(list);
    }

    /**
     * 对话框
     */
    public final void confirmSubmit(ArrayList<DoneQuestion> list) {
        new AlertDialog.Builder(this)
                .setMessage("确定交卷?")
                .setTitle("提示")
                .setNegativeButton("取消", null)
                .setPositiveButton("交卷", (dialog, which) -> onSubmitConfirmed(list,dialog,which))
                .create().show();
    }

    private void onSubmitConfirmed(ArrayList<DoneQuestion> list, DialogInterface dialog, int which) {
        submitResult(list);
    }

    public final void submitResult(ArrayList<DoneQuestion> list) {
        // The guard is repeated here because both dialog buttons and the timer callback lead into
        // this method.
        if (AppHelper.isFastClick()) return;
        long playTime = countDownTimer.getElapsedTime();

        long currentTimeMillis = System.currentTimeMillis();

        Intent intent = new Intent(this, FinishedExamActivity.class);
        // The record carries the elapsed exam time and the submit moment; the sheet JSON goes
        // under the same key that mode 11 reads back in loadExamData.
        intent.putExtra("SUBMIT_EXAM_RECORD", new ExamRecord(0, 0, playTime, currentTimeMillis));
        intent.putExtra("EXAMINE_QUESTIONS_RESULT", GsonUtils.toJson(list));
        startActivity(intent);
        // The timer is stopped before finish so that its callback cannot submit a second time.
        countDownTimer.stop();

        finish();
    }

    private void closeSheet(View v) {
        AppHelper.dismissDialog(answerSheetDialog);
    }

    public final void initAnswerSheet() {
        // The sheet and its adapter are built once; later calls return at once.
        if (answerSheetDialog != null) {
            return;
        }
        answerSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        sheetBinding = SheetExamineBinding.inflate(getLayoutInflater());
        View root = sheetBinding.getRoot();
        answerSheetDialog.setContentView(root);
        sheetBinding.btnClose.setOnClickListener(this::closeSheet);
        // The clear-history button appears only in the modes that save progress in onDestroy.
        if (isSequenceMode() || isRandomMode() || isCompressMode() || isSprintMode()) {
            sheetBinding.btnClearHistory.setVisibility(View.VISIBLE);
            sheetBinding.btnClearHistory.setOnClickListener(this::showClearHistoryDialog);
        }
        initAnswerAdapter();
        // Tapping a cell opens that question in the pager and closes the sheet.
        answerSheetAdapter.setOnItemClickListener((recyclerView, viewHolder, position) -> {
            viewPager.setCurrentItem(position);
            AppHelper.dismissDialog(answerSheetDialog);
        });
        // Six cells per row.
        sheetBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        sheetBinding.recyclerView.setAdapter(answerSheetAdapter);
        answerSheetDialog.setCancelable(true);
        answerSheetDialog.setCanceledOnTouchOutside(true);
        // The behaviour belongs to the sheet container, which is the parent of the content root
        // set just above.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) root.getParent());
        // The sheet opens at half the value from ScreenUtils.getScreenHeight().
        behavior.setPeekHeight(ScreenUtils.getScreenHeight() / 2);
    }

    public final void loadExamData(Intent intent) {
        // Each mode below has its own if block, so only the branch that matches mode fills
        // questions; a zero id returns early and leaves it unset.
        QueryBuilder<ExamineQuestion> qb = DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().queryBuilder();

        // The mode is set before any question list, so the adapter knows it when pages are built.
        pagerAdapter.setMode(mode);

        if (isSequenceMode()) {
            // All questions in their default query order; the saved position is then restored
            // after a delay.
            questions = qb.list();
            pagerAdapter.setQuestions(questions);
            loadFirstRecord();
        }

        // 随机模拟
        if (isRandomMode()) {

            // The seed falls back to 123456 when the extra is missing and is stored in SPUtils
            // after the lists are set.
            long extraSeed = intent.getLongExtra(DatabaseConfig.getExamineListSeedKey(), 123456L);
            questions = qb.list();
            // The sheet list is built in query order, then reordered by AppHelper.shuffleQuestions
            // with the seed, and the pager gets both lists.
            initDoneList(getQuestionCount(),false);
            doneQuestions = AppHelper.shuffleQuestions(doneQuestions, extraSeed);
            pagerAdapter.setDoneQuestions(doneQuestions);
            pagerAdapter.setQuestions(questions);

            SPUtils.getInstance().put(DatabaseConfig.getRandomSeedKey(), extraSeed);
            loadFirstRecord();
        }

        if (isCompressMode()) {
            // Only rows whose Compress column equals 1.
            questions = qb.where(ExamineQuestionDao.Properties.Compress.eq(1)).list();
            pagerAdapter.setQuestions(questions);
            loadFirstRecord();
        }

        if (mode == 6) {
            long chapterId = intent.getLongExtra("EXAMINELIST_CHAPTER", 0);
            if (chapterId == 0) return;
            questions = qb.where(ExamineQuestionDao.Properties.Cid.eq(chapterId)).list();
            pagerAdapter.setQuestions(questions);
        }

        if (isSprintMode()) {
            extraId = intent.getLongExtra("EXAMINELIST_SPRINT", 0);
            if (extraId == 0) return;
            // The link table maps the sprint to question Ids; those Ids then select the questions
            // with an IN query.
            List<Sprint2Question> sprint2Questions = DatabaseManager.getInstance().getMainDao().getSprint2QuestionDao().queryBuilder().where(Sprint2QuestionDao.Properties.Sprint_id.eq(extraId)).list();
            List<Long> list = new ArrayList<>();
            for (Sprint2Question sq : sprint2Questions) {
                list.add(sq.question_id);
            }
            questions = qb.where(ExamineQuestionDao.Properties.Id.in(list)).list();
            pagerAdapter.setQuestions(questions);
            // Mode 15 restores its position with the sprint id as the record key, while the other
            // modes use 0.
            scrollToRecordDelayed(extraId);
        }
        if (mode == 7) {
            long categoryId = intent.getLongExtra("EXAMINELIST_SPECIAL", 0);
            if (categoryId == 0) return;
            List<Category2Question> specials = DatabaseManager.getInstance().getMainDao().getCategory2QuestionDao().queryBuilder().where(Category2QuestionDao.Properties.Cid.eq(categoryId)).list();
            // The category link table holds qid values, so this IN query matches Qid and not Id.
            List<Integer> list = new ArrayList<>();
            for (Category2Question link : specials) {
                list.add(link.qid);
            }
            questions = qb.where(ExamineQuestionDao.Properties.Qid.in(list)).list();
            pagerAdapter.setQuestions(questions);
        }
        if (mode == 9) {
            binding.checkBox.setVisibility(View.GONE);
            binding.postponeButton.setVisibility(View.VISIBLE);
            binding.postponeButton.setOnClickListener(this);
            // Error records are read newest first; the question lookups run inside an async
            // greenDAO session, off the main thread, and the UI work that follows is posted back
            // to a view.
            List<ErrQuestionRecord> list = DatabaseManager.getInstance().getSecondDao().getErrQuestionRecordDao().queryBuilder().orderDesc(ErrQuestionRecordDao.Properties.Err_time).list();
            DatabaseManager.getInstance().getSecondDao().startAsyncSession().runInTx(() -> {
                loadWrongQuestions(qb, list);
            });
        }
        if (mode == 10) {
            binding.checkBox.setVisibility(View.GONE);
            binding.postponeButton.setVisibility(View.VISIBLE);
            binding.postponeButton.setOnClickListener(this);
            // Collected records are read newest first, and questions keep that order when they are
            // looked up in the async session.
            List<CollectQuestion> list = DatabaseManager.getInstance().getSecondDao().getCollectQuestionDao().queryBuilder().orderDesc(CollectQuestionDao.Properties.Collect_time).list();
            DatabaseManager.getInstance().getSecondDao().startAsyncSession().runInTx(() -> {
                loadCollectQuestions(qb, list);
            });
        }

        if (mode == 8) {
            loadRandomQuestions(qb);
        }

        if (mode == 11) {
            binding.checkBox.setVisibility(View.GONE);
            // This JSON is the list that submitResult writes, and it drives the result review.
            String resultJson = intent.getStringExtra("EXAMINE_QUESTIONS_RESULT");
            if (!TextUtils.isEmpty(resultJson)) {
                // 设置数据
                doneQuestions = GsonUtils.fromJson(resultJson, new TypeToken<ArrayList<DoneQuestion>>() {
                }.getType());
                if (doneQuestions != null && !doneQuestions.isEmpty()) {
                    List<Integer> list = new ArrayList<>();
                    for (DoneQuestion dq : doneQuestions) {
                        list.add(dq.getQid());
                    }
                    // Questions are fetched by their qid values, while doneQuestions keeps the
                    // order it was parsed in.
                    questions = qb.where(ExamineQuestionDao.Properties.Qid.in(list)).list();
                    pagerAdapter.setQuestions(questions);
                }
            }
        }
    }

    public final void loadFirstRecord() {
        // Restores the position saved under key 0, which every mode except 15 uses.
        scrollToRecordDelayed(0);
    }

    public final void loadRandomQuestions(QueryBuilder<ExamineQuestion> qb) {
        binding.checkBox.setVisibility(View.GONE);
        binding.subText.setVisibility(View.VISIBLE);
        binding.subText.setOnClickListener(this);
        binding.pageTitle.setVisibility(View.VISIBLE);
        binding.pageTitle.setOnClickListener(this);
        // The lazy list loads entities only when they are accessed, so only the drawn rows are
        // read; close releases its cursor.
        LazyList<ExamineQuestion> list = qb.listLazy();
        final long dataSize = list.size();

        List<Integer> indexList = new ArrayList<>();
        questions = new ArrayList<>();
        // The count comes from the same suffix check that isFailed uses.
        final int max = DatabaseConfig.isDefaultSuffix() ? DatabaseConfig.limitMid : DatabaseConfig.limitMax;
        // Draws max distinct indices by drawing again whenever an index has already been taken, so
        // each question appears at most once.
        for (int i = 0; i < max; i++) {
            int index = 0;
            do {
                index = (int) (Math.random() * dataSize);
            } while (indexList.contains(index));
            indexList.add(index);
            questions.add(list.get(index));
        }
        list.close();
        pagerAdapter.setQuestions(questions);
        // 开启考试倒计时
        initTimer();
    }

    private void loadCollectQuestions(QueryBuilder<ExamineQuestion> qb, List<CollectQuestion> list) {
        questions = new ArrayList<>();
        // The query is built once with a placeholder Qid of 0, then each record binds its own qid;
        // records with no matching question are skipped and the rest keep the list order.
        Query<ExamineQuestion> query = qb.where(ExamineQuestionDao.Properties.Qid.eq(0)).build();
        for (CollectQuestion collected : list) {
            List<ExamineQuestion> tempList = query.setParameter(0, collected.getQid())
                    .list();
            if (tempList != null && !tempList.isEmpty()) {
                questions.add(tempList.get(0));
            }
        }
        pagerAdapter.updateQuestions(questions);
        // This runs inside the async session, so the sheet update is posted to the UI thread
        // through the checkbox.
        binding.checkBox.post(() -> reloadCollect());
    }


    private void reloadCollect() {
        if (questions.isEmpty()) {
            AppHelper.showToast("暂无 收藏 的题目");
        } else {
            // The rebuild is forced because the sheet was built in initView before this async load
            // had filled questions.
            initDoneList(getQuestionCount(),true);
            answerSheetAdapter.setItems(doneQuestions);
        }
    }

    private void loadWrongQuestions(QueryBuilder<ExamineQuestion> qb, List<ErrQuestionRecord> list) {
        questions = new ArrayList<>();
        Query<ExamineQuestion> query = qb.where(ExamineQuestionDao.Properties.Qid.eq(0)).build();
        for (ErrQuestionRecord record : list) {
            List<ExamineQuestion> tempList = query.setParameter(0, record.getQid())
                    .list();
            if (tempList != null && !tempList.isEmpty()) {
                questions.add(tempList.get(0));
            }
        }
        pagerAdapter.updateQuestions(questions);

        LogUtils.dTag("错题", "循环查询错题表 完成");
        // The tip and the sheet setup run on the UI thread 80 ms later.
        binding.postponeButton.postDelayed(() -> showRemoveErrTip(), 80);
    }

    private void showRemoveErrTip() {
        if (questions.isEmpty()) {
            AppHelper.showToast("暂无 做错 的题目");
        } else {
            LogUtils.dTag("错题", "initSheetData:size:" + getQuestionCount());
            // The rebuild is forced for the same reason as in reloadCollect: the sheet first saw
            // no questions.
            initDoneList(getQuestionCount(),true);
            answerSheetAdapter.setItems(doneQuestions);

            // The tip keeps showing until the user confirms it once; only the positive button
            // saves the flag.
            if (!SPUtils.getInstance().getBoolean("TIP_REMOVE_ERR_DIALOG", false)) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("移除错题,请点击右上角\"移除此题\" 按钮")
                        .setPositiveButton("我知道了", (dialog, which) -> {
                            SPUtils.getInstance().put("TIP_REMOVE_ERR_DIALOG", true);
                        }).show();
            }
        }
    }

    public final int getQuestionCount() {
        // Returns 0 when questions is null, so the sheet and progress label still work before any
        // list is loaded.
        return questions == null ? 0 : questions.size();
    }

    public final void initView() {
        // The mode must be read before loadExamData, which branches on it; the pager adapter
        // exists before data is loaded into it, and the sheet is built afterwards so that its size
        // matches.
        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        Intent intent = getIntent();
        readTitleAndMode(intent);
        binding.contentImage.setOnClickListener(this);
        binding.mainText.setOnClickListener(this);
        binding.checkBox.setOnClickListener(this);
        viewPager = binding.viewPager;
        // Keeps three pages on each side of the current page created while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new QuestionPagerAdapter(this);

        loadExamData(intent);
        initAnswerSheet();
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        setupAdBanner();
    }

    /**
     * Compares the page at the start of a drag with the page when scrolling stops; if they are the
     * same, the user swiped past an end and a first-page or last-page toast is shown.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        public int currentPosition;
        public int dragStartPosition;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // For example, dragging on the last page and letting go brings the pager back to
                // the same index when it goes idle, which shows the last-page toast.
                dragStartPosition = currentPosition;
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (currentPosition == dragStartPosition) {
                    if (currentPosition == 0) {
                        AppHelper.showToast("已经是第一题了");
                    } else if (currentPosition == pagerAdapter.getItemCount() - 1) {
                        AppHelper.showToast("已经是最后一题了");
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Records the leftmost visible page while scrolling and drops focus, for example from
            // the feedback text field.
            currentPosition = position;
            clearFocus();
        }

        @Override
        public void onPageSelected(int position) {
            // Each selected page updates the counter and collect icon and tries the banner again
            // if none is loaded.
            updateProgressIndicator(position);
            loadBannerAd();
        }
    };

    public final void setupAdBanner() {
        // The layout listener is the only place that clears adLoading, once the bar has been laid
        // out with a height.
        binding.topBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        });

        loadBannerAd();
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (binding.topBar.getHeight() > 0) {
            adLoading = false;
        }
    }

    public final void loadBannerAd() {
        // A topBar that already holds a child view counts as already having a banner.
        if (binding.topBar.getParent() != null && binding.topBar.getChildCount() > 0) {
            return;
        }

        if (adLoading) return;
        adLoading = true;

        LogUtils.dTag("adsContainer", "加载banner");
        getAdHelper().loadBanner("ad_banner_examine_detail", binding.topBar);
    }

    public final void clearFocus() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    public final void readTitleAndMode(Intent intent) {
        String title = intent.getStringExtra("examinelist_title");
        // A missing mode extra defaults to 4, sequence mode.
        mode = intent.getIntExtra("examinelist_action", 4);
        viewModel.setMode(mode);
        if (!TextUtils.isEmpty(title)) {
            binding.descriptionText.setText(title);
        }
    }

    public final void scrollToRecordDelayed(long examRecordId) {
        if (viewPager == null) return;

        // The scroll is delayed 100 ms so it runs after initView has attached the adapter, which
        // happens after loadExamData.
        viewPager.postDelayed(() -> scrollToRecord(examRecordId), 100);
    }

    private void scrollToRecord(long examRecordId) {
        int position = viewModel.getSavedIndex(examRecordId);
        // Position 0 needs no scroll because the pager already starts there.
        if (position != 0) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public void onAnswered(boolean correct, DoneQuestion question) {
        // The sheet entry is marked first, so the later fail check in mode 8 counts this answer.
        int position = question.getPosition();
        updateDoneState(correct, position);
        // Mode 8 stores each wrong answer at once without a snackbar, checks for a fail, and never
        // calls saveDoneQuestion.
        if (mode == 8) {

            // 只有随机才需要验证合格的问题
            if (!correct) {
                viewModel.saveErrRecord(question);
            }

            // 验证是否及格
            if (answerSheetAdapter != null && isFailed()) {
                if (showFailNotice) AppHelper.showToast("您本次考试已不及格");
                showFailNotice = false;
            }

            if (pagerAdapter.getItemCount() - 1 == position) {
                AppHelper.showToast("最后一题已答完,可点击交卷结束考试");
            }

            scrollToPositionDelayed(position);
            return;
        }

        // Other modes store every answer under extraId; a correct answer moves to the next page,
        // while a wrong one stays.
        viewModel.saveDoneQuestion(correct, question, extraId);
        // 如果正确,进入下一个页面
        if (correct) {
            scrollToPositionDelayed(position);
        } else if (mode == 9) {
            // In mode 9 a wrong answer only stays on the page, with no new record.
            return;
        } else {
            // When refreshErrRecord returns true, nothing more is done and no snackbar is shown.
            if (viewModel.refreshErrRecord(question)) {
                return;
            }

            // 添加或修改成功,弹出通知
            final AtomicBoolean okState = new AtomicBoolean(true);
            SnackbarUtils.with(binding.getRoot())
                    .setMessage("已加入我的错题")
                    .setAction("取消", v -> {
                        okState.set(false);
                    })
                    .show().addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    if (!okState.get()) {
                        return;
                    }

                    viewModel.saveErrRecord(question);
                }

            });

        }
    }

    public final void scrollToPositionDelayed(int position) {
        if (viewPager == null) return;

        // The pager moves to the next page 500 ms after the answer.
        viewPager.postDelayed(() -> goToNextPage(position), 500);
    }

    private void goToNextPage(int position) {
        viewPager.setCurrentItem(position + 1);
    }

    public void showPreviousQuestion() {
        if (viewPager != null) {
            try {
                // On the first page the toast is shown and the move is still attempted; exceptions
                // from setCurrentItem are ignored.
                if (viewPager.getCurrentItem() == 0) {
                    AppHelper.showToast("已经是第一题了");
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } catch (Exception ignored) {
            }
        }
    }

    public void showNextQuestion() {
        if (viewPager != null) {
            try {
                int currentItem = viewPager.getCurrentItem();
                // On the last page the toast is shown and the move is still attempted, as in
                // showPreviousQuestion.
                if (currentItem == pagerAdapter.getItemCount() - 1) {
                    AppHelper.showToast("已经是最后一题了");
                }
                viewPager.setCurrentItem(currentItem + 1);
            } catch (Exception ignored) {
            }
        }
    }

    public final void updateProgressIndicator(int position) {

        int questionCount = getQuestionCount();
        if (questionCount == 0) {
            // With no questions the label reads 0/0 instead of showing a page number over a zero
            // total.
            position = -1;
        }
        binding.mainText.setText("选题(" + (position + 1) + "/" + questionCount + ")");

        // Modes 9 and 10 hide the collect checkbox, so its state is not updated.
        if (mode == 9) {
            return;
        }
        if (mode == 10) {
            return;
        }
        if (pagerAdapter != null) {
            ExamineQuestion question = pagerAdapter.getQuestion(position);
            if (question == null) {
                return;
            }
            if (viewModel.isCollected(question)) {
                binding.checkBox.setChecked(true);
                binding.checkBox.setButtonDrawable(R.drawable.ic_collect_on);
            } else {
                binding.checkBox.setChecked(false);
                binding.checkBox.setButtonDrawable(R.drawable.ic_collect_off);
            }
        }
    }

    public void showFeedbackDialog(ExamineQuestion question) {
        if (question == null || question.topic.isEmpty()) return;
        // The sheet is built once, but the submit listener is set again on every call so that it
        // refers to the current question; the choice and text are cleared each time.
        if (reasonDialog == null) {
            reasonMap = new TreeMap<>();
            reasonMap.put(R.id.rb_correction, "错别字");
            reasonMap.put(R.id.rb_answer, "答案错误");
            reasonMap.put(R.id.rb_parse, "解析不清");
            reasonMap.put(R.id.rb_image, "图文不符");
            reasonMap.put(R.id.rb_other, "其他");

            reasonDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
            reasonBinding = ReasonSheetBinding.inflate(getLayoutInflater());
            reasonDialog.setOnDismissListener(this::onSheetDismissed);
            reasonDialog.setCancelable(true);
            reasonDialog.setCanceledOnTouchOutside(true);
            ConstraintLayout root = reasonBinding.getRoot();
            reasonDialog.setContentView(root);
        }
        reasonBinding.btnSubmit.setOnClickListener(v -> submitFeedback(question, v));
        reasonBinding.radioGroup.clearCheck();
        reasonBinding.etSuggestion.setText("");
        AppHelper.showDialog(reasonDialog);
    }

    private void onSheetDismissed(DialogInterface dialog) {
        // Focus is left alone while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        clearFocus();
    }

    private void submitFeedback(ExamineQuestion question, View v) {
        final int checkedRadioButtonId = reasonBinding.radioGroup.getCheckedRadioButtonId();
        Editable etSuggestion = reasonBinding.etSuggestion.getText();
        // 既未选具体原因也未填写内容时不提交
        if ((checkedRadioButtonId == -1 || checkedRadioButtonId == R.id.rb_other)
                && TextUtils.isEmpty(etSuggestion)) {
            return;
        }

        // 发送反馈,关闭对话框
        StringBuilder sb = new StringBuilder();
        // The message starts with a subject label chosen by the same suffix check that isFailed
        // uses.
        sb.append(DatabaseConfig.isDefaultSuffix()?"科目一":"科目四");
        sb.append("|qid:").append(question.qid);
        // A reason label is added only for a specific choice and the text only when it is not
        // empty, so qid 123 with the wrong-answer choice and the text x gives the label, then
        // qid:123, then the wrong-answer reason, then x, joined by bars.
        if (checkedRadioButtonId != -1 && checkedRadioButtonId != R.id.rb_other) {
            sb.append("|").append(reasonMap.get(checkedRadioButtonId));
        }
        if (!TextUtils.isEmpty(etSuggestion)) {
            sb.append("|").append(etSuggestion.toString());
        }
        LogUtils.dTag("feedback", sb.toString());
        // FeedbackCallback closes this sheet when sending succeeds; if sending fails the sheet
        // stays open.
        AppHelper.sendFeedback(sb.toString(), new FeedbackCallback(this));
    }

    private void showClearHistoryDialog(View v) {
        new AlertDialog.Builder(this)
                .setMessage("是否清除历史记录,返回首页?")
                .setTitle("提示")
                .setNegativeButton("取消", null)
                .setPositiveButton("清除", (dialog, which) -> onExitConfirmed(dialog, which)).create().show();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Resets the stored progress for this mode and extraId, marks the exit so that onDestroy
        // does not save again, and cancels the timer if one exists.
        AppHelper.resetProgress(mode, extraId);
        exitConfirmed = true;
        if (countDownTimer != null) countDownTimer.cancel();
        finish();
    }

    public final void initAnswerAdapter() {
        // Built once; restoreDoneStates then sets the saved answer states for extraId on the new
        // list.
        if (answerSheetAdapter != null) return;

        initDoneList(getQuestionCount(),false);

        // 需要通过数据库，恢复原来的答题记录,才知道哪些做完，哪些没做......
        answerSheetAdapter = new AnswerSheetAdapter(this, doneQuestions);
        viewModel.restoreDoneStates(doneQuestions, answerSheetAdapter, extraId);
    }

    public final void initDoneList(int size,boolean force) {
        // Keeps an existing list unless force is set, and does nothing while questions is null;
        // size must not be larger than questions.size(), because entry i reads question i.
        if (doneQuestions != null && !force) return;

        if (questions == null) return;

        doneQuestions = new ArrayList<DoneQuestion>(size);
        // Each entry takes its index as its position and the qid of the matching question, which
        // later lets mode 11 fetch questions by qid.
        for (int i = 0; i < size; i++) {
            DoneQuestion question = new DoneQuestion(i);
            question.setQid(questions.get(i).qid);
            doneQuestions.add(question);
        }
    }

    public final void showAnswerSheet() {
        // Makes sure the sheet exists and does not show it a second time if it is already open.
        initAnswerSheet();
        if (!answerSheetDialog.isShowing()) {
            answerSheetDialog.show();
        }
    }

    public final void initTimer() {
        // The timer follows the activity lifecycle; each tick shows the time as mm:ss.
        countDownTimer = new CountDownTimerListener(this, getLifecycle(), new DataCallback<Long>() {
            @Override
            public void onStart() {
                // 超时时,自动交卷
                if (answerSheetAdapter != null) {
                    submitResult(answerSheetAdapter.getItemsAsArrayList());
                }
            }

            @Override
            public void onSuccess(Long data) {
                binding.subText.setText(TimeUtils.millis2String(data, "mm:ss"));
            }
        });
    }

    public final void pauseTimer() {
        // Assumes initTimer has run, which happens only in mode 8.
        countDownTimer.pause();
    }

    public final boolean isFailed() {
        int errorCount = answerSheetAdapter.getErrorCount();
        int max = DatabaseConfig.isDefaultSuffix() ? DatabaseConfig.limitMid : DatabaseConfig.limitMax;
        // Derives points per question from the question count and fails once errors are worth more
        // than 10 points; for example, 50 questions give 2 points each, so 6 errors fail.
        final int pointsPerQuestion = 100 / max;
        return errorCount > 10 / pointsPerQuestion;
    }

    public final void updateDoneState(boolean correct, int position) {
        if (answerSheetAdapter == null) {
            // A new adapter is not attached to the sheet list at this point, so the state is set
            // without a change notice; an existing adapter also rebinds the cell.
            initAnswerAdapter();
            DoneQuestion question = answerSheetAdapter.getItem(position);
            if (question != null) {
                question.setState(correct);
            }
        } else {
            DoneQuestion question = answerSheetAdapter.getItem(position);
            if (question != null) {
                question.setState(correct);
                answerSheetAdapter.notifyItemChanged(position);
            }
        }
    }
}
