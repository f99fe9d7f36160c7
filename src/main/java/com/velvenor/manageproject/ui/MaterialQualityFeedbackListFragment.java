/*
 * Lists the material quality feedback for the current project and opens detail screens for adding
 * and viewing. The floating button builds a new feedback with a fresh id, today's date and the
 * current user, and opens the detail screen in add mode. A row tap opens the pager screen in view
 * mode. Both use request code 1, and a RESULT_OK on that code reloads the list through volleyPost.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.MaterialQualityFeedbackAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class MaterialQualityFeedbackListFragment extends BaseListFragment {
    private ArrayList<rMaterialFeedback> feedbacks;

    @Override
    public void initData() {
        super.initData();
        feedbacks = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("主材质量反馈列表");
        // A divider height of 0 removes the spacing lines between feedback rows.
        mListview.setDividerHeight(0);

        FloatingActionButton fam = getFamButton();
        fam.setVisibility(View.VISIBLE);
        fam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rMaterialFeedback feedback = new rMaterialFeedback();
                // The id is assigned here, before any save, so attachments uploaded from the add
                // screen and the saved record share one id.
                feedback.setId(UUID.randomUUID().toString());
                // The registration date is stored as "yyyy-MM-dd" text, for example 2024-03-05
                // style, and the detail screen shows it as-is.
                feedback.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd"));
                feedback.setRegStaffName(mCurrentUser.getRealName());
                // Type 2 opens the detail screen in add mode.
                MaterialQualityFeedbackDetailActivity.newInstance(MaterialQualityFeedbackListFragment.this,
                        MaterialQualityFeedbackDetailActivity.class,
                        new BaseParams().setItem(feedback).setType(2), 1);
            }
        });
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/getList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<rMaterialFeedback>>() {}.getType();
        BaseOriginal<rMaterialFeedback> original = gson.fromJson(response, type);
        // A missing response or any result other than 1 keeps the current rows and only shows a
        // failure toast.
        if (original == null || 1 != original.getResult()) {
            ToastUtil.showToast("获取数据失败");
            return;
        }
        // Each successful response replaces the whole list rather than appending to it.
        feedbacks.clear();
        feedbacks.addAll(original.getRows());
        // A new adapter is set on every load over the same feedbacks list.
        setListAdapter(new MaterialQualityFeedbackAdapter(mActivity, feedbacks));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header positions are skipped, and the header count is subtracted to index into
        // feedbacks.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        rMaterialFeedback feedback = feedbacks.get(position - l.getHeaderViewsCount());
        // Type 1 opens view mode; the pager shows the detail tab and the reply tab for this item.
        MaterialQualityFeedbackPagerActivity.newInstance(this,
                MaterialQualityFeedbackPagerActivity.class,
                new BaseParams().setItem(feedback).setType(1), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1 covers both add and view, so a save, edit or delete in either flow
        // triggers a reload.
        if (requestCode == 1) {
            volleyPost();
        }
    }
}
