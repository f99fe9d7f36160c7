/*
 * Shows the current user's collected courses as a paged list and reloads from the first page each
 * time the fragment resumes. initView sets up paging and an empty-state view, and initData creates
 * the row list. getparameters and getUrl describe the request, and resolveResponse merges each
 * reply into the shared rows list behind a single adapter.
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

public class CoursewareListFragment extends BaseListFragment {
    private ArrayList<RowsBean> rows;
    private GuideMenuListAdaspter adapter;
    private RelativeLayout emptyView;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen shows fresh data.
        refreshFromTop();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setIsPaging(true);
        setAutoRequestData(false);
        setTitleCustom("我的收藏");
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate (R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("jobNo",mCurrentUser.getJobNumber());
        params.put("memberCode",mCurrentUser.getMemberCode());
        return params.getParams();
    }



    @Override
    public void initData() {
        super.initData();
        // rows must exist before the first reply arrives, since resolveResponse adds to it
        // directly.
        rows = new ArrayList<>();
    }



    @Override
    public void resolveResponse(String response) {
        GuideMenuNewList newList=new Gson().fromJson(response,GuideMenuNewList.class);
        ArrayList<RowsBean> newRows=newList.getRows();
          if(isPaging()){
              // Page 1 replaces the list and later pages append. Example: page 1 with 10 rows,
              // then page 2 with 5, gives 15 rows; a new refresh to page 1 with 8 rows gives 8.
              if(getCurrentPage()==1){
                  rows.clear();
              }
          }
          rows.addAll(newRows);
        // The adapter is built once over the same rows list, so later replies only change rows and
        // call notifyDataSetChanged.
        if(adapter==null){
            adapter=new GuideMenuListAdaspter(mActivity,rows);
            setListAdapter(adapter);
        }
        // The empty view follows the merged list, not just the latest page.
        if(rows.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }

          adapter.notifyDataSetChanged();

     }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getCollectCourseList.ht";
    }

}
