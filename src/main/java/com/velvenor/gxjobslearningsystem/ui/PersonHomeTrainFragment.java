/*
 * Lists the user's training classes page by page from the endpoint in getUrl, sending the job
 * number and member code. The list is created in onCreate and the empty placeholder in initView.
 * Automatic requests are off, so each resume reloads from the top. resolveResponse clears the list
 * on page one, appends later pages, and attaches a fresh adapter.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.PersonHomeTrainAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeTrain;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeTrainList;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的培训界面fragment
 */

public class PersonHomeTrainFragment extends BaseListFragment {
    private ArrayList<PersonHomeTrain> trainList;
    private PersonHomeTrainAdapter adapter;
    private RelativeLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_personhome3);
        trainList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Automatic requests are disabled in initView, so this is the only load this class starts.
        refreshFromTop();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        //设置为分页
        setIsPaging(true);
        //设置不进入即自动更新数据
        setAutoRequestData(false);

        // Placeholder inflated without a parent and kept hidden until a response leaves the list
        // empty.
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("jobNo", mCurrentUser.getJobNumber());
        params.put("memberCode", mCurrentUser.getMemberCode());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        PersonHomeTrainList personHomeTrainList = new Gson().fromJson(response, PersonHomeTrainList.class);
        ArrayList<PersonHomeTrain> personHomeTrainListBean = personHomeTrainList.getRows();

        // Page one starts over. For example, a page 2 of 10 rows that follows a page 1 of 10 rows
        // leaves 20 rows.
        if (isPaging() && getCurrentPage() == 1) {
            trainList.clear();
        }
        trainList.addAll(personHomeTrainListBean);
        // A new adapter is built and attached on every response, so this is the adapter notified
        // just below.
        adapter = new PersonHomeTrainAdapter(mActivity, trainList);
        mListview.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        if (trainList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/trainingTeaching/trClassList/getMyTrClassList.ht";
    }
}
