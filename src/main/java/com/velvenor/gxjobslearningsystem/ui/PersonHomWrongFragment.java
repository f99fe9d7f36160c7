/*
 * Shows the current user's wrongly answered questions as a paged list, requested with the user's
 * job number and member code. initView turns paging on, hides the empty view and starts the first
 * load itself, because automatic requests are turned off. resolveResponse parses each reply with
 * Gson and replaces the rows on page 1 or appends them on later pages. It then toggles the empty
 * view and refreshes the adapter built over wrongList.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.PersonHomeWrongAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeWrong;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeWrongList;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonHomWrongFragment extends BaseListFragment{
    private PersonHomeWrongAdapter adapter;
    /**
     * Rows shown by the adapter; created in initData and only changed in place after that.
     */
    ArrayList<PersonHomeWrong> wrongList;
    private RelativeLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        wrongList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleCustom(R.string.learn_personhome6);
        setIsPaging(true);
        // Automatic loading is off, so the refreshFromTop call at the end of initView starts the
        // first request.
        setAutoRequestData(false);
        mListview.setDividerHeight(0);
        adapter = new PersonHomeWrongAdapter(mActivity, wrongList);
        mListview.setAdapter(adapter);
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        // Hidden until a reply arrives, so the empty notice does not appear before data loads.
        emptyView.setVisibility(View.GONE);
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
    public void resolveResponse(String response) {
        Gson gson =new Gson();
        PersonHomeWrongList personHomeWrongList =gson.fromJson(response,PersonHomeWrongList.class);
        if(personHomeWrongList != null){
            // Page 1 replaces the earlier rows, for example after a refresh; later pages append to
            // them.
            if(isPaging() && getCurrentPage() == 1) {
                wrongList.clear();
            }
            ArrayList<PersonHomeWrong> list =personHomeWrongList.getRows();
            wrongList.addAll(list);
        }
        // Runs even when parsing returns null, so the empty notice reflects whatever rows are
        // already held.
        if(wrongList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/exQuestionListNew/getErrorList.ht";
    }
}
