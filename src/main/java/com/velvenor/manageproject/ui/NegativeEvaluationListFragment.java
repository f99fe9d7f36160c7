/*
 * Pages through the current project's negative evaluation rows for the current year, opens a
 * detail screen for a tapped row, and saves status changes that the adapter reports.
 * resolveResponse keeps one items list and one adapter for the fragment's lifetime, clearing the
 * list on page 1 and appending later pages to it. The adapter's onStatusChanged callback posts the
 * row's fields, and if the save fails it flips the status back and redraws the list.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.NegativeEvaluationAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.rProjectDutyPersonSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NegativeEvaluationListFragment extends BaseListFragment implements NegativeEvaluationAdapter.Callback {
    private ArrayList<rProjectDutyPersonSub> items;
    private NegativeEvaluationAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // Enables paging, which resolveResponse relies on to decide when to clear the rows.
        setIsPaging(true);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.negativeEvaluation);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Four-digit year of the device's current date, so only this year's rows are requested.
        params.put("configYear", MyDateUtil.formatDateSafe(new Date(), "yyyy"));
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal original = new Gson().fromJson(response, new TypeToken<BaseOriginal<rProjectDutyPersonSub>>() {
        }.getType());

        // The list and the adapter are created on the first response and then reused, so later
        // pages only append and notify.
        if (items == null) items = new ArrayList<>();
        if (adapter == null) {
            adapter = new NegativeEvaluationAdapter(mActivity, items, this);
            setListAdapter(adapter);
        }

        // Page 1 replaces earlier rows, as on a refresh, and later pages append. Example: 10 rows
        // on page 1 followed by 10 on page 2 leave 20 rows.
        if (isPaging() && getCurrentPage() == 1) items.clear();
        items.addAll(original.getRows());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows are ignored, and the remaining position is shifted so that it indexes items.
        if (position < l.getHeaderViewsCount()) return;
        position = position - l.getHeaderViewsCount();
        rProjectDutyPersonSub sub = items.get(position);
        // The detail screen receives the tapped row as its params item, which
        // NegativeEvaluationDetailFragment reads in initData.
        BaseVolleyActivity.newInstance(this, NegativeEvaluationDetailActivity.class,
                new BaseParams().setItem(sub), 0);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/getPagingNegativeList.ht";
    }

    @Override
    public void onStatusChanged(rProjectDutyPersonSub item) {
        saveNegativeInfo(item);
    }

    private void saveNegativeInfo(rProjectDutyPersonSub item) {
        // A null row is ignored, so no request is sent.
        if (item == null) return;
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/saveSingleNegativeInfo.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // configYear and personId come from result fields 5 and 6 of the row itself, not from the
        // year used in the list request.
        params.put("configYear", item.getResultField5());
        params.put("id", item.getId());
        params.put("mainId", item.getMainId());
        params.put("personId", item.getResultField6());
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("resultOrder", item.getResultOrder());
        params.put("resultStatus", item.getResultStatus());

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base result = new Gson().fromJson(response, Base.class);
                // A null parse result counts as neither success nor failure, so the row keeps its
                // new status. Any result other than 1 shows the message and then reuses the error
                // path to revert the row.
                if (result != null && result.getResult() != 1) {
                    ToastUtil.showOperationFailed(result.getMessage());
                    onVolleyError(null);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // The status was not saved, so the row goes back to the one it had before the tap.
                item.setResultStatus(MyStringUtil.isEqual(item.getResultStatus(), "T") ? "" : "T");
                adapter.notifyDataSetChanged();
            }
        });
    }
}
