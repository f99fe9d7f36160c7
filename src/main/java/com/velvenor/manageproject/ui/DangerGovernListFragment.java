/*
 * Shows the governance records that belong to one hazard, which arrives as a DangerList item in
 * mBaseParams. getUrl and getparameters describe the list request, keyed by the hazard's id as
 * mainId, and resolveResponse fills the list from the returned JSON. initData must run before
 * getparameters, because that is where the hazard and the backing list are set. Tapping a row
 * opens the record's detail screen. The floating button opens the new-record screen and is shown
 * only for type 2. When either screen returns RESULT_OK, the list reloads from the top.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.GovernListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.GovernList;
import com.velvenor.manageproject.entity.GovernListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 隐患治理列表fragment
 */
public class DangerGovernListFragment extends BaseListFragment {
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<GovernList> governList;
    private GovernListAdapter adapter;
    private DangerList danger;
    /**
     * 初始化view
     *
     * @param view 根布局
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitleCustom(getString(R.string.menusix));
        getFamButton().setColorNormal(Color.parseColor("#28b38b"));
        // The add button is visible only when the params type is 2 and is gone for every other
        // type.
        getFamButton().setVisibility(mBaseParams.getType() == 2 ? View.VISIBLE : View.GONE);
        getFamButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseParams params = new BaseParams();
                // Hands over the hazard so the new record can be saved with the hazard's id as its
                // mainId.
                params.setItem(danger);
                BaseVolleyActivity.newInstance(DangerGovernListFragment.this, DangerGovernNewActivity.class, params, 0);
            }
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows take the first positions, so taps on them are ignored and later
                // positions are shifted. For example, with one header, position 3 maps to
                // governList index 2.
                if (position < mListview.getHeaderViewsCount()) return;
                final  GovernList item = governList.get(position - mListview.getHeaderViewsCount());
                BaseParams params = new BaseParams();
                params.setItem(item);
                // Opened with request code 0. The result is handled in onActivityResult.
                BaseVolleyActivity.newInstance(DangerGovernListFragment.this, DangerGovernListDetailsActivity.class, params, 0);
            }
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // danger is the item cast in initData.
        params.put("mainId",danger.getId());
        return params.getParams();
    }

    /**
     * 解析返回结果
     */
    @Override
    public void resolveResponse(String result) {
        Gson gson = new Gson();
        GovernListOriginal entity = gson.fromJson(result, GovernListOriginal.class);
        ArrayList<GovernList> entityList = entity.getRows();
        governList.clear();//若不清空，下拉刷新添加到原有数据后面
        this.governList.addAll(entityList);
        // The adapter is created and attached on the first response only. Later responses only
        // notify it.
        if (adapter == null) {
            adapter = new GovernListAdapter(mActivity, governList);
            mListview.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appGetList.ht";
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the passed item is a DangerList. Any other type fails this cast.
        danger = (DangerList) mBaseParams.getItem();
        governList = new ArrayList<>();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so a RESULT_OK from either child
        // screen triggers the refresh.
        switch (resultCode){
            case Activity.RESULT_OK:
                refreshFromTop();
                break;
        }
    }
}
