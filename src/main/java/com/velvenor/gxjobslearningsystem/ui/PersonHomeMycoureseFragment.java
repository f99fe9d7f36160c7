package com.velvenor.gxjobslearningsystem.ui;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.adapter.MyTestListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.MyTestList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sends jobNo and memberCode to the test-task list and shows its rows as PersonHomeTestFragment
 * does.
 */
public class PersonHomeMycoureseFragment extends BaseListFragment {
    private ArrayList<MyTestListBean> myTests = new ArrayList<>();
    private MyTestListAdapter adapter;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("jobNo",mCurrentUser.getJobNumber());
        params.put("memberCode",mCurrentUser.getMemberCode());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        MyTestList testLists = new Gson().fromJson(response, MyTestList.class);
        // The list is not paged, so each reply replaces the rows.
        myTests.clear();
        myTests.addAll(testLists.getRows());
        // The adapter holds the myTests reference, so the list is changed in place.
        if (adapter == null) {
            adapter = new MyTestListAdapter(mActivity, myTests, mCurrentUser.getJobNumber());
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getTrTesttaskList.ht";
    }
}
