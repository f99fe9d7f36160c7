/*
 * Lists the current user's study records through BaseListFragment's request flow: the fragment
 * supplies the relative URL and the user's job, member and position codes, and receives the raw
 * response in resolveResponse. Each response replaces the list contents, the adapter is created on
 * first use, and an inflated empty view is shown or hidden depending on whether any rows came
 * back.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyStudyAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.Mystudy;
import com.velvenor.gxjobslearningsystem.entity.MystudyList;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MystudyFragment extends BaseListFragment {

    /**
     * Created on the first response and kept; later responses only notify it.
     */
    private MyStudyAdapter studyAdapter;
    /**
     * Backing list shared with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<Mystudy> studyList;
    private RelativeLayout emptyView;

    @Override
    public void initData() {
        super.initData();
        studyList = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Request body keys jobNo, memberCode and posCode, all taken from mCurrentUser.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("jobNo", mCurrentUser.getJobNumber());
        parameters.put("memberCode", mCurrentUser.getMemberCode());
        parameters.put("posCode", mCurrentUser.getKeypositionCode());

        return parameters;
    }

    @Override
    public String getUrl() {
        // Returned without the server base, unlike the ApiConst.buildUrl calls in the other
        // fragments.
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/getStudyByOneApp.ht";
    }

    @Override
    public void resolveResponse(String response) {
        MystudyList mMystudyList = new Gson().fromJson(response, MystudyList.class);
        ArrayList<Mystudy> mystudyListRows = mMystudyList.getRows();
        studyList.clear();
        // addAll throws NullPointerException if the response has no rows.
        studyList.addAll(mystudyListRows);
        // setListAdapter is called only once, on the first response.
        if (studyAdapter == null) {
            studyAdapter = new MyStudyAdapter(mActivity, studyList);
            setListAdapter(studyAdapter);
        }
        if (studyList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        studyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Inflated with no parent, so the layout's root layout params are not applied.
        emptyView= (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty,null);
        mListview.setDividerHeight(0);
        mListview.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // A 10 dp top padding, converted to pixels for this device.
        mListview.setPadding(0, ViewUtil.dpToPx(mActivity,10f),0,0);
        mListview.setEmptyView(emptyView);
        // Hidden until resolveResponse finds an empty list.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
