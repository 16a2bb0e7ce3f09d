/*
 * Displays one exam question: a topic line led by a rounded type badge, an optional image, GIF or
 * raw-resource video, an option list and an analysis section. newInstance stores the arguments,
 * onCreate reads them back and onCreateView builds the views. The options go to an OptionAdapter,
 * whose answer callback runs showAnswerResult. Answers, navigation and feedback are passed to the
 * host through reportResult and onClick, which cast getActivity to ExamineListActivity. Lifecycle
 * callbacks pause and resume whichever GIF or video is visible.
 */
package app.quiz.ui;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import app.ui.binding.ExamineDetailBinding;
import app.quiz.ui.adapter.OptionAdapter;
import app.core.AppHelper;
import app.quiz.ui.shape.ShapeBuilder;
import androidx.fragment.app.Fragment;

import com.wellevan.jiakao.InitApp;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.datemodel.DoneQuestion;
import com.wellevan.jiakao.datemodel.ExamineQuestion;
import com.wellevan.jiakao.ui.ExamineListActivity;
import com.wellevan.jiakao.ui.widget.GifView;

import java.util.ArrayList;

public class ExamineDetailFragment extends Fragment implements View.OnClickListener {

    public ExamineDetailBinding binding;

    /**
     * Value 8 makes answers go straight to the activity without revealing the result or analysis
     * on this page.
     */
    public int examineAction;

    public ExamineQuestion question;
    public ArrayList<String> options;
    /**
     * Zero-based index in the list; the topic shows it one-based and it is passed into
     * DoneQuestion.
     */
    public int position;
    /**
     * Created by showPicDialog on the first image tap and reused for later taps.
     */
    public ImageDialogFragment imageDialog;

    public OptionAdapter optionAdapter;


    /**
     * The keys stored here must match the ones onCreate reads; the question travels as a
     * Serializable.
     */
    public static ExamineDetailFragment newInstance(ExamineQuestion question, int position, int examineAction) {
        ExamineDetailFragment fragment = new ExamineDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("examinedetail_question", question);
        bundle.putInt("QUESTION_POS", position);
        bundle.putInt("examinelist_action", examineAction);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 在 ExamineDetailFragment 中滚动到答案区域
    private void scrollToAnswer() {
        // 计算滑动距离（target相对于scrollView顶部的垂直偏移量）
        int scrollY = (int) (binding.answerResult.getY());
        LogUtils.dTag("answer", "答题错误，滑动Y距离：" + scrollY);
        // Scrolls to answerResult's y coordinate. Because it runs through post after the result
        // views become visible, getY reflects the new layout.
        binding.scrollView.smoothScrollTo(0, scrollY);
    }

    public final void reportResult(boolean result) {
        ExamineListActivity activity = (ExamineListActivity) getActivity();
        if (activity != null) {
            // State 1 marks a correct answer and 2 a wrong one, the same codes
            // QuizViewModel.saveDoneQuestion writes; err_time is set to the current time.
            DoneQuestion done = new DoneQuestion(position, question.qid, result ? 1 : 2);
            done.err_time = System.currentTimeMillis();
            activity.onAnswered(result, done);
        }
    }

    /**
     * 答案回调
     */
    private void showAnswerResult(boolean result, String correct) {
        // In mode 8 the result and analysis stay hidden and only the activity learns the outcome.
        if (examineAction == 8) {
            reportResult(result);
        } else {
            //更新 正确答案选项
            binding.answerResult.setChecked(result);
            // The wrong-answer string is formatted with the correct-answer text that OptionAdapter
            // passes back.
            String answer = result ? getString(R.string.answer_right) :
                    getString(R.string.answer_wrong,
                            correct);
            binding.answerResult.setText(answer);
            //解析视图，AnswerResult可见
            binding.analyseLayout.setVisibility(View.VISIBLE);
            binding.answerResultLayout.setVisibility(View.VISIBLE);
            //答错->滚动到 解析视图
            if (!result) {
                // Posted so the scroll runs after the newly visible layouts have been measured;
                // scrolling at once would use their old positions.
                binding.contentLayout.post(this::scrollToAnswer);
            }
            reportResult(result);
        }
    }

    private void onPicClick(int res, View v) {
        showPicDialog(res);
    }

    public final void onReviewClicked() {
        ExamineListActivity activity = (ExamineListActivity) getActivity();
        if (activity != null) {
            activity.showFeedbackDialog(question);
        }
    }

    public final int getPicResId(String imgName) {
        // Strips only the last extension, so "a.b.png" looks up "a.b"; a name with no dot is used
        // as it is.
        int dotIndex = imgName.lastIndexOf('.');
        if (dotIndex != -1) {
            imgName = imgName.substring(0, dotIndex); // 截掉扩展名
        }
        // showPic treats a 0 result as no image to show.
        return AppHelper.getMipmapId(imgName);
    }

    public final void setupOptions(RecyclerView rvOptions, ExamineQuestion question) {
        // The list is rebuilt from the four option fields in a-to-d order, skipping empty ones, so
        // a question with two filled options yields two rows.
        options = new ArrayList<>();
        if (!TextUtils.isEmpty(question.option_a)) {
            options.add(question.option_a);
        }
        if (!TextUtils.isEmpty(question.option_b)) {
            options.add(question.option_b);
        }
        if (!TextUtils.isEmpty(question.option_c)) {
            options.add(question.option_c);
        }
        if (!TextUtils.isEmpty(question.option_d)) {
            options.add(question.option_d);
        }
        // The answer key comes from the field and the options from the parameter; onCreateView
        // passes the field, so both come from the same question.
        optionAdapter = new OptionAdapter(options, this.question.answer, examineAction);
        // Question type 3 switches the adapter to multiple-choice selection.
        optionAdapter.setMultiChoice(question.q_type == 3, getContext());
        // The adapter calls back with whether the pick was right and the correct-answer text.
        optionAdapter.setOnAnswerListener(this::showAnswerResult);
        rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOptions.setAdapter(optionAdapter);
    }


    public final void showPic(String pic) {
        if (pic.endsWith(".mp4")) {
            binding.questionImage.setVisibility(View.GONE);
            VideoView videoView = binding.videoView;
            // Both z-order calls place the video surface above the window content, so other views
            // do not cover it.
            videoView.setZOrderMediaOverlay(true);
            videoView.setZOrderOnTop(true);
            videoView.setVisibility(View.VISIBLE);
            String path = "android.resource://" + Utils.getApp().getPackageName() + "/raw/" + pic.replace(".mp4", "");
            LogUtils.dTag("video", path);
            Uri uri = Uri.parse(path);
            videoView.setVideoURI(uri);
            MediaController mediaController = new MediaController(getActivity());
            videoView.setMediaController(mediaController);
            videoView.requestFocus();


            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and the video area stays blank.
            videoView.setOnErrorListener((mp, what, extra) -> true);
        } else {
            int res = getPicResId(pic);
            // A resource id of 0 means no drawable was found, so nothing is shown or made
            // clickable.
            if (res != 0) {
                try {
                    if (pic.endsWith(".gif")) {
                        binding.gifView.setVisibility(View.VISIBLE);
                        binding.gifView.setMovieResource(res);
                        binding.questionImage.setVisibility(View.GONE);
                        // GIFs return early, so the tap-to-enlarge listener below is attached only
                        // for still images.
                        return;
                    } else {
                        binding.questionImage.setImageResource(res);
                    }
                } catch (Resources.NotFoundException e) {
                    LogUtils.e(e.getMessage());
                }
                // Attached even when setImageResource threw, in which case the dialog gets the
                // same id.
                binding.questionImage.setOnClickListener(v -> onPicClick(res, v));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The feedback, previous and next buttons share this listener; each click is passed to the
        // host and ignored once the fragment is detached.
        if (v.equals(binding.feedbackButton)) {
            onReviewClicked();
        } else if (v.equals(binding.previousButton)) {
            ExamineListActivity activity = (ExamineListActivity) getActivity();
            if (activity != null) {
                activity.showPreviousQuestion();
            }
        } else if (v.equals(binding.nextButton)) {
            ExamineListActivity activity = (ExamineListActivity) getActivity();
            if (activity != null) {
                activity.showNextQuestion();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, question stays null and onCreateView returns a bare layout.
            question = (ExamineQuestion) args.getSerializable("examinedetail_question");
            position = args.getInt("QUESTION_POS");
            examineAction = args.getInt("examinelist_action");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ExamineDetailBinding.inflate(inflater, container, false);
        // The buttons and options are left unwired when no question arrived.
        if (question == null) {
            LogUtils.e("ExamineDetailFragment question is null");
            return binding.getRoot();
        }
        ShapeDrawable bg;
        ImageSpan span;
        Rect rect;
        int width, height;


        binding.feedbackButton.setOnClickListener(this);
        String type = getQTypeName(question.q_type);

        showPic(question.pic_name);

        width = ConvertUtils.dp2px(44);
        height = ConvertUtils.dp2px(20);
        // The three leading spaces are placeholders. For position 0 and topic "X" the text is "
        // 1、X", and the first space is replaced by the badge below.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("   " + (position + 1) + "、" + question.topic);
        int color = ContextCompat.getColor(InitApp.getInstance(), R.color.color_theme);


        // A 44x20dp round rect with a corner radius of half its height, giving semicircular ends,
        // drawn around the label from getQTypeName in the theme colour.
        bg = ShapeBuilder.builder().beginConfig().width(width).height(height).endConfig().buildRoundRect(type, color, height / 2);
        rect = new Rect();
        rect.top = 0;
        rect.left = 0;
        rect.bottom = height;
        rect.right = width;
        // ImageSpan needs explicit drawable bounds; these match the badge size so it draws at
        // 44x20dp.
        bg.setBounds(rect);
        span = new ImageSpan(bg, ImageSpan.ALIGN_CENTER);
        // Only the first character is covered, so the other two spaces remain as a gap between the
        // badge and the number.
        stringBuilder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.topicText.setText(stringBuilder);

        binding.analyseText.setText(question.analyse);

        // 初始化 RecyclerView
        setupOptions(binding.optionList, question);

        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both onPause and onStop call pauseMedia; its visibility and canPause checks make a
        // repeated call do nothing more.
        pauseMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeMedia();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseMedia();
    }

    public final void pauseMedia() {
        GifView gifView = binding.gifView;
        // Only media that showPic made visible is touched; the hidden view is skipped.
        if (gifView.getVisibility() == View.VISIBLE) {
            gifView.setPaused(true);
        }

        VideoView videoView = binding.videoView;
        if (videoView.getVisibility() == View.VISIBLE && videoView.canPause()) {
            videoView.pause();
        }
    }


    public final void resumeMedia() {
        GifView gifView = binding.gifView;
        if (gifView.getVisibility() == View.VISIBLE && gifView.isPaused()) {
            gifView.setPaused(false);
        }

        VideoView videoView = binding.videoView;
        if (videoView.getVisibility() == View.VISIBLE) {
            // Set on each resume so that, once the video is prepared, it loops and starts by
            // itself.
            videoView.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.start();
            });
            // resume reopens the video after its surface was released; skipped while it is already
            // playing.
            if (!videoView.isPlaying()) {
                videoView.resume();
            }
        }
    }

    public final void showPicDialog(int res) {
        // ImageDialogFragment.show ignores calls while the dialog is open, so a quick double tap
        // opens one dialog.
        if (imageDialog == null) {
            imageDialog = new ImageDialogFragment();
        }
        imageDialog.setImageRes(res);
        // With no fragment manager, as when the fragment is detached, the tap does nothing.
        if (getFragmentManager() != null) {
            imageDialog.show(getFragmentManager(), "展示图片");
        }
    }

    public final String getQTypeName(int type) {
        // Only types 1 to 3 have a label; any other type gets an empty badge.
        if (type == 1) {
            return "判断";
        } else if (type == 2) {
            return "单选";
        } else if (type == 3) {
            return "多选";
        }
        return "";
    }
}
