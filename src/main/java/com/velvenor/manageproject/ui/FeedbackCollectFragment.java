/*
 * Shows the feedback entries of the current project in one unpaged list. The project comes from
 * the shared CurrentProject instance: its name fills a header row and its id is sent as projectId.
 * resolveResponse turns the JSON into rows and sets a new adapter on each response. When the
 * result is not 1, it shows a toast instead.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.FeedbackCollectAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.FeedbackCollect;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class FeedbackCollectFragment extends BaseListFragment {

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("反馈汇总");
        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.item_location_group, null, false);
        TextView tvProjectName = (TextView) headerView.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
        TextView tvAddress = (TextView) headerView.findViewById(R.id.tv_projectAddress);
        // The header reuses a location layout, so its address line is hidden and only the project
        // name shows.
        tvAddress.setVisibility(View.GONE);
        CurrentProject currentProject = CurrentProject.getInstance();
        tvProjectName.setText(currentProject.getProject().getProjectName());
        // The header is added here, before resolveResponse ever sets an adapter, which older
        // ListView versions require.
        mListview.addHeaderView(headerView);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty mParams = new ParamsNotEmpty();
        mParams.put("projectId", CurrentProject.getInstance().getProject().getId());
        return mParams.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // The TypeToken keeps the generic element type, so the rows are read as FeedbackCollect
        // objects rather than plain maps.
        BaseOriginal<FeedbackCollect> baseOriginal = new Gson().fromJson(response, new TypeToken<BaseOriginal<FeedbackCollect>>() {
        }.getType());
        // A null parse, such as from an empty body, falls through to the failure toast in the same
        // way as a result other than 1.
        if (baseOriginal != null && 1 == baseOriginal.getResult()) {
            ArrayList<FeedbackCollect> feedbackCollectArrayList = baseOriginal.getRows();
            FeedbackCollectAdapter adapter = new FeedbackCollectAdapter(mActivity, feedbackCollectArrayList);
            setListAdapter(adapter);
        } else {
            ToastUtil.showToast("数据获取失败!");
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/projectInfoShare/rProjectFeedback/getListNoPaging.ht";
    }

}
