/*
 * Lists the safety production target entries of the current project for the id carried in the
 * screen's base params. getUrl and getparameters describe the request, and resolveResponse parses
 * the JSON rows into marks and binds the adapter. marks is created in initData and is cleared and
 * refilled on each response, so initData has to have run before the first response arrives. The
 * floating button opens an add screen with request code 2, and a row tap opens a detail screen
 * with request code 1. A RESULT_OK from any launched screen reloads the list from the top.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.SafeTestListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectSafeMark;
import com.velvenor.manageproject.entity.RProjectSafeMarkOriginal;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class SafeTestListFragment extends BaseListFragment {
    private SafeTestListAdapter adapter;
    private ArrayList<RProjectSafeMark> marks;
    private String markId;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("markId", markId);
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String str) {
        // The response is parsed as the wrapper type, and only its rows are kept.
        ArrayList<RProjectSafeMark> tempList = new Gson().fromJson(str, RProjectSafeMarkOriginal.class).getRows();
        // Clearing and refilling the same list keeps the instance the adapter was built with, so
        // notifyDataSetChanged shows the new rows without rebinding.
        marks.clear();
        marks.addAll(tempList);
        // The adapter is built only on the first response and reused after that.
        if (this.adapter == null) {
            this.adapter = new SafeTestListAdapter(this.mActivity, this.marks);
            this.mListview.setAdapter(this.adapter);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        this.markId = this.mBaseParams.getId();
        this.marks = new ArrayList();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        this.mListview.setDividerHeight(0);
        setTitleCustom("安全生产目标管理");
        getFamButton().setVisibility(View.VISIBLE);
        getFamButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen gets type 1, this list's markId and the caller's name, and it is
                // launched with request code 2.
                BaseVolleyActivity.newInstance(SafeTestListFragment.this, SafeTestDetailAddActivity.class, new BaseParams().setType(1).setId(SafeTestListFragment.this.markId).setName(SafeTestListFragment.this.mBaseParams.getName()), 2);
            }
        });
        this.mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Header views take the first positions, so taps on them are ignored and the
                // position is shifted before indexing marks. For example, with one header a tap at
                // position 3 opens marks.get(2).
                if (position >= SafeTestListFragment.this.mListview.getHeaderViewsCount()) {
                    BaseParams baseParams = new BaseParams();
                    baseParams.setItem(SafeTestListFragment.this.marks.get(position - SafeTestListFragment.this.mListview.getHeaderViewsCount()));
                    BaseVolleyActivity.newInstance(SafeTestListFragment.this, SafeTestDetailActivity.class, baseParams, 1);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code, a successful result reloads from the top.
        if (resultCode == Activity.RESULT_OK) {
            refreshFromTop();
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/getList.ht";
    }
}
