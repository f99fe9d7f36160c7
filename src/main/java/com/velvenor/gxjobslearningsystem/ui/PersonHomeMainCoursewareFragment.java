/*
 * Lists the courseware the current user is studying, fetched as a paged list by job number and
 * member code. onCreate sets the title and the backing list, while initView configures paging and
 * the hidden empty view. Automatic requests are off and every onResume reloads from the top, so
 * the rows refresh whenever the screen returns. resolveResponse builds the adapter over courseList
 * on the first reply, clears the rows on page 1 or appends them on later pages, and toggles the
 * empty view.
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

public class PersonHomeMainCoursewareFragment extends BaseListFragment{
    private GuideMenuListAdaspter adapter;
    private ArrayList<RowsBean> courseList;
    private RelativeLayout emptyView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_personhome1);
        courseList =new ArrayList<>();
    }
    @Override
    public void onResume() {
        super.onResume();
        // This reload on each resume is what triggers requests, since initView turns automatic
        // loading off.
        refreshFromTop();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("jobNo",mCurrentUser.getJobNumber());
        params.put("memberCode",mCurrentUser.getMemberCode());
        return params.getParams();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setIsPaging(true);
        setAutoRequestData(false);
        emptyView =(RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty,null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson =new Gson();
        GuideMenuNewList guideMenuNewList=gson.fromJson(response,GuideMenuNewList.class);
        ArrayList<RowsBean> list =guideMenuNewList.getRows();
        // Page 1 clears the earlier rows before adding, so a refresh does not duplicate them.
        if(isPaging() && getCurrentPage() == 1){
            courseList.clear();
        }
        courseList.addAll(list);
        // The adapter is created on the first reply and then kept; later replies only change
        // courseList and notify it.
        if(adapter ==null){
            adapter=new GuideMenuListAdaspter(mActivity,courseList);
            setListAdapter(adapter);
        }
        if(courseList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getMyStudyBook.ht";
    }
}
