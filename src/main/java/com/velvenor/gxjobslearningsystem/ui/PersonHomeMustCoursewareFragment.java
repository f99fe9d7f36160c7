/*
 * Lists the courses required of the current user, requested by member code, key position code and
 * department code. The title is set in onCreate and courseList is created in initData. initView
 * turns paging on, turns automatic requests off and hides the empty view. Every onResume reloads
 * from the top. resolveResponse parses the reply with Gson, clears the rows on page 1 or appends
 * them on later pages, builds the adapter over courseList on the first reply, and shows the empty
 * view only when no rows remain.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.GuideMenuListAdaspter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.GuideMenuNewList;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonHomeMustCoursewareFragment extends BaseListFragment {
    private GuideMenuListAdaspter adapter;
    private ArrayList<RowsBean> courseList;
    private RelativeLayout emptyView;

    @Override
    protected int setCustomLayoutId() {
        return super.setCustomLayoutId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request trigger for this screen, since automatic loading is switched off in
        // initView.
        refreshFromTop();
    }

    @Override
    public void initData() {
        super.initData();
        courseList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_personhome2);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setIsPaging(true);
        setAutoRequestData(false);
        emptyView =(RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("memberCode",mCurrentUser.getMemberCode());
        // This list is keyed by position and department codes rather than by job number.
        params.put("posCode",mCurrentUser.getKeypositionCode());
        params.put("deptCode",mCurrentUser.getDeptCode());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson=new Gson();
        GuideMenuNewList guideMenuNewList =gson.fromJson(response,GuideMenuNewList.class);
        ArrayList<RowsBean> list =guideMenuNewList.getRows();
        if(isPaging() && getCurrentPage() == 1){
            courseList.clear();
        }
        courseList.addAll(list);
        // Built once over courseList; later replies change that list in place and only call
        // notifyDataSetChanged.
        if(adapter ==null){
            adapter=new GuideMenuListAdaspter(mActivity,courseList);
            setListAdapter(adapter);
        }
        if(courseList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRequiredCourseList.ht";
    }
}
