package com.wellevan.jiakao.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import app.core.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import app.config.DatabaseConfig;
import app.ui.binding.MainBinding;
import app.quiz.ui.PrivacyDialog;
import app.upload.activedata.ActiveDataUploader;
import app.core.DatabaseManager;
import app.core.AppHelper;
import app.privacy.ui.PageNavigator;
import app.privacy.ui.RemoveAdsHelper;

import com.google.android.material.tabs.TabLayout;
import com.wellevan.jiakao.InitApp;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseMainActivity;
import com.wellevan.jiakao.datemodel.EventMsg;
import com.wellevan.jiakao.datemodel.ExamRecord;
import com.wellevan.jiakao.greendao.ExamRecordDao;
import com.wellevan.jiakao.greendao.ExamineQuestionDao;
import com.wellevan.jiakao.vip.ui.UserInfoActivity;
import com.draveto.module.smartapp.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseMainActivity implements View.OnClickListener {

    /**
     * Cached progress tips for the sequence, random and key-tip practice lists. They are refreshed
     * from SPUtils in updateHomeViews and from bus events in getMsg, and onRandomTestClick parses
     * randomTip.
     */
    public String sequenceTip;
    public String randomTip;
    public String streamTip;
    public MainBinding binding;
    /**
     * Created on the activity's thread, so the delayed upload retries posted by onUploadResult run
     * there.
     */
    public final Handler handler = new Handler();
    /**
     * Number of upload attempts made so far; it never resets, so it both caps the retries and
     * scales their delay.
     */
    public int uploadTryCount = 0;

    /**
     * Built on the first non-trivial random-practice click and reused afterwards; only its message
     * changes per click.
     */
    public AlertDialog continueDialog;
    public PopupMenu popupMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTabs();
        loadInterstitialAds();
        // Runs once per activity creation; failures reschedule themselves through onUploadResult.
        uploadActiveData();
        getAdManager().showBanner("ad_banner_home_page", binding.bannerContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading here makes progress saved by practice screens appear as soon as the user
        // comes back.
        updateHomeViews();
    }

    @Override public void onStart() {
        super.onStart();
        RemoveAdsHelper.bindRemoveAdsButton(this, binding.removeAdsButton);
    }

    // 注销事件订阅
    @Override
    public void release() {
        super.release();
        // Pairs with the BusUtils.register call in initTabs, so the bus stops delivering to a
        // released activity.
        BusUtils.unregister(this);
    }

    public final void initTabs() {
        // 科目切换
        final String subject1 = getString(R.string.str_subject1);
        final String subject4 = getString(R.string.str_subject4);

        // The saved subject defaults to subject one, so a first launch selects tab 0 and resets
        // DatabaseConfig to subject one.
        String homeSubjectSelected = SPUtils.getInstance().getString("HOME_SUBJECT_SELECTED", subject1);
        // If the saved value matches neither subject, tab 0 stays selected and DatabaseConfig is
        // not touched.
        int tabIndex = 0;
        if (homeSubjectSelected.equals(subject1)) {
            tabIndex = 0;
            DatabaseConfig.resetToSubject1();
        } else if (homeSubjectSelected.equals(subject4)) {
            tabIndex = 1;
            DatabaseConfig.switchToSubject4();
        }
        final TabLayout.Tab tab = binding.subjectTabs.getTabAt(tabIndex);
        // The tab is selected before the listener is added, so restoring the saved tab shows no
        // toast and saves nothing.
        binding.subjectTabs.selectTab(tab);
        binding.subjectTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText() == null) return;

                if (subject1.contentEquals(tab.getText())) {
                    DatabaseConfig.resetToSubject1();
                    AppHelper.showToast("已切换为科目一");
                    SPUtils.getInstance().put("HOME_SUBJECT_SELECTED", subject1);
                } else {
                    DatabaseConfig.switchToSubject4();
                    AppHelper.showToast("已切换为科目四");
                    SPUtils.getInstance().put("HOME_SUBJECT_SELECTED", subject4);
                }
                // Reloads the tips and the last score after the switch, because the DatabaseConfig
                // key getters and DAOs are read again.
                refreshHome(MainActivity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 按键响应
        binding.mineButton.setOnClickListener(this);
        binding.sequenceTest.setOnClickListener(this);
        binding.mockExamEntry.setOnClickListener(this);
        binding.compressEntry.setOnClickListener(this);
        binding.randomTest.setOnClickListener(this);
        binding.specialItemTest.setOnClickListener(this);
        binding.chapterTest.setOnClickListener(this);
        binding.newRuleEntry.setOnClickListener(this);
        binding.errorsEntry.setOnClickListener(this);
        binding.favsEntry.setOnClickListener(this);
        binding.examRecordEntry.setOnClickListener(this);
        binding.sprintEntry.setOnClickListener(this);
        
        // Must run before any practice screen posts progress, or the home tips update only on the
        // next onResume.
        BusUtils.register(this);

        binding.mineButton.setOnLongClickListener(view -> {
            new PrivacyDialog(MainActivity.this).show();
            return true;
        });

        binding.examRecordEntry.setOnLongClickListener(view -> {
            showFeedbackDialog();
            return true;
        });

        // 长按自定义模拟考试的题量和时长
        binding.mockExamEntry.setOnLongClickListener(view -> {
            // Limits are reset first, so if the user cancels either dialog the next mock exam uses
            // 100/100 questions and 45 minutes.
            DatabaseConfig.limitMax = 100;
            DatabaseConfig.limitMid = 100;
            DatabaseConfig.limitMin = 45;
            CharSequence[] items = new CharSequence[]{"5", "10", "20", "50", "100"};
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("选择考试的题目数量")
                    .setSingleChoiceItems(items, 1, (dialog, which) -> {
                        final Integer count = Integer.valueOf(items[which].toString());
                        dialog.dismiss();
                        CharSequence[] minuteItems = new CharSequence[]{"1", "2", "5", "10", "45"};
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle("选择考试时间(分钟)")
                                .setSingleChoiceItems(minuteItems, 1, (dialog1, which1) -> {
                                    Integer minutes = Integer.valueOf(minuteItems[which1].toString());
                                    // Both question limits get the chosen count, so
                                    // MockExamineTipActivity shows that count whichever limit it
                                    // reads.
                                    DatabaseConfig.limitMax = count;
                                    DatabaseConfig.limitMid = count;
                                    DatabaseConfig.limitMin = minutes;

                                    dialog1.dismiss();
                                    startMockExam();
                                }).show();
                    }).show();
            return true;
        });

        binding.errorsEntry.setOnLongClickListener(view -> {
            InitApp.openDebugTools(this);
            return true;
        });
    }

    /**
     * Action codes match the examinelist_action values sent to ExamineListActivity: 4 updates the
     * sequence tip, 5 the random tip and 14 the key-tip line.
     */
    @BusUtils.Bus(tag = "EVENTBUS_REFRESH_HOME_UI", threadMode = BusUtils.ThreadMode.MAIN)
    public void getMsg(EventMsg msgBean) {
        if (msgBean.action == 4L) {
            sequenceTip = msgBean.tip;
            binding.sequenceTipText.setText(sequenceTip);
        } else if (msgBean.action == 5L) {
            randomTip = msgBean.tip;
            binding.randomTest.setText(String.format("%s%s", getString(R.string.str_main_tab), randomTip));
        } else if (msgBean.action == 14L) {
            streamTip = msgBean.tip;
            binding.streamTipText.setText(streamTip);
        }
    }

    /**
     * Only actions 4 and 5 show an interstitial, using the ids preloaded in loadInterstitialAds;
     * every event is logged.
     */
    @BusUtils.Bus(tag = "eventbus_show_home_inter_ad", threadMode = BusUtils.ThreadMode.MAIN)
    public void onADMsg(EventMsg msgBean) {
        if (msgBean.action == 4L) {
            getAdManager().showInterstitial("ad_interstitial_sequence2home");
        } else if (msgBean.action == 5L) {
            getAdManager().showInterstitial("ad_interstitial_random2home");
        }
        LogUtils.dTag("EVENTBUS_REFRESH_HOME_UI", msgBean);

    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so one tap does not open two screens.
        if (AppHelper.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_sequence_test:
                logEvent("sequence_test");
                onSequenceTestClick();
                break;
            case R.id.ll_random_test:
                logEvent("random_test");
                onRandomTestClick();
                break;
            case R.id.ll_chapter_test:
                logEvent("chapter_test");
                Intent intent = new Intent(this, CategoryListActivity.class);
                intent.putExtra("CATEGORYLIST_TITLE", getString(R.string.str_examine_category));
                startActivity(intent);
                break;
            case R.id.ll_special_item_test:
                logEvent("special_item_test");
                intent = new Intent(this, CategoryListActivity.class);
                intent.putExtra("CATEGORYLIST_TITLE", getString(R.string.str_small_index));
                startActivity(intent);
                break;
            case R.id.ll_exam_record:
                logEvent("exam_record");
                // These entries open only through showRewardAdThen, which calls the method
                // reference once the entry is unlocked.
                showRewardAdThen("ad_reward_exam_record", this::openExamRecord);
                break;
            case R.id.ll_special:
                logEvent("um_ev_click_special");
                showRewardAdThen("ad_reward_new_rule", this::openNewRule);
                break;
            case R.id.ll_errors: //错题
                logEvent("my_err_ques");
                intent = new Intent(this, ExamineListActivity.class);
                intent.putExtra("examinelist_title", getString(R.string.str_myerror_questions));
                // The list screen picks its content by action code: 9 for wrong answers here and
                // 10 for favourites below.
                intent.putExtra("examinelist_action", 9);
                startActivity(intent);
                break;
            case R.id.ll_favs: //收藏
                logEvent("my_collection");
                intent = new Intent(this, ExamineListActivity.class);
                intent.putExtra("examinelist_title", getString(R.string.str_my_favourite));
                intent.putExtra("examinelist_action", 10);
                startActivity(intent);
                break;
            case R.id.ll_mock_exam: //模拟考试
                logEvent("mock_exam");
                // A plain tap sets limitMid to 100 and limitMax to 50 with 45 minutes; the tip
                // screen shows one count or the other depending on DatabaseConfig.isDefaultSuffix.
                DatabaseConfig.limitMid = 100;
                DatabaseConfig.limitMax = 50;
                DatabaseConfig.limitMin = 45;

                startMockExam();
                break;
            case R.id.ll_reward_list:
                showRewardAdThen("ad_reward_compress", this::openRewardList);
                break;
            case R.id.iv_mine:
                showPopupMenu();
                break;
            case R.id.ll_sprint:
                Intent sprintIntent = new Intent(this, SprintActivity.class);
                startActivity(sprintIntent);
                break;
        }
    }

    /**
     * 随机练习（沿用已保存的随机种子）
     */
    public final void startSavedExam() {
        // 尝试获取已保存的seed
        long seed = SPUtils.getInstance().getLong(DatabaseConfig.getRandomSeedKey(), 0L);
        // A stored seed of 0 counts as none, so a fresh random seed is used; this method does not
        // store the new seed.
        if (seed==0) seed = new Random().nextLong();

        Intent intent = new Intent(this, ExamineListActivity.class);
        intent.putExtra("examinelist_title", getString(R.string.str_main_tab));
        intent.putExtra("examinelist_action", 5);
        intent.putExtra(DatabaseConfig.getExamineListSeedKey(), seed);
        startActivity(intent);
    }

    /**
     * Static entry point used by the tab listener to run updateHomeViews on a given activity.
     */
    public static void refreshHome(MainActivity activity){
        activity.updateHomeViews();
    }

    /**
     * 考试记录
     */
    private void openExamRecord() {
        startActivity(new Intent(MainActivity.this, MockExamineRecordActivity.class));
    }

    /**
     * 新规
     */
    private void openNewRule() {
        startActivity(new Intent(MainActivity.this, NewRuleActivity.class));
    }

    /**
     * 顺序练习
     */
    public final void openSequenceList() {
        Intent intent = new Intent(this, ExamineListActivity.class);
        intent.putExtra("examinelist_title", getString(R.string.str_sequence_exercise));
        intent.putExtra("examinelist_action", 4);
        startActivity(intent);
    }

    /**
     * 开始模拟考试
     */
    public final void startMockExam() {
        // The tip screen opens only after the reward unlock, and it reads the DatabaseConfig
        // limits already set by the caller.
        showRewardAdThen("ad_reward_mock_exam", new BaseActivity.UnlockCallback() {
            @Override
            public void onUnlocked() {
                Intent intent = new Intent(MainActivity.this, MockExamineTipActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });
    }


    public final void openRewardList() {
        Intent intent = new Intent(MainActivity.this, ExamineListActivity.class);
        intent.putExtra("examinelist_title", getString(R.string.str_key_tip_name));
        intent.putExtra("examinelist_action", 14);
        startActivity(intent);
    }

    /**
     * 从头开始随机练习
     */
    private void restartExam(DialogInterface dialogInterface, int which) {
        // Clears the saved progress for action 5, the random list, before a new run starts.
        AppHelper.resetProgress(5);

        Intent intent = new Intent(MainActivity.this, ExamineListActivity.class);
        intent.putExtra("examinelist_title", getString(R.string.str_main_tab));
        intent.putExtra("examinelist_action", 5);
        // A fresh seed replaces the saved one, which is why this path restarts the random order
        // from the beginning.
        long seed = new Random().nextLong();
        intent.putExtra(DatabaseConfig.getExamineListSeedKey(), seed);
        startActivity(intent);
    }

    /**
     * 继续上次随机练习
     */
    private void continueLastExam(DialogInterface dialogInterface, int which) {
        startSavedExam();
    }

    /**
     * 随机练习测试
     */
    public final void onRandomTestClick() {
        // randomTip is expected to look like "(n/total)". For example, "(1/1200)" gives "1"
        // between the first character and the slash, so the run is still on its first question and
        // opens directly without asking.
        if (TextUtils.isEmpty(randomTip)) {
            startSavedExam();
        } else {
            int slashIndex = randomTip.indexOf('/');
            // With "(37/1200)" the slash sits at index 3 and substring(1, 3) is "37", so the
            // dialog is shown; only "1" skips it.
            if ("1".equals(randomTip.substring(1, slashIndex))) {
                startSavedExam();
                return;
            }

            if (continueDialog == null) {
                continueDialog = new AlertDialog.Builder(MainActivity.this)
                        .setTitle("提示")
                        .setPositiveButton("继续做题", (dialog, which) -> continueLastExam(dialog, which))
                        .setNegativeButton("从头开始", (dialog, which) -> restartExam(dialog, which))
                        .create();
            }
            // The message is set on every click because randomTip can change between clicks.
            String message = getString(R.string.str_last_runinfo, randomTip);
            continueDialog.setMessage(message);
            AppHelper.showDialog(continueDialog);
        }
    }

    /**
     * 顺序练习测试
     */
    public final void onSequenceTestClick() {
        if (TextUtils.isEmpty(sequenceTip)) {
            openSequenceList();
        } else {
            openSequenceList();
        }
    }

    /**
     * 个人中心菜单
     */
    public final void showPopupMenu() {
        // The menu is inflated and its listener set once; later taps reuse the same PopupMenu
        // anchored to the mine button.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, binding.mineButton);
            popupMenu.getMenuInflater().inflate(R.menu.menu_popupmenu_mine, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
                switch (item.getItemId()) {
                    case R.id.item_collection_checklist:
                        PageNavigator.openCollectionChecklist(MainActivity.this);
                        break;
                    case R.id.item_praise:
                        AppHelper.openMarket(MainActivity.this, getPackageName(), "");
                        break;
                    case R.id.item_account:
                        startActivity(new Intent(MainActivity.this, UserInfoActivity.class));
                        break;
                    case R.id.item_about:
                        startActivity(new Intent(MainActivity.this, AboutActivity.class));
                        break;
                }
                return true;
            });
        }
        popupMenu.show();
    }

    public final void showFeedbackDialog() {
        new AlertDialog.Builder(this)
                .setMessage("觉得这个应用如何?")
                .setNeutralButton("稍后再说", (dialog, which) -> {
                })
                .setPositiveButton("还不错", (dialog, which) -> {
                    onPraiseClick(dialog, which);
                })
                .setNegativeButton("有点差", (dialog, which) -> {
                    onCriticizeClick(dialog, which);
                }).show();

    }

    private void onPraiseClick(DialogInterface dialog, int which) {
        AppHelper.openMarket(MainActivity.this, getPackageName(), "");
        // Both the praise and the criticize button store -1 under OPEN_APP_COUNT; the neutral
        // button leaves it unchanged.
        SPUtils.getInstance().put("OPEN_APP_COUNT", -1);
    }

    private void onCriticizeClick(DialogInterface dialog, int which) {
        startActivity(new Intent(MainActivity.this, FeedBackActivity.class));
        SPUtils.getInstance().put("OPEN_APP_COUNT", -1);
    }

    public final String getRecordProgressText() {
        try {
            // Counts every question in the main database; a SQLiteException yields an empty string
            // rather than a crash.
            long cnt = DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().queryBuilder().count();
            // The answered part is always 0, so 1200 questions give "(0/1200)", the fallback shown
            // before any progress is saved.
            return "(" + 0 + "/" + cnt + ")";
        } catch (SQLiteException e) {
            return "";
        }
    }

    public final String getLastScore() {
        try {
            ExamRecordDao recordDao = DatabaseManager.getInstance().getSecondDao().getExamRecordDao();
            // Sorting by exam time descending and limiting to one row returns only the newest
            // record.
            List<ExamRecord> recordList = recordDao.queryBuilder().orderDesc(ExamRecordDao.Properties.Exam_time)
                    .limit(1).list();
            if (recordList != null && !recordList.isEmpty()) {
                // 取出最近的第一条
                ExamRecord last = recordList.get(0);
                return "" + last.score;
            }
        } catch (Exception e) {
            // ignore
        }
        return "";
    }

    public final String getKeyTipProgressText() {
        try {
            long cnt = DatabaseManager.getInstance().getMainDao().getExamineQuestionDao().queryBuilder()
                    .where(ExamineQuestionDao.Properties.Compress.eq(1))
                    .count();
            // Same "(0/n)" format as getRecordProgressText, but counting only questions whose
            // Compress column equals 1.
            return "(" + 0 + "/" + cnt + ")";
        } catch (SQLiteException e) {
            return "";
        }
    }

    public final void uploadActiveData() {
        // The counter is checked before it grows, so attempts 1 to 4 run and a call made with the
        // counter at 4 does nothing.
        if (uploadTryCount > 3) return;
        uploadTryCount++;
        ActiveDataUploader.upload(this, "huawei", this::onUploadResult);
    }

    private void onUploadResult(int result) {
        if (result == 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("try_count", uploadTryCount);
            // A success on the first attempt logs a different event name from a success on a
            // retry.
            logEventWithParams(uploadTryCount == 1 ?
                    "upload_active_data_success" : "upload_active_data_retry_success", params);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("result_code", String.valueOf(result));
            params.put("try_count", uploadTryCount);
            logEventWithParams("upload_active_data_failed", params);
            // The delay grows with each attempt: 3 s after the first failure, then 6 s, 9 s and 12
            // s, after which the call returns at once.
            handler.postDelayed(this::uploadActiveData, 3000L * uploadTryCount);
        }
    }

    public final void loadInterstitialAds() {
        // Preloads the two interstitials that onADMsg later shows when the user returns from
        // sequence or random practice.
        getAdManager().preloadInterstitial("ad_interstitial_sequence2home");
        getAdManager().preloadInterstitial("ad_interstitial_random2home");
    }

    public final void updateHomeViews() {
        sequenceTip = SPUtils.getInstance().getString(DatabaseConfig.getHomeSequenceTipKey());
        String rec = getRecordProgressText();
        // With no saved sequence tip, the "(0/total)" count is shown instead.
        binding.sequenceTipText.setText(TextUtils.isEmpty(sequenceTip) ? rec : sequenceTip);

        streamTip = SPUtils.getInstance().getString(DatabaseConfig.getHomeStreamLineTipKey());
        binding.streamTipText.setText(TextUtils.isEmpty(streamTip) ? getKeyTipProgressText() : streamTip);

        randomTip = SPUtils.getInstance().getString(DatabaseConfig.getHomeRandomTipKey());
        if (TextUtils.isEmpty(randomTip)) {
            // The random entry falls back to the same total count, appended after the tab label
            // text.
            binding.randomTest.setText(String.format("%s%s", getString(R.string.str_main_tab), rec));
        } else {
            binding.randomTest.setText(String.format("%s%s", getString(R.string.str_main_tab), randomTip));
        }

        // 最近模拟考试成绩
        String score = getLastScore();
        // An empty score means no record or a failed query, so the button offers a first exam
        // instead of "再考一次".
        if (score.isEmpty()) {
            binding.lastScoreText.setText("最近成绩: -");
            binding.mockExamButtonText.setText("模拟考试");
        } else {
            binding.lastScoreText.setText(String.format("最近成绩: %s", score));
            binding.mockExamButtonText.setText("再考一次");
        }
    }
}
