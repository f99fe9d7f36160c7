/*
 * Shows the questions of one finished test read-only, with the user's answers next to the correct
 * ones. initData takes the chosen test from mBaseParams, and loadQuestions posts its exam, paper
 * and staff ids. The response is parsed into ExamDeatilList; then either the empty text appears,
 * or the first question is drawn and a MyTestedDialog is built over indexes 0 to n-1. currentIndex
 * is the shared cursor: onViewClicked steps it, setCurrentIndex jumps it, and each change redraws
 * through showCurrentQuestion. That method picks the header and answer widgets by question form
 * and hands media and options to showQuestionContent and showSingleOptions.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.velvenor.gxjobslearningsystem.adapter.QuestionChoiceedAdapter;
import com.velvenor.gxjobslearningsystem.adapter.QuestionDocumentAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.MyListView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatil;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatilList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;
import com.velvenor.gxjobslearningsystem.widget.MyTestedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTestDeatilsedFragment extends BaseFragment {
    @BindView(R.id.rg_single_group)
    RadioGroup singContainer;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_chocie)
    LinearLayout llChocie;
    @BindView(R.id.ml_choice)
    MyListView mlChoice;
    @BindView(R.id.et_short)
    EditText etShort;
    @BindView(R.id.tv_beizu)
    TextView tvBeoZhu;
    @BindView(R.id.tv_mwd_jx)
    TextView mTvMwdJx;

    @BindView(R.id.ml_questionDocument)
    MyListView mLvquestionpic;
    @BindView(R.id.vv_question)
    VideoView mVvquestion;
    @BindView(R.id.tv_emptyText_emptyView)
    TextView mTvempty;
    /**
     * Rows from the server; every draw reads the entry at currentIndex.
     */
    private ArrayList<ExamDeatil> mExamDetails;
    /**
     * Indexes 0 to questionCount-1, given to the dialog so a question can be picked by number.
     */
    private ArrayList<Integer> mQuestionIndexes;
    private QuestionChoiceedAdapter mChoiceAdapter;

    /**
     * Own copy of the current multiple-choice options, rebuilt each time such a question is drawn.
     */
    private ArrayList<ExamDeatil.ExQuestionListNewBean.QuestionListBean> mChoiceOptions;
    private List<ExamDeatil.ExQuestionListNewBean.QuestionListBean> mSingleOptions;

    private MyTestedDialog mDialog;
    private String testId, jobNumber;


    /**
     * Zero-based position in mExamDetails; once rows have loaded, the navigation buttons keep it
     * within 0 to questionCount-1.
     */
    private int currentIndex = 0;
    Unbinder unbinder;
    /**
     * Stays 0 until a non-empty response arrives.
     */
    private int questionCount = 0;
    private ExamDeatilList examDetailList;
    private MyTestListBean listBean;
    /**
     * True once the server has returned at least one row.
     */
    private boolean hasQuestions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_mytestdeatiled, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Does nothing for a null bean. The test's id is sent as examId, its type as paperId and the
     * current user's job number as staffId. The reply arrives asynchronously in the callback
     * below.
     */
    private void loadQuestions(MyTestListBean testListBean) {
        if (testListBean != null) {
            String examId = testListBean.getId();//考试id
            String paperId = testListBean.getType();//试卷id
            String staffId = mCurrentUser.getJobNumber();//获取人员id
            String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trStudentQuestion/appGetListForPaper.ht");

            HashMap<String, String> getParams = new HashMap<String, String>();
            getParams.clear();
            getParams.put("examId", examId);
            getParams.put("paperId", paperId);
            getParams.put("staffId", staffId);
            mActivity.volleyPost(url, getParams, new VolleyResponse() {
                @Override
                public void onVolleyResponse(String result) {
                    examDetailList = new Gson().fromJson(result, ExamDeatilList.class);
                    ArrayList<ExamDeatil> rows = examDetailList.getRows();
                    // An empty or missing row list shows the empty text and stops, leaving
                    // currentIndex, questionCount and the dialog untouched.
                    if (rows == null || rows.size() <= 0) {
                        mTvempty.setVisibility(View.VISIBLE);
                        hasQuestions = false;
                        return;
                    }
                    mTvempty.setVisibility(View.GONE);
                    hasQuestions = true;
                    mExamDetails = examDetailList.getRows();

                    if (mExamDetails != null && mExamDetails.size() > 0) {
                        questionCount = mExamDetails.size();
                        // On first load currentIndex is still 0 here, so the first question is
                        // drawn before the dialog exists.
                        showCurrentQuestion();
                        mQuestionIndexes = new ArrayList<Integer>();
                        mQuestionIndexes.clear();
                        // For 3 questions this yields [0, 1, 2].
                        for (int i = 0; i < questionCount; i++) {
                            mQuestionIndexes.add(i);
                        }
                        createDialog(mQuestionIndexes);
                    } else {
                        ToastUtil.showToastResId(R.string.learn_network_error);
                    }
                }

                @Override
                public void onVolleyError(VolleyError volleyError) {

                }
            });


        }
    }

    /**
     * The dialog gets this fragment as well as the index list; the tv_change button shows it.
     */
    private void createDialog(ArrayList<Integer> questionIndexes) {
        mDialog = new MyTestedDialog(mActivity, questionIndexes, this);
    }

    /**
     * Redraws only when the index really changes. There is no range check, so a value outside 0 to
     * questionCount-1 makes mExamDetails.get throw IndexOutOfBoundsException.
     */
    public void setCurrentIndex(int currentIndex) {
        if (this.currentIndex != currentIndex) {
            this.currentIndex = currentIndex;
            showCurrentQuestion();
        }
    }

    /**
     * Draws the question at currentIndex. The header is built as HTML, so markup in the title
     * renders. For example, index 2 with form single and score 4.5 gives "第3题 (单选题-4分) " followed
     * by the title, because the int cast drops the fraction. A form other than the four handled
     * leaves every widget as the previous question left it.
     */
    private void showCurrentQuestion() {
        ExamDeatil currentDeatil = mExamDetails.get(currentIndex);
        String getQuestionForm = currentDeatil.getExQuestionListNew().getQuestionForm();
        String getQuestionTitle = currentDeatil.getExQuestionListNew().getQuestionTitle();
        String textInfo = currentDeatil.getExQuestionListNew().getTextInfo();

        // A null or empty analysis text shows the placeholder "略" instead.
        String defaultIfEmpty = MyStringUtil.defaultIfEmpty(textInfo, "");
        if (MyStringUtil.isEmptyOrNullText(defaultIfEmpty)) {
            mTvMwdJx.setText("略");
        } else {
            mTvMwdJx.setText(defaultIfEmpty);
        }


        if ("multiple".equals(getQuestionForm)) { //多选
            String str = "第" + (currentIndex + 1) + "题 (多选题-" + (int) currentDeatil.getStanrdScore() + "分) " + getQuestionTitle;
            Spanned spanned = Html.fromHtml(str);
            tvChoice.setText(spanned);
            etShort.setVisibility(View.GONE);
            showQuestionContent(currentDeatil, true, false);
        } else if ("single".equals(getQuestionForm)) { //单选
            String str = "第" + (currentIndex + 1) + "题 (单选题-" + (int) currentDeatil.getStanrdScore() + "分) " + getQuestionTitle;
            Spanned spanned = Html.fromHtml(str);
            tvChoice.setText(spanned);
            etShort.setVisibility(View.GONE);
            showQuestionContent(currentDeatil, true, true);
        } else if ("torf".equals(getQuestionForm)) { //判断
            String str = "第" + (currentIndex + 1) + "题 (判断题-" + (int) currentDeatil.getStanrdScore() + "分) " + getQuestionTitle;
            Spanned spanned = Html.fromHtml(str);
            tvChoice.setText(spanned);
            etShort.setVisibility(View.GONE);
            showQuestionContent(currentDeatil, true, true);
        } else if ("shortTopic".equals(getQuestionForm)) { //简答
            String str = "第" + (currentIndex + 1) + "题 (简答题-" + (int) currentDeatil.getStanrdScore() + "分) " + getQuestionTitle;
            Spanned spanned = Html.fromHtml(str);
            tvChoice.setText(spanned);
            etShort.setVisibility(View.VISIBLE);
            etShort.getText().clear();
            String shortUserOptionIds = currentDeatil.getUserOptionIds();
            String yinyong = TextUtils.isEmpty(shortUserOptionIds) ? "无" : shortUserOptionIds;
            etShort.setText(yinyong);
            etShort.setEnabled(false);
            singContainer.setVisibility(View.GONE);
            mlChoice.setVisibility(View.GONE);

            showQuestionContent(currentDeatil, false, false);
        }
    }

    /**
     * Rebuilds the radio group for the current question. A 2px divider goes before every option
     * except the first, so n options give 2n-1 children and option i sits at child i*2; with 3
     * options the buttons are children 0, 2 and 4. Buttons are disabled, and options marked
     * isCorrent "T" are green while the others are gray. The option whose id equals the user's
     * answer id is checked.
     */
    private void showSingleOptions(ExamDeatil currentTest) {
        mSingleOptions = currentTest.getExQuestionListNew().getQuestionList();
        int dp10 = ViewUtil.dpToPx(mActivity, 10.0F);
        // RadioGroup.LayoutParams are used because these views are added to a RadioGroup.
        LinearLayout.LayoutParams lineParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 2);
        lineParams.setMargins(dp10, 0, 0, 0);
        LinearLayout.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        radioParams.setMargins(dp10, 0, 0, 0);

        // Clearing first keeps options from the previous question from piling up.
        singContainer.removeAllViews();
        for (int i = 0; i < mSingleOptions.size(); i++) {
            if (i != 0) {
                View viewLine = new View(mActivity);
                viewLine.setLayoutParams(lineParams);
                viewLine.setBackgroundColor(getResources().getColor(R.color.learn_gray_line));
                singContainer.addView(viewLine);
            }
            RadioButton rb = new RadioButton(mActivity);
            rb.setLayoutParams(radioParams);
            rb.setPadding(dp10, dp10, dp10, dp10);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rb.setText(Html.fromHtml(mSingleOptions.get(i).getContentHtml()));
            //单选题建议不要选择
            rb.setEnabled(false);
            String isCorrent = mSingleOptions.get(i).getIsCorrent();
            if ("T".equals(isCorrent)) {
                rb.setTextColor(Color.rgb(11, 129, 113));
            } else {
                rb.setTextColor(Color.rgb(113, 113, 113));
            }

            singContainer.addView(rb);
            if (currentTest.getUserOptionIds() != null && currentTest.getUserOptionIds().equals(mSingleOptions.get(i).getId())) {
                //单选题建议选中时候
                RadioButton radioButton = (RadioButton) singContainer.getChildAt(i * 2);
                radioButton.setChecked(true);
            }
        }

    }

    //动态添加选项选择类型
    @SuppressLint("ClickableViewAccessibility")
    private void showQuestionContent(ExamDeatil currentDeatil, boolean isSingleOrMultiple, boolean isSingle ) {

        //动态显示普通类型或图片或视频类型

        String getQuestionModel = currentDeatil.getExQuestionListNew().getQuestionModel();

        // The question model picks the media area: common hides both the picture list and the
        // video, picture lists every document, and video plays the first document. Any other model
        // leaves their visibility unchanged.
        if ("common".equals(getQuestionModel)) {
            //普通简答直接模式
            mLvquestionpic.setVisibility(View.GONE);
            mVvquestion.setVisibility(View.GONE);
        } else if ("picture".equals(getQuestionModel)) {
            mLvquestionpic.setVisibility(View.VISIBLE);
            mVvquestion.setVisibility(View.GONE);
            ArrayList<ExamDeatil.ExQuestionListNewBean.QuestionDocument> questionList = currentDeatil.getExQuestionListNew().getQuestionDocumentList();
            QuestionDocumentAdapter questionDocumentAdapter = new QuestionDocumentAdapter(mActivity, questionList);
            mLvquestionpic.setAdapter(questionDocumentAdapter);
            questionDocumentAdapter.notifyDataSetChanged();

        } else if ("video".equals(getQuestionModel)) {
            mLvquestionpic.setVisibility(View.GONE);
            mVvquestion.setVisibility(View.VISIBLE);
            ArrayList<ExamDeatil.ExQuestionListNewBean.QuestionDocument> questionDocumentList = currentDeatil.getExQuestionListNew().getQuestionDocumentList();
            // Needs at least one document; an empty list throws IndexOutOfBoundsException here.
            String documentPath = questionDocumentList.get(0).getDocumentPath();
            MediaController mediaController = new MediaController(mActivity);
            mVvquestion.setMediaController(mediaController);
            // A timeout of 0 keeps the controller visible until it is explicitly hidden.
            mediaController.show(0);
            mVvquestion.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mVvquestion.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false lets VideoView report the error to the user itself.
                    return false;
                }
            });
            String fileAccessPath = ApiConst.buildUrl("/Util/FileDownUploadController/fileDown1.ht?filePath=".concat(documentPath).concat("&play=playIOS"));
            if (TextUtils.isEmpty(fileAccessPath)) {
                ToastUtil.showToastResId(R.string.learn_error_sign_keep_message);

            } else {
                Uri uri = Uri.parse(fileAccessPath);
                mVvquestion.setVideoURI(uri);
            }
            // Playback begins only once the player is prepared, not when the URI is set.
            mVvquestion.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mVvquestion.start();
                }
            });
            mVvquestion.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the VideoView handle touches as usual.
                    return false;
                }
            });

        }
        // Single and true-or-false questions go to the radio group, and multiple goes to the list
        // adapter, which gets the right and user option ids to mark answers. The note under the
        // question explains either the colour coding or, for short answers, the answer box.
        if (isSingleOrMultiple) {  //单选或多选

            if (isSingle) {  //单选
                singContainer.setVisibility(View.VISIBLE);
                mlChoice.setVisibility(View.GONE);
                showSingleOptions(currentDeatil);
            } else { //多选
                singContainer.setVisibility(View.GONE);
                mlChoice.setVisibility(View.VISIBLE);
                ArrayList<ExamDeatil.ExQuestionListNewBean.QuestionListBean> choiceOptions = currentDeatil.getExQuestionListNew().getQuestionList();
                mChoiceOptions = new ArrayList<>();
                mChoiceOptions.clear();
                mChoiceOptions.addAll(choiceOptions);
                mChoiceAdapter = new QuestionChoiceedAdapter(mActivity, mChoiceOptions, currentDeatil.getRightOptionIds(), currentDeatil.getUserOptionIds());
                mlChoice.setAdapter(mChoiceAdapter);
                mChoiceAdapter.notifyDataSetChanged();
            }
            tvBeoZhu.setText("(备注：绿色字体为正确答案)");
            //显示对比备注的信息
        } else { //简答
            tvBeoZhu.setText("(备注：框内为您的答案)");
        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // A zero divider height removes the gaps between picture rows.
        mLvquestionpic.setDividerHeight(0);
        setTitleCustom("考试");
    }

    @Override
    public void initData() {
        super.initData();
        // The test chosen on the previous screen must be in mBaseParams; a null item would throw
        // at getId below.
        listBean = (MyTestListBean) mBaseParams.getItem();
        jobNumber = mCurrentUser.getJobNumber();
        testId = listBean.getId();
        // Empty until the response replaces it with the server rows.
        mExamDetails = new ArrayList<>();
        loadQuestions(listBean);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the fragment's view is destroyed.
        unbinder.unbind();
    }

    /**
     * Last and next move by one and redraw; at the first or last question the index just stays
     * put, so with 5 questions, next at index 4 keeps 4. tv_change opens the index dialog only
     * once it has been built after loading. Any other view id throws.
     */
    @OnClick({R.id.tv_last, R.id.tv_change, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                if (currentIndex > 0) {
                    --currentIndex;
                    showCurrentQuestion();
                } else {
                    currentIndex = 0;
                }
                break;
            case R.id.tv_change:
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.tv_next:
                if (currentIndex < questionCount - 1) {
                    ++currentIndex;
                    showCurrentQuestion();

                } else {
                    currentIndex = questionCount - 1;
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }
}
