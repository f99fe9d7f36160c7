/*
 * Fills an approval history list through BaseListFragment. getUrl and getparameters describe the
 * request, and resolveResponse turns the JSON reply into rows for ExamineHistoryAdapter. This
 * class only supplies the address and the single taskId parameter, and it rebuilds the list view
 * from each reply.
 */
package com.velvenor.manageproject.ui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ExamineHistoryAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.entity.ExamineHistory;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Approval history of one flow: one row per step, for the id in the params (run id from a
 * business record, task id from the task pager). The params title, when set, is the screen title.
 */
public class ExamineHistoryFragment extends BaseListFragment {

    @Override
    public void initData() {
        super.initData();
        if (mBaseParams.getTitle() != null) {
            setTitleCustom(mBaseParams.getTitle());
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Both kinds of id go out under the one key taskId.
        params.put("taskId", mBaseParams.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<ExamineHistory> original = new Gson().fromJson(response,
                new TypeToken<BaseOriginal<ExamineHistory>>() {
                }.getType());
        // A null reply or one without rows yields an empty list, so the adapter is still set and
        // any earlier rows disappear.
        ArrayList<ExamineHistory> histories = new ArrayList<>();
        if (original != null && original.getRows() != null) {
            histories.addAll(original.getRows());
        }
        mListview.setAdapter(new ExamineHistoryAdapter(mActivity, histories));
    }

    @Override
    public String getUrl() {
        return ApiConst.URL_EXAMINE_HISTORY;
    }
}
