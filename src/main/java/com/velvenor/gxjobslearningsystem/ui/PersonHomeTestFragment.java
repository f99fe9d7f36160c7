/*
 * Lists the user's unified exams page by page and decides, when a row is tapped, whether that exam
 * can be taken, reviewed, or neither. The list request comes from getparameters and getUrl, and
 * resolveResponse adds each page to the list that MyTestListAdapter reads. Paging is on and
 * automatic requests are off, so the refresh in onResume is what loads the data. Tapping a unified
 * exam whose end date is still ahead shows a notice. Any other tap posts a second request for the
 * exam's details, and that response chooses the next screen.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyTestListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatilInfo;
import com.velvenor.gxjobslearningsystem.entity.MyTestList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 我的考试 列表 界面
 */

public class PersonHomeTestFragment extends BaseListFragment {


    private RelativeLayout emptyView;
    /**
     * Created in initData; it must already exist when initView builds the adapter around it.
     */
    private ArrayList<MyTestListBean> myTests;
    private MyTestListAdapter adapter;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("jobNo", mCurrentUser.getJobNumber());
        params.put("memberCode", mCurrentUser.getMemberCode());
        // Every list request asks only for the unified exam task type.
        params.put("testType", "unifyExam");
        return params.getParams();


    }

    @Override
    public void resolveResponse(String response) {
        LogUtil.logInfoTagged("tag", "perpertest=" + response);
        MyTestList testLists = new Gson().fromJson(response, MyTestList.class);
        ArrayList<MyTestListBean> cuttentTests = testLists.getRows();
        // Page one replaces the list and later pages append to it. A page one that returns no rows
        // leaves the list empty and shows the placeholder.
        if (isPaging() && getCurrentPage() == 1) {
            myTests.clear();
        }
        myTests.addAll(cuttentTests);
        if (myTests.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Automatic requests are turned off in initView, so this reload on every resume is the
        // only load this class starts, including when the user comes back from an exam screen.
        refreshFromTop();
    }

    @Override
    public void initData() {
        super.initData();
        myTests = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.learn_personhome4);
        setIsPaging(true);
        setAutoRequestData(false);
        // The adapter is attached here, before any response, so resolveResponse can always call
        // notifyDataSetChanged on it.
        adapter = new MyTestListAdapter(mActivity, myTests, mCurrentUser.getJobNumber());
        mListview.setAdapter(adapter);
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
        //设置listview的top大小
        FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) mListview.getLayoutParams();
        // The cast requires the list to sit in a FrameLayout. The 10 dp top margin stands in for
        // the dividers, which are switched off below.
        listParams.setMargins(0, ViewUtil.dpToPx(mActivity, 10.0F), 0, 0);
        mListview.setLayoutParams(listParams);
        //取消分割线
        mListview.setDividerHeight(0);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final BaseParams baseParams = new BaseParams();
                // Header views count toward position, so they are subtracted: with one header, a
                // tap at position 1 reads myTests index 0. A unified exam whose end date
                // DateUtil.isBefore reports as still ahead only gets the notice dialog.
                final MyTestListBean testBean = myTests.get(position - mListview.getHeaderViewsCount());
                // 统一考试未结束时，不能在此查看试卷
                if ("unifyExam".equals(testBean.getTaskType()) &&
                        DateUtil.isBefore(DateUtil.formatDateTime(new Date()), testBean.getExamEndDate())) {

                    new AlertDialog.Builder(mActivity)
                            .setMessage("请您点击主界面（考试）参加考试。本界面用于查阅历史试卷，请您在考试结束后查阅。")
                            .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                } else {
                    // Details are fetched with the exam id and the student's paper record, and the
                    // job number is sent under the key jobno.
                    final String examId = testBean.getId();
                    String trPaperStudent = testBean.getTrPaperStudent();
                    String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetExamDetailInfo.ht");
                    HashMap<String, String> params = new HashMap<>();
                    params.clear();
                    params.put("examId", examId);
                    params.put("examStaffId", trPaperStudent);
                    params.put("jobno", mCurrentUser.getJobNumber());
                    mActivity.volleyPost(url, params, new VolleyResponse() {
                        @Override
                        public void onVolleyResponse(String response) {
                            // The decision below uses the times and flags returned by the server,
                            // not the tapped list row.
                            ExamDeatilInfo examDeatilInfo = new Gson().fromJson(response, ExamDeatilInfo.class);
                            final String hasFinisfed = examDeatilInfo.getHasFinisfed();
                            final String hasSubmited = examDeatilInfo.getHasSubmited();
                            Date curDate = new Date(System.currentTimeMillis());
                            String startTimeStr = examDeatilInfo.getExamInfo().getExamStartDate();
                            String endTimeStr = examDeatilInfo.getExamInfo().getExamEndDate();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Both dates default to the moment they are created. If the start
                            // string fails to parse, startTime stays no earlier than curDate, so
                            // the first branch below cannot be taken.
                            Date startTime = new Date();
                            Date endTime = new Date();
                            try {
                                startTime = simpleDateFormat.parse(startTimeStr);
                                endTime = simpleDateFormat.parse(endTimeStr);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The exam can be taken only while now is strictly between start and
                            // end and both flags are "F". For example, start 09:00, end 11:00, now
                            // 10:00 and flags F/F opens MyTestDeatilActivity.
                            if (curDate.after(startTime) && curDate.before(endTime)
                                    && MyStringUtil.isEqual("F", hasFinisfed)
                                    && MyStringUtil.isEqual("F", hasSubmited)) {
                                BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, baseParams.setItem(testBean), 0);

                            } else if (MyStringUtil.isEqual("T", hasFinisfed)
                                    || MyStringUtil.isEqual("T", hasSubmited)) {
                                // Reached only when the first check failed: either flag being "T",
                                // inside or outside the window, opens the finished view.
                                BaseVolleyActivity.newInstance(mActivity, MyTestDeatiledActivity.class, baseParams.setItem(testBean), 0);
                            } else {
                                // Reached when the flags are F/F outside the window, for example
                                // F/F after the end time.
                                ToastUtil.showToast("当前无法进行考试");
                            }
                        }

                        @Override
                        public void onVolleyError(VolleyError error) {
                            // A failed detail request only shows a toast; the list stays as it
                            // was.
                            ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
                        }
                    });


                }

            }
        });

    }


    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getTrTesttaskList.ht";
    }
}
