/*
 * Shows one wrong-answered exam question in detail. initData reads the selected PersonHomeWrong
 * from the base fragment's params, and onCreateView, after binding views, posts that item's id and
 * exam id to the server. Gson parses the JSON reply into MyWrongDeatil, and questionForm chooses
 * the layout: choice and true/false questions fill an option list through MwrongchoicelsitAdapter,
 * while short-answer questions show the user's text in an EditText. showQuestion then switches
 * between plain, picture and video media, attaches the document list and sets the footnote. The
 * ButterKnife Unbinder taken in onCreateView is released in onDestroyView.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MwrongchoicelsitAdapter;
import com.velvenor.gxjobslearningsystem.adapter.WrongQuestionDocumentAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.MyListView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.MyWrongDeatil;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeWrong;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 这是我的错题详情界面
 */
public class MyWrongDeatilFragment extends BaseFragment {

    /**
     * Option list for choice and true/false questions; it is hidden for short-answer questions.
     */
    @BindView(R.id.ml_mwd_change)
    MyListView mlMwdChange;
    @BindView(R.id.tv_beizhu)
    TextView tvBeiZhu;
    @BindView(R.id.vv_question)
    VideoView mVideoView;
    @BindView(R.id.ml_questionDocument)
    MyListView mlImgList;
    /**
     * Shows the user's short answer and is made read-only in showQuestion.
     */
    @BindView(R.id.et_short)
    EditText etShort;//简答题
    @BindView(R.id.tv_mwd_jx)
    TextView tvMwdJx;
    @BindView(R.id.tv_mwd_title)
    TextView tvMwdTitle;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Wrong-question record taken from mBaseParams in initData; it supplies the request ids and
     * the standard score shown in the title.
     */
    private PersonHomeWrong wrongItem;
    /**
     * Replaced with a new adapter on every choice-type response.
     */
    private MwrongchoicelsitAdapter choiceAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.learn_fragemnt_mywrongdeatil, container, false);
        unbinder = ButterKnife.bind(this, root);

        // wrongItem is set only by initData, so while it is still null no request is sent and a
        // no-connection toast appears instead.
        if(wrongItem != null){
            loadWrongDetail(wrongItem);
        }else{
            ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
        }

        return root;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleCustom("错题详情");
    }

    @Override
    public void initData() {
        super.initData();
        // Cast without a type check, so a params item of another type throws ClassCastException
        // here.
        wrongItem = (PersonHomeWrong) mBaseParams.getItem();
    }

    /*
    * 加载错题详情
    * */
    private void loadWrongDetail(PersonHomeWrong wrongDetail) {

        //1.设置请求参数
        final String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trStudentQuestion/getErrorQues.ht");
        HashMap<String, String> mStringHashMap = new HashMap<String, String>();
        mStringHashMap.clear();
        // Both values come from the list item: its own id and the id of the exam it belongs to.
        mStringHashMap.put("id", wrongDetail.getId());
        mStringHashMap.put("examId", wrongDetail.getMainidTest());

        //执行请求 questionForm：答题类型，分为多选题：multiple, 单选题：single, 判断题：torf,简答题:shortTopic
        mActivity.volleyPost(url, mStringHashMap, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Gson returns null for an empty response string, which the null check below
                // catches; malformed JSON throws instead.
                MyWrongDeatil  myWrongDeatil = new Gson().fromJson(response, MyWrongDeatil.class);

                if(myWrongDeatil != null){
                    String questionTitle = myWrongDeatil.getExQuestionListNew().getQuestionTitle();//题目
                    String questionForm = myWrongDeatil.getExQuestionListNew().getQuestionForm();//答题类型，分为多选题：multiple, 单选题：single, 判断题：torf,简答题:shortTopic
                    String rightOptionIds = myWrongDeatil.getRightOptionIds();//正确答案ids
                    String userOptionIds = myWrongDeatil.getUserOptionIds();//我的答案ids

                    ArrayList<MyWrongDeatil.ExQuestionListNewBean.QuestionListBean> questionListChange = myWrongDeatil.getExQuestionListNew().getQuestionList();

                    // The three choice branches differ only in their title label, and the adapter
                    // gets the raw right-answer and user-answer id strings to mark options.
                    // Example: title "<b>A</b>" with score 5 gives "（多选）A (5)", because %s calls
                    // toString on the Spanned and drops the markup.
                    if ("multiple".equals(questionForm)) {//多选
                        etShort.setVisibility(View.GONE);
                        mlMwdChange.setVisibility(View.VISIBLE);
                        tvMwdTitle.setText(String.format("（多选）%s (%s)", Html.fromHtml(questionTitle), wrongItem.getStanrdScore()));//题目

                        mlMwdChange.setVisibility(View.VISIBLE);
                        choiceAdapter = new MwrongchoicelsitAdapter(mActivity, questionListChange, rightOptionIds, userOptionIds);
                        mlMwdChange.setAdapter(choiceAdapter);
                        choiceAdapter.notifyDataSetChanged();

                        showQuestion(myWrongDeatil, true);
                    } else if ("single".equals(questionForm)) {//单选
                        etShort.setVisibility(View.GONE);
                        mlMwdChange.setVisibility(View.VISIBLE);
                        tvMwdTitle.setText(String.format("（单选）%s (%s)", Html.fromHtml(questionTitle), wrongItem.getStanrdScore()));//题目

                        mlMwdChange.setVisibility(View.VISIBLE);
                        choiceAdapter = new MwrongchoicelsitAdapter(mActivity, questionListChange, rightOptionIds, userOptionIds);
                        mlMwdChange.setAdapter(choiceAdapter);
                        choiceAdapter.notifyDataSetChanged();

                        showQuestion(myWrongDeatil, true);
                    } else if ("torf".equals(questionForm)) {//判断
                        etShort.setVisibility(View.GONE);
                        mlMwdChange.setVisibility(View.VISIBLE);
                        tvMwdTitle.setText(String.format("（判断）%s (%s)", Html.fromHtml(questionTitle), wrongItem.getStanrdScore()));//题目

                        mlMwdChange.setVisibility(View.VISIBLE);
                        choiceAdapter = new MwrongchoicelsitAdapter(mActivity, questionListChange, rightOptionIds, userOptionIds);
                        mlMwdChange.setAdapter(choiceAdapter);
                        choiceAdapter.notifyDataSetChanged();

                        showQuestion(myWrongDeatil, true);
                    } else if ("shortTopic".equals(questionForm)) {//简答题
                        etShort.setVisibility(View.VISIBLE);
                        mlMwdChange.setVisibility(View.GONE);
                        tvMwdTitle.setText(String.format("（简答）%s (%s)", Html.fromHtml(questionTitle), wrongItem.getStanrdScore()));//题目

                        etShort.setText(TextUtils.isEmpty(myWrongDeatil.getUserOptionIds())? "无":myWrongDeatil.getUserOptionIds());
                        showQuestion(myWrongDeatil, false);
                    }

                    // Runs for every questionForm, including a value that matched no branch above;
                    // in that case the title and media stay unset.
                    String textInfo = myWrongDeatil.getExQuestionListNew().getTextInfo();//解析
                    if (MyStringUtil.isEmptyOrNullText(textInfo)) {
                        // Blank analysis, as judged by MyStringUtil, is shown as 略.
                        tvMwdJx.setText("略");
                    } else {
                        tvMwdJx.setText(myWrongDeatil.getExQuestionListNew().getTextInfo());//解析
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // Any request error only shows a toast, and the views keep their layout defaults.
                Toast.makeText(mActivity, "服务端异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showQuestion(MyWrongDeatil mMyWrongDeatil, boolean standderCode) {
        // questionModel picks the media block: common hides both, picture shows the document list,
        // video plays the first document; any other value leaves visibility as the layout set it.
        String questionModel = mMyWrongDeatil.getExQuestionListNew().getQuestionModel();
        if ("common".equals(questionModel)) {//普通
            mlImgList.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
        } else if ("picture".equals(questionModel)) {//图片
            mlImgList.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
        }else if ("video".equals(questionModel)) {//视频
            mlImgList.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);

            ArrayList<MyWrongDeatil.ExQuestionListNewBean.QuestionDocument> questionDocumentList = mMyWrongDeatil.getExQuestionListNew().getQuestionDocumentList();
            // Expects a video question to carry at least one document; an empty list throws
            // IndexOutOfBoundsException here.
            String documentPath = questionDocumentList.get(0).getDocumentPath();

            MediaController mediaController = new MediaController(mActivity);
            mVideoView.setMediaController(mediaController);
            // A timeout of 0 keeps the controller on screen until hide() is called.
            mediaController.show(0);

            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false hands the error to VideoView's default handling.
                    return false;
                }
            });

            // The document path is inserted unchanged into the query string with play=playIOS
            // appended, and buildUrl then adds the server base.
            String videoUrl = "/Util/FileDownUploadController/fileDown1.ht?filePath=".concat(documentPath).concat("&play=playIOS");
            videoUrl = ApiConst.buildUrl(videoUrl);
            if(TextUtils.isEmpty(videoUrl)){
                ToastUtil.showToastResId(R.string.learn_error_sign_keep_message);
            }else{
                Uri videoUri = Uri.parse(videoUrl);
                mVideoView.setVideoURI(videoUri);
            }

            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts on its own once the media is prepared.
                    mVideoView.start();
                }
            });

            mVideoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Not consuming the touch lets VideoView's own handling, which toggles the
                    // media controller, still run.
                    return false;
                }
            });
        }

        //QuestionDocument 解析
        ArrayList<MyWrongDeatil.ExQuestionListNewBean.QuestionDocument> questionDocumentList = mMyWrongDeatil.getExQuestionListNew().getQuestionDocumentList();
        // The document adapter is set for every model, even when the list is hidden.
        WrongQuestionDocumentAdapter questionDocumentAdapter = new WrongQuestionDocumentAdapter(mActivity, questionDocumentList);
        mlImgList.setAdapter(questionDocumentAdapter);
        questionDocumentAdapter.notifyDataSetChanged();

        // true for choice questions, whose adapter marks the right answer in green; false for
        // short answers.
        if (standderCode) {
            tvBeiZhu.setText("(备注：绿色字体为正确答案)");
        } else {
            // Sets the same short-answer text as the caller, then locks the field so the answer
            // cannot be edited.
            etShort.setText(TextUtils.isEmpty(mMyWrongDeatil.getUserOptionIds())? "无":mMyWrongDeatil.getUserOptionIds());
            etShort.setEnabled(false);//设置控件不可编辑
            tvBeiZhu.setText("(备注：框内为您的答案)");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields so they are not used after the view is gone; a second
        // unbind would throw.
        unbinder.unbind();
    }
}
