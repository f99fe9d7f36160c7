/*
 * Shows the current user's performance rows in a list by overriding the list fragment's hooks.
 * getparameters adds the user's job number and member code to the base parameters, and getUrl
 * gives the request path. resolveResponse parses the JSON body with Gson into MyperformanceList
 * and refills the held list. initView has to run before resolveResponse, because resolveResponse
 * shows or hides the empty view that initView inflates.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyCjbAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.Myperformance;
import com.velvenor.gxjobslearningsystem.entity.MyperformanceList;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCjbListFragment extends BaseListFragment {
    /**
     * The adapter is built on this same list instance, so the list is refilled in place and never
     * reassigned.
     */
    private ArrayList<Myperformance> mPerformances;//页面显示的数据资源
    private MyCjbAdapter mMyCjbAdapter;//适配器
    private RelativeLayout emptyView;
    @Override
    public void initData() {
        super.initData();
        mPerformances = new ArrayList<>();
    }
    @Override
    public HashMap<String, String> getparameters() {

        HashMap<String,String> datas =super.getparameters();
        datas.put("jobNo",mCurrentUser.getJobNumber());//要提交的工号
        datas.put("memberCode",mCurrentUser.getMemberCode());//要提交的人员代码
        return datas;

    }
    @Override
    public void resolveResponse(String response) {
        MyperformanceList myperformanceList = new Gson().fromJson(response,MyperformanceList.class);
        ArrayList<Myperformance> list =myperformanceList.getRows();
        // Clearing and then adding keeps the list the adapter holds. A response with 5 rows that
        // follows one with 8 leaves exactly 5 rows shown after notifyDataSetChanged.
        mPerformances.clear();
        mPerformances.addAll(list);
        // The adapter is created and attached only on the first response; later responses reuse it
        // and just notify it.
        if(mMyCjbAdapter==null){
            mMyCjbAdapter = new MyCjbAdapter(mActivity, mPerformances);
            setListAdapter(mMyCjbAdapter);
        }
        if(mPerformances.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        mMyCjbAdapter.notifyDataSetChanged();
    }
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The empty view is inflated without a parent and starts hidden until a response brings
        // zero rows.
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty,null);
        mListview.setDividerHeight(0);
        mListview.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Top padding of 10 dp is converted to pixels for the device's density.
        mListview.setPadding(0, ViewUtil.dpToPx(mActivity, 10f),0,0);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
    }
    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/loadExamByOneApp" +
                ".ht";
    }
}
