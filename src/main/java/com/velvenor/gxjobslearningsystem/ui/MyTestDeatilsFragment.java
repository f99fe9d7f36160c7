/*
 * Runs an exam on screen. loadQuestions fetches the paper, restores answers saved earlier, builds
 * the answer card dialog and starts the countdown. Navigation by the buttons or the card always
 * stores the shown question's answer through saveCurrentAnswer before the index changes, and then
 * redraws through showCurrentQuestion. Answers live in two maps keyed by question index:
 * userAnswers holds the values that are sent, and answers holds the marks the card colours by.
 * submitPaper sends every question at once, whether the user confirms or the timer runs out.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.QuestionChoiceAdapter;
import com.velvenor.gxjobslearningsystem.adapter.QuestionDocumentAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.MyListView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatil;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatilList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;
import com.velvenor.gxjobslearningsystem.widget.MyDialog;
import com.velvenor.gxjobslearningsystem.widget.MySendDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试答题: 逐题作答(单选、多选、判断、简答), 答题卡跳题, 倒计时, 交卷
 */
public class MyTestDeatilsFragment extends BaseFragment {
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.rg_single_group)
    RadioGroup singContainer;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_overtime)
    TextView tvOverTime;
    @BindView(R.id.ll_chocie)
    LinearLayout llChocie;
    @BindView(R.id.ml_choice)
    MyListView mlChoice;
    @BindView(R.id.et_short)
    EditText etShort;
    @BindView(R.id.ml_questionDocument)
    MyListView mLvquestionpic;
    @BindView(R.id.vv_question)
    VideoView mVvquestion;
    @BindView(R.id.tv_emptyText_emptyView)
    TextView mTvempty;

    Unbinder unbinder;
    private MyTestListBean listBean;
    private ArrayList<ExamDeatil> mExamDetails;
    /**
     * Holds 0 to n-1, one entry per question, and is handed to both the answer card and the submit
     * dialog.
     */
    private ArrayList<Integer> mQuestionIndexes;
    /**
     * 题号 -> "1" 已答, 供答题卡着色
     */
    private HashMap<Integer, String> answers = new HashMap<>();
    /**
     * 题号 -> 用户答案(选项id, 多选以逗号分隔, 简答为文字)
     */
    private HashMap<Integer, String> userAnswers = new HashMap<>();
    private QuestionChoiceAdapter mChoiceAdapter;
    private MyDialog mDialog;
    private CountDownTimer countDownTimer;
    /**
     * This index points into mExamDetails and into both answer maps, which use the same keys.
     */
    private int currentIndex = 0;
    private int questionCount = 0;
    /**
     * Set only after the server accepts the paper, so a failed submission can be sent again and a
     * later timer finish does nothing.
     */
    private boolean submitted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_mytestdeatil, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mLvquestionpic.setDividerHeight(0);
        setTitleCustom("考试");
    }

    @Override
    public void initData() {
        super.initData();
        listBean = (MyTestListBean) mBaseParams.getItem();
        mExamDetails = new ArrayList<>();
        // questionCount stays 0 until questions arrive, and the click and back handlers use that
        // to ignore input or exit at once.
        loadQuestions();
    }

    private void loadQuestions() {
        // With no exam item passed in, nothing loads and the screen stays empty.
        if (listBean == null) {
            return;
        }
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trStudentQuestion/appGetListForPaper.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("examId", listBean.getId());
        // The paper id is taken from the list item's type field.
        params.put("paperId", listBean.getType());
        params.put("staffId", mCurrentUser.getJobNumber());
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String result) {
                ExamDeatilList examDetailList = new Gson().fromJson(result, ExamDeatilList.class);
                ArrayList<ExamDeatil> rows = examDetailList.getRows();
                if (rows == null || rows.size() <= 0) {
                    mTvempty.setVisibility(View.VISIBLE);
                    return;
                }
                mTvempty.setVisibility(View.GONE);
                // Every index is registered for the card, and only questions with a saved answer
                // are pre-filled and marked.
                mExamDetails = rows;
                questionCount = rows.size();
                mQuestionIndexes = new ArrayList<>();
                for (int i = 0; i < questionCount; i++) {
                    mQuestionIndexes.add(i);
                    // 已保存的答案(中途退出后再次进入)
                    String saved = rows.get(i).getUserOptionIds();
                    if (!MyStringUtil.isEmptyOrNullText(saved)) {
                        userAnswers.put(i, saved);
                        answers.put(i, "1");
                    }
                }
                // The card is made only after the saved marks are in answers, so it opens showing
                // the already answered questions.
                mDialog = new MyDialog(mActivity, mQuestionIndexes, MyTestDeatilsFragment.this, answers);
                // Display starts at currentIndex 0, and the countdown begins only once there are
                // questions to show.
                showCurrentQuestion();
                startCountDown();
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
            }
        });
    }

    /**
     * 按考试截止时间倒计时, 到时自动交卷; 没有截止时间时不显示
     */
    private void startCountDown() {
        String endDate = listBean.getExamEndDate();
        // An empty end date or one that doesn't parse as yyyy-MM-dd HH:mm:ss hides the timer
        // label, and the exam then has no time limit here.
        if (TextUtils.isEmpty(endDate)) {
            tvOverTime.setVisibility(View.GONE);
            return;
        }
        long remain;
        try {
            // The time left is the end time minus the device clock, so changing the clock changes
            // the time left.
            remain = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            tvOverTime.setVisibility(View.GONE);
            return;
        }
        // An end time already past shows the ended text but submits nothing.
        if (remain <= 0) {
            tvOverTime.setText("考试已结束");
            return;
        }
        countDownTimer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms left gives 3725 s, shown as 01:02:05 (3725/3600=1,
                // 125/60=2, 5).
                long seconds = millisUntilFinished / 1000;
                tvOverTime.setText(String.format("剩余时间 %02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                tvOverTime.setText("考试已结束");
                ToastUtil.showToast("考试时间已到，自动交卷");
                // submitPaper's own guard makes this a no-op if the paper was already accepted.
                submitPaper();
            }
        };
        countDownTimer.start();
    }

    /**
     * 答题卡选择题号
     */
    public void setCurrentIndex(int currentIndex) {
        // Picking the question already shown does nothing, which keeps the input as it is.
        if (this.currentIndex != currentIndex) {
            saveCurrentAnswer();
            this.currentIndex = currentIndex;
            showCurrentQuestion();
        }
    }

    /**
     * 记录当前题目的多选或简答答案(单选在选中时记录)
     */
    private void saveCurrentAnswer() {
        // The bounds check covers calls made before any question is loaded.
        if (mExamDetails == null || currentIndex >= mExamDetails.size()) {
            return;
        }
        String form = mExamDetails.get(currentIndex).getExQuestionListNew().getQuestionForm();
        String answer = null;
        // Single and true/false answers are stored on each tap, so only multiple-choice and short
        // answers are read here.
        if ("multiple".equals(form) && mChoiceAdapter != null) {
            answer = mChoiceAdapter.getSelectedIds();
            // Example: selected ids "12,15," are stored as "12,15".
            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }
        } else if ("shortTopic".equals(form)) {
            answer = etShort.getText().toString().trim();
        } else {
            return;
        }
        // An empty result, such as no boxes ticked or a blank text, clears any earlier answer for
        // the question.
        putAnswer(currentIndex, answer);
    }

    private void putAnswer(int index, String answer) {
        // Clearing removes both the value and the mark, and a card that already exists is told "0"
        // so it shows the question as unanswered.
        if (TextUtils.isEmpty(answer)) {
            userAnswers.remove(index);
            answers.remove(index);
            if (mDialog != null) {
                mDialog.setAnswer(index, "0");
            }
        } else {
            userAnswers.put(index, answer);
            // Once the card exists, the answered mark is given to it through setAnswer; before
            // that it goes straight into answers.
            if (mDialog != null) {
                mDialog.setAnswer(index, "1");
            } else {
                answers.put(index, "1");
            }
        }
    }

    private void showCurrentQuestion() {
        ExamDeatil currentDeatil = mExamDetails.get(currentIndex);
        ExamDeatil.ExQuestionListNewBean question = currentDeatil.getExQuestionListNew();
        // Any form other than multiple, single or torf is shown and handled as a short-answer
        // question.
        String form = question.getQuestionForm();
        String formName;
        if ("multiple".equals(form)) {
            formName = "多选题";
        } else if ("single".equals(form)) {
            formName = "单选题";
        } else if ("torf".equals(form)) {
            formName = "判断题";
        } else {
            formName = "简答题";
        }
        // The score is cast to int, so 2.5 shows as 2, and the title is added as HTML.
        String str = "第" + (currentIndex + 1) + "题 (" + formName + "-" + (int) currentDeatil.getStanrdScore() + "分) " + question.getQuestionTitle();
        tvChoice.setText(Html.fromHtml(str));
        showQuestionDocuments(question);

        if ("multiple".equals(form)) {
            etShort.setVisibility(View.GONE);
            singContainer.setVisibility(View.GONE);
            mlChoice.setVisibility(View.VISIBLE);
            // A new adapter is built for each multiple-choice question and seeded with its saved
            // answer, and saveCurrentAnswer later reads the ticked ids from it.
            mChoiceAdapter = new QuestionChoiceAdapter(mActivity, question.getQuestionList(), userAnswers.get(currentIndex));
            mlChoice.setAdapter(mChoiceAdapter);
        } else if ("single".equals(form) || "torf".equals(form)) {
            etShort.setVisibility(View.GONE);
            mlChoice.setVisibility(View.GONE);
            singContainer.setVisibility(View.VISIBLE);
            showSingleOptions(question.getQuestionList());
        } else {
            singContainer.setVisibility(View.GONE);
            mlChoice.setVisibility(View.GONE);
            etShort.setVisibility(View.VISIBLE);
            String saved = userAnswers.get(currentIndex);
            // The text box is shared by all short-answer questions, so it is refilled with this
            // question's saved text or cleared.
            etShort.setText(saved == null ? "" : saved);
        }
        // On the last question the next button reads as submit, and onViewClicked then opens the
        // submit dialog in place of moving on.
        tvNext.setText(currentIndex == questionCount - 1 ? "交卷" : "下一题");
    }

    /**
     * 单选、判断题: 每个选项一个单选按钮, 选项之间一条分隔线
     */
    private void showSingleOptions(final List<ExamDeatil.ExQuestionListNewBean.QuestionListBean> options) {
        int dp10 = ViewUtil.dpToPx(mActivity, 10.0F);
        LinearLayout.LayoutParams lineParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 2);
        lineParams.setMargins(dp10, 0, 0, 0);
        LinearLayout.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        radioParams.setMargins(dp10, 0, 0, 0);

        // The group is rebuilt from scratch for each question, with any checked-change listener
        // cleared first; answers are taken from each button's click.
        singContainer.setOnCheckedChangeListener(null);
        singContainer.removeAllViews();
        String saved = userAnswers.get(currentIndex);
        for (int i = 0; i < options.size(); i++) {
            // A divider goes before every option except the first, so n options give n-1 lines.
            if (i != 0) {
                View viewLine = new View(mActivity);
                viewLine.setLayoutParams(lineParams);
                viewLine.setBackgroundColor(getResources().getColor(R.color.learn_gray_line));
                singContainer.addView(viewLine);
            }
            final ExamDeatil.ExQuestionListNewBean.QuestionListBean option = options.get(i);
            RadioButton rb = new RadioButton(mActivity);
            rb.setLayoutParams(radioParams);
            rb.setPadding(dp10, dp10, dp10, dp10);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rb.setTextColor(Color.rgb(51, 51, 51));
            rb.setText(Html.fromHtml(option.getContentHtml()));
            singContainer.addView(rb);
            // The saved value is an option id, so the earlier choice is checked again when the
            // user comes back.
            if (saved != null && saved.equals(option.getId())) {
                rb.setChecked(true);
            }
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The answer is stored the moment an option is clicked, because
                    // saveCurrentAnswer skips single and true/false questions.
                    putAnswer(currentIndex, option.getId());
                }
            });
        }
    }

    /**
     * 图片题列出图片, 视频题播放第一个附件
     */
    private void showQuestionDocuments(ExamDeatil.ExQuestionListNewBean question) {
        String model = question.getQuestionModel();
        // A picture question lists its documents in the list view, a video question plays its
        // first document, and any other kind hides both views.
        if ("picture".equals(model)) {
            mLvquestionpic.setVisibility(View.VISIBLE);
            mVvquestion.setVisibility(View.GONE);
            mLvquestionpic.setAdapter(new QuestionDocumentAdapter(mActivity, question.getQuestionDocumentList()));
        } else if ("video".equals(model) && question.getQuestionDocumentList() != null
                && question.getQuestionDocumentList().size() > 0) {
            mLvquestionpic.setVisibility(View.GONE);
            mVvquestion.setVisibility(View.VISIBLE);
            String documentPath = question.getQuestionDocumentList().get(0).getDocumentPath();
            MediaController mediaController = new MediaController(mActivity);
            mVvquestion.setMediaController(mediaController);
            // The video comes from the file download endpoint, with the document path appended as
            // the filePath query value.
            mVvquestion.setVideoURI(Uri.parse(ApiConst.buildUrl("/Util/FileDownUploadController/fileDown1.ht?filePath=".concat(documentPath).concat("&play=playIOS"))));
        } else {
            mLvquestionpic.setVisibility(View.GONE);
            mVvquestion.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_last, R.id.tv_change, R.id.tv_next})
    public void onViewClicked(View view) {
        // Before the questions load there is nothing to save or show, so all three buttons are
        // ignored.
        if (questionCount == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_last:
                if (currentIndex > 0) {
                    // The answer is saved before currentIndex moves, so it is stored under the
                    // question it belongs to.
                    saveCurrentAnswer();
                    --currentIndex;
                    showCurrentQuestion();
                }
                break;
            case R.id.tv_change:
                // Saving before the card opens lets it show the current question's mark as up to
                // date.
                saveCurrentAnswer();
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.tv_next:
                saveCurrentAnswer();
                if (currentIndex < questionCount - 1) {
                    ++currentIndex;
                    showCurrentQuestion();
                } else {
                    showSendDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 交卷确认: 答题卡中红色为未答题目
     */
    private void showSendDialog() {
        // The dialog gets the same indexes and mark map as the answer card, so unanswered
        // questions can be shown apart.
        MySendDialog sendDialog = new MySendDialog(mActivity, mQuestionIndexes, this, answers, new MySendDialog.IOperaterListener() {
            @Override
            public void onConfirm() {
                submitPaper();
            }

            @Override
            public void onCancel() {
            }
        });
        sendDialog.show();
    }

    private void submitPaper() {
        // This guard stops a second submit after success and a submit with nothing loaded, for
        // example when the timer finishes on an empty paper.
        if (submitted || mExamDetails == null || mExamDetails.isEmpty()) {
            return;
        }
        // The shown question's multiple-choice or short answer is saved first, so it goes into the
        // payload.
        saveCurrentAnswer();
        JSONArray answerArray = new JSONArray();
        try {
            for (int i = 0; i < mExamDetails.size(); i++) {
                JSONObject answer = new JSONObject();
                answer.put("id", mExamDetails.get(i).getId());
                // Every question is sent, and an unanswered one has an empty userOptionIds.
                answer.put("userOptionIds", userAnswers.get(i) == null ? "" : userAnswers.get(i));
                answerArray.put(answer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/appSubmitPaper.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("examId", listBean.getId());
        params.put("paperId", listBean.getType());
        params.put("examStaffId", MyStringUtil.defaultIfEmpty(listBean.getTrPaperStudent(), ""));
        params.put("staffId", mCurrentUser.getJobNumber());
        // All answers go as one JSON array string in a single form field.
        params.put("answers", answerArray.toString());
        MyUtils.showProgressDialog(mActivity, "正在交卷");
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgressDialog();
                SuccessMessage message = new Gson().fromJson(response, SuccessMessage.class);
                if ("1".equals(message.getResult())) {
                    submitted = true;
                    // The timer is stopped on success so its finish can't submit again, and the
                    // activity then closes.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    ToastUtil.showToast("交卷成功");
                    mActivity.finish();
                } else {
                    ToastUtil.showToast(MyStringUtil.defaultIfEmpty(message.getMessage(), "交卷失败"));
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                MyUtils.dismissProgressDialog();
                ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
            }
        });
    }

    /**
     * 由MyTestDeatilActivity转来: 未交卷时确认后退出
     */
    public void onBackPressed() {
        // With the paper accepted or no questions loaded, leaving needs no confirmation.
        if (submitted || questionCount == 0) {
            mActivity.finish();
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage("尚未交卷，确定退出考试吗？")
                .setPositiveButton(R.string.learn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.finish();
                    }
                })
                .setNegativeButton(R.string.learn_no, null)
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled so that its ticks and its auto-submit don't run after the views
        // are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbinder.unbind();
    }
}
