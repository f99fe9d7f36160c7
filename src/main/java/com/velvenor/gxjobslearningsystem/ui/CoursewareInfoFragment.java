/*
 * Shows the detail page of one courseware book chosen from a list and offers reading, reviewing,
 * self-testing and collecting it. initData takes the book id from the RowsBean in mBaseParams and
 * fires two independent requests. One fills the header, star rating and collection state and
 * stores courseInfo; the other fills the comment list. The action clicks wait on courseInfo, so
 * they do nothing until the info reply has arrived. The collected and commentsExpanded flags and
 * the shared comments list carry state between replies and clicks, and a review written from here
 * returns request code 10 so the comments reload.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.CommentListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.MyListView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.Comment_list;
import com.velvenor.gxjobslearningsystem.entity.Coursewareinfo;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.entity.MyselfTest;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyViewUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursewareInfoFragment extends BaseFragment {
    protected static final String TAG = CoursewareInfoFragment.class.getSimpleName();
    @BindView(R.id.tv_mulu)
    TextView tvMulu;
    @BindView(R.id.tv_zhangjie)
    TextView tvZhangjie;
    @BindView(R.id.slCourseware)
    ScrollView slCourseware;
    @BindView(R.id.tv_mycollection)
    TextView tvMycollection;
    @BindView(R.id.mycumulativeComments)
    TextView mycumulativeComments;
    @BindView(R.id.cumulativeComments)
    TextView cumulativeComments;
    @BindView(R.id.ll_strtread)
    LinearLayout llStrtread;
    @BindView(R.id.iv_coursewarePicture)
    ImageView ivCoursewarePicture;
    @BindView(R.id.tv_courbookname)
    TextView tvCourbookname;
    @BindView(R.id.tv_courseGrade)
    TextView tvCourseGrade;
    @BindView(R.id.tv_starScore)
    TextView tvStarScore;
    @BindView(R.id.tv_coursewareTwo)
    TextView tvCoursewareTwo;
    @BindView(R.id.tv_coursewareOne)
    TextView tvCoursewareOne;
    @BindView(R.id.tv_coursewareThree)
    TextView tvCoursewareThree;
    @BindView(R.id.tv_keyWord)
    TextView tvKeyWord;
    @BindView(R.id.tv_writebook)
    TextView tvWritebook;
    @BindView(R.id.tv_thiscollection)
    TextView tvThiscollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_thistest)
    LinearLayout llThistest;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.mlComment)
    MyListView mlComment;
    @BindView(R.id.tvclick_more)
    TextView tvclick_more;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.iv_star4)
    ImageView ivStar4;
    @BindView(R.id.iv_star5)
    ImageView ivStar5;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    /**
     * Shared Volley image loader, fetched in onCreateView and used once the info reply names a
     * picture.
     */
    private ImageLoader imageLoader;
    /**
     * List item this page was opened for; it becomes an empty RowsBean when the params carry no
     * RowsBean, and its book form decides which reader opens.
     */
    private RowsBean rowsBean;
    private String bookId;
    /**
     * Created on the first showComments call and bound to comments, the same list object that is
     * later cleared and refilled.
     */
    private CommentListAdapter commentAdapter;
    private ArrayList<Comment_list.RowsBean> comments;
    /**
     * False shows only the first comment and true shows them all; it is flipped by the more/less
     * link.
     */
    private boolean commentsExpanded = false;
    /**
     * Local copy of the collection state: set from ifColl on load and flipped after each
     * successful save.
     */
    private boolean collected = false;
    /**
     * Null until the info reply is parsed; onViewClicked returns early while it stays null.
     */
    private Coursewareinfo.RowsBean courseInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_coursewareinfo, container, false);
        ButterKnife.bind(this, view);
        imageLoader = RequestManager.getImageLoader();
        return view;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("课件详情");
        // Both link rows open a new screen with only the book id in fresh params; bookId is read
        // at click time, so it is the value initData set.
        tvMulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseVolleyActivity.newInstance(mActivity, ChapterDirectoryActivity.class, new BaseParams().setId(bookId), 0);
            }
        });

        tvZhangjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseVolleyActivity.newInstance(mActivity, RefercenActivity.class, new BaseParams().setId(bookId), 0);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // A missing or differently typed item gives an empty RowsBean, so bookId may be null and
        // both requests still go out with it.
        rowsBean = mBaseParams.getItem() instanceof RowsBean ? (RowsBean) mBaseParams.getItem() : new RowsBean();
        bookId = rowsBean.getId();
        comments = new ArrayList<>();
        // The two requests are independent, and either reply may arrive first.
        loadCoursewareInfo(bookId);
        loadComments(bookId);
    }

    private void loadCoursewareInfo(String bookId) {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getCoursewareInfo.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("bookId", bookId);
        params.put("jobNo", mCurrentUser.getJobNumber());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json) {
                LogUtil.logInfoTagged("tag", "coursewareinfolistjson=" + json);
                Coursewareinfo coursewareinfo = new Gson().fromJson(json, Coursewareinfo.class);
                // A null parse result leaves every view at its layout default and courseInfo
                // unset.
                if (coursewareinfo != null) {
                    courseInfo = coursewareinfo.getRows();
                    String imgPath = courseInfo.getBookPicture();
                    if (!TextUtils.isEmpty(imgPath)) {
                        // Any query part is dropped before the path is appended as selcurFile, so
                        // 'img/b.jpg?t=1' is requested as 'img/b.jpg'.
                        if (MyStringUtil.containsSubstring(imgPath, "?")){
                            imgPath = MyStringUtil.safeSubstring(imgPath, 0, imgPath.indexOf("?"));
                        }
                        String imgUrl = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=" + imgPath);
                        ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivCoursewarePicture, R.mipmap.learn_no_pictures, R.mipmap.learn_no_pictures);
                        imageLoader.get(imgUrl, listener);
                    } else {
                        ivCoursewarePicture.setImageResource(R.mipmap.learn_no_pictures);
                    }
                    String bookName = courseInfo.getBookTitle();
                    // Each text field is written only when it is non-empty, so missing values keep
                    // whatever the layout shows.
                    if (!TextUtils.isEmpty(bookName)) {
                        tvCourbookname.setText(bookName);
                    }
                    String time = courseInfo.getRegDate();
                    if (!TextUtils.isEmpty(time)) {
                        tvCoursewareTwo.setText("上线时间：  " + time);
                    }
                    String courseCategory = courseInfo.getBookTypeName();
                    if (!TextUtils.isEmpty(courseCategory)) {
                        tvCoursewareOne.setText("课程类别：  " + (courseCategory));
                    }
                    String term = courseInfo.getBookPositionName();
                    if (!TextUtils.isEmpty(term)) {
                        tvCoursewareThree.setText("适用岗位：  " + (term));
                    }
                    String bookContent = courseInfo.getBookContent();
                    if (!TextUtils.isEmpty(bookContent)) {
                        // Book content is HTML markup and is rendered as styled text rather than
                        // shown raw.
                        Spanned text = Html.fromHtml(bookContent);
                        tvKeyWord.setText(text);
                    }
                    double bookLevel = courseInfo.getBookLevel();
                    // Dividing by 10 maps a level of 45 to a score of 4.5, which lights three
                    // stars.
                    setStarScore(bookLevel / 10);

                    // Counts are cast to int so they print without a decimal part.
                    tvMycollection.setText((int) courseInfo.getCollectNum() + "");
                    mycumulativeComments.setText((int) courseInfo.getScoreNum() + "");

                    // Only the two exact ifColl strings are recognised. Any other value leaves the
                    // label, icon and flag unchanged, so collected stays false.
                    String collection = courseInfo.getIfColl();
                    if (MyStringUtil.isEqual(collection,"已收藏")) {
                        tvThiscollection.setText(collection);
                        ivCollection.setImageResource(R.mipmap.learn_icon_collection2);
                        collected = true;
                    }
                    if (MyStringUtil.isEqual(collection,"加入收藏")) {
                        tvThiscollection.setText(collection);
                        ivCollection.setImageResource(R.mipmap.learn_icon_collection);
                        collected = false;
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Lights stars by range on a 0 to 10 scale: above 0 and below 2 gives one star, 2 up to 4
     * gives two, 4 up to 6 three, 6 up to 8 four, and 8 through 10 gives five. The label shows the
     * score as Java prints a double, such as 4.5 or 8.0. A score of 0, a negative one or one above
     * 10 only sets the label to 0.0 and leaves the star images as they were.
     */
    @SuppressLint("SetTextI18n")
    private void setStarScore(double getScore) {
        if (getScore > 0.0 && getScore < 2.0) {
            ivStar1.setImageResource(R.mipmap.learn_star_light);
            ivStar2.setImageResource(R.mipmap.learn_star_dark);
            ivStar3.setImageResource(R.mipmap.learn_star_dark);
            ivStar4.setImageResource(R.mipmap.learn_star_dark);
            ivStar5.setImageResource(R.mipmap.learn_star_dark);
            tvStarScore.setText(getScore + "");
        } else if (getScore >= 2.0 && getScore < 4.0) {
            ivStar1.setImageResource(R.mipmap.learn_star_light);
            ivStar2.setImageResource(R.mipmap.learn_star_light);
            ivStar3.setImageResource(R.mipmap.learn_star_dark);
            ivStar4.setImageResource(R.mipmap.learn_star_dark);
            ivStar5.setImageResource(R.mipmap.learn_star_dark);
            tvStarScore.setText(getScore + "");
        } else if (getScore >= 4.0 && getScore < 6.0) {
            ivStar1.setImageResource(R.mipmap.learn_star_light);
            ivStar2.setImageResource(R.mipmap.learn_star_light);
            ivStar3.setImageResource(R.mipmap.learn_star_light);
            ivStar4.setImageResource(R.mipmap.learn_star_dark);
            ivStar5.setImageResource(R.mipmap.learn_star_dark);
            tvStarScore.setText(getScore + "");
        } else if (getScore >= 6.0 && getScore < 8.0) {
            ivStar1.setImageResource(R.mipmap.learn_star_light);
            ivStar2.setImageResource(R.mipmap.learn_star_light);
            ivStar3.setImageResource(R.mipmap.learn_star_light);
            ivStar4.setImageResource(R.mipmap.learn_star_light);
            ivStar5.setImageResource(R.mipmap.learn_star_dark);
            tvStarScore.setText(getScore + "");
        } else if (getScore >= 8.0 && getScore <= 10.0) {
            ivStar1.setImageResource(R.mipmap.learn_star_light);
            ivStar2.setImageResource(R.mipmap.learn_star_light);
            ivStar3.setImageResource(R.mipmap.learn_star_light);
            ivStar4.setImageResource(R.mipmap.learn_star_light);
            ivStar5.setImageResource(R.mipmap.learn_star_light);
            tvStarScore.setText(getScore + "");
        } else {
            tvStarScore.setText("0.0");
        }
    }
    //评论列表加载
    private void loadComments(String bookId) {
        // Requests the book's comment scores for the current member, with page and rows left
        // empty. Each successful call attaches a fresh more/less listener bound to the list from
        // that reply.
        String urlString = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookScore/getList.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("mainidBook", bookId);
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("page", "");
        params.put("rows", "");
        mActivity.volleyPost(urlString, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json2) {
                LogUtil.logInfoTagged(TAG, "json2=" + json2);
                final Comment_list comment_list = new Gson().fromJson(json2, Comment_list.class);
                // A null parse leaves both the shown list and the more/less link as they were.
                if (comment_list == null) {
                    return;
                }
                showComments(comment_list);
                // The link toggles commentsExpanded and redraws from this reply's list, switching
                // its text between the learn_onelist and learn_morelist strings without another
                // request.
                tvclick_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!commentsExpanded) {
                            tvclick_more.setText(R.string.learn_onelist);
                            commentsExpanded = true;
                            showComments(comment_list);
                        } else {
                            tvclick_more.setText(R.string.learn_morelist);
                            commentsExpanded = false;
                            showComments(comment_list);
                        }
                    }
                });
            }


            @Override
            public void onVolleyError(VolleyError error) {

            }

        });

    }

    /**
     * Refills the shared comments list in place rather than replacing it, because the adapter
     * keeps the list it was built with. In collapsed mode with at least one row, only row 0 is
     * kept; otherwise all rows are copied, so an empty reply shows nothing in either mode.
     */
    private void showComments(Comment_list comment_list) {
        List<Comment_list.RowsBean> rows = comment_list.getRows();
        comments.clear();
        if (!commentsExpanded && rows.size() > 0) {
            comments.add(rows.get(0));
        } else {
            comments.addAll(rows);
        }
        // The adapter is made once; later calls only notify it that the list was refilled.
        if (commentAdapter == null) {
            commentAdapter = new CommentListAdapter(mActivity, comments);
            mlComment.setAdapter(commentAdapter);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles four controls, all of which need courseInfo. Fresh params carry type 1 and the
     * courseware id, and the images reader treats type 1 as a request to log study time on
     * leaving.
     */
    @OnClick({R.id.tv_writebook, R.id.ll_strtread, R.id.ll_thistest, R.id.ll_comment})
    public void onViewClicked(View view) {
        BaseParams baseParams = new BaseParams();
        baseParams.setType(1);
        if (courseInfo == null) {
            return;
        }
        baseParams.setId(courseInfo.getId());
        int id = view.getId();
        if (id == R.id.tv_writebook) {//写书评
            // Opened from the fragment with request code 10, so the result comes back to
            // onActivityResult here and a successful review reloads the comments.
            BaseVolleyActivity.newInstance(this, BookReviewActivity.class, baseParams, 10);
        } else if (id == R.id.ll_strtread) {
            // The reader depends on the list item's book form, not on courseInfo. doc passes the
            // SWF file, images and video pass the book file, and any other form does nothing.
            String type = rowsBean.getBookForm();
            if ("doc".equals(type)) {
                baseParams.setName(courseInfo.getBookSwfFile());
                BaseVolleyActivity.newInstance(mActivity, CoursewareDocActivity.class, baseParams, 0);
            } else if ("images".equals(type)) {
                baseParams.setName(courseInfo.getBookFile());
                BaseVolleyActivity.newInstance(mActivity, CoursewareImagesActivity.class, baseParams, 0);
            } else if ("video".equals(type)) {
                baseParams.setName(courseInfo.getBookFile());
                // Without a vid, the video screen gets the book file; with one, playVideo gets the
                // vid, type 1 and the courseware id instead.
                if (courseInfo == null || MyStringUtil.isEmptyOrNullText(courseInfo.getVid())) {
                    BaseVolleyActivity.newInstance(mActivity, CoursewareVideoActivity.class, baseParams, 0);
                } else {
                    MyViewUtil.playVideo(mActivity, courseInfo.getVid(), 1, courseInfo.getId());
                }

            }
        } else if (id == R.id.ll_thistest) {
            startSelfExam();
        } else if (id == R.id.ll_comment) {//收藏
            // The same save endpoint serves both collecting and uncollecting; objType 0 and the
            // user's job number and member code go with the book id.
            String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/resourceManage/collectList/save.ht");
            HashMap<String, String> params = new HashMap<>();
            params.put("jobNo", mCurrentUser.getJobNumber());
            params.put("bookId", bookId);
            params.put("memberCode", mCurrentUser.getMemberCode());
            params.put("objType", "0");
            mActivity.volleyPost(url, params, new VolleyResponse() {
                @Override
                public void onVolleyError(VolleyError error) {
                    ToastUtil.showToastResId(R.string.learn_err_comment);
                }

                @Override
                public void onVolleyResponse(String json) {
                    Coursewareinfo info = new Gson().fromJson(json, Coursewareinfo.class);
                    // A reply without rows or without ifColl text is reported as a failure and
                    // leaves the flag unchanged.
                    String collectionStr = info == null || info.getRows() == null ? null : info.getRows().getIfColl();
                    if (MyStringUtil.isEmptyOrNullText(collectionStr)) {
                        ToastUtil.showToastResId(R.string.learn_err_comment);
                        return;
                    }
                    // The icon and toast depend on the local flag before the save, not on the
                    // returned text, which is used only as the label.
                    if (collected) {//取消收藏
                        tvThiscollection.setText(collectionStr);
                        ivCollection.setImageResource(R.mipmap.learn_icon_collection);
                        collected = false;
                        ToastUtil.showToastResId(R.string.learn_suc_comentfalse);
                    } else {//收藏完成
                        tvThiscollection.setText(collectionStr);
                        ivCollection.setImageResource(R.mipmap.learn_icon_collection2);
                        collected = true;
                        ToastUtil.showToastResId(R.string.learn_suc_comment);
                    }
                }
            });
        }
    }

    //自测
    private void startSelfExam() {
        // Asks the server to set up a self-test for this book and user, then opens the test detail
        // screen with the ids from the reply; a failed request shows nothing.
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/initSelfExam.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("userJobNo", mCurrentUser.getJobNumber());
        params.put("bookId", bookId);
        HashMap<String, String> param = params.getParams();
        mActivity.volleyPost(url, param, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json) {
                MyselfTest paper = new Gson().fromJson(json, MyselfTest.class);
                if (paper != null) {
                    // The reply's fields map onto a test list bean: exam id as id, paper id as
                    // type, and exam staff id as trPaperStudent.
                    MyTestListBean test = new MyTestListBean();
                    test.setId(paper.getExamId());
                    test.setType(paper.getPaperId());
                    test.setTrPaperStudent(paper.getExamStaffId());
                    BaseParams baseParams = new BaseParams();
                    BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, baseParams.setItem(test), 0);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10, the book review, triggers a reload.
        // commentsExpanded is kept, so the reloaded list stays in its current mode.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10) {
            loadComments(bookId);
        }
    }


}
