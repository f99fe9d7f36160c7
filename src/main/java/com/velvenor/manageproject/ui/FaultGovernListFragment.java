/*
 * Lists the handling records that belong to one EmergencyDisposalEntity and lets the user open
 * them or add new ones. initData takes the entity from mBaseParams, and getparameters sends its id
 * as mainId to the list URL. resolveResponse copies the returned rows into governList, which the
 * adapter displays. Tapping a row starts FaultGovernListDetailsActivity, and the floating button
 * starts FaultGovernNewActivity. An OK result coming back from either screen reloads the list from
 * the top.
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
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.entity.GovernList;
import com.velvenor.manageproject.entity.GovernListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class FaultGovernListFragment extends BaseListFragment {
    /**
     * Rows are copied into the same governList object the adapter holds, so the adapter is built
     * once, on the first response. Later responses only need notifyDataSetChanged. getRows must
     * not return null, because addAll rejects null.
     */
    @Override
    public void resolveResponse(String response) {
        GovernListOriginal original = new Gson().fromJson(response, GovernListOriginal.class);
        ArrayList<GovernList> tempGovernList = original.getRows();
        governList.clear();
        governList.addAll(tempGovernList);
        if (governListAdapter == null) {
            governListAdapter = new GovernListAdapter(mActivity, governList);
            mListview.setAdapter(governListAdapter);
        }
        governListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        // The item must be an EmergencyDisposalEntity or the cast throws. governList is created
        // here so that it exists before the first response arrives.
        disposalEntity = (EmergencyDisposalEntity) mBaseParams.getItem();
        governList = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitleCustom(getString(R.string.faultMenusix));
        getFamButton().setColorNormal(Color.parseColor("#28b38b"));
        // The add button is hidden when getIfHandle is "T". getIfHandle must be non-null, because
        // equals is called on it.
        if (disposalEntity.getIfHandle().equals("T")) {
            getFamButton().setVisibility(View.GONE);
        } else {
            getFamButton().setVisibility(View.VISIBLE);
        }
        getFamButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseParams mBaseParams = new BaseParams();
                mBaseParams.setItem(disposalEntity);
                // Type 2 with the disposal entity opens the new-record screen, and request code 0
                // routes its result back to onActivityResult here.
                mBaseParams.setType(2);
                BaseVolleyActivity.newInstance(FaultGovernListFragment.this, FaultGovernNewActivity.class, mBaseParams, 0);
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header rows first. With one header, position 3 maps to
                // governList index 2, and a tap on the header (position 0) is ignored.
                if (position < mListview.getHeaderViewsCount()) return;
                GovernList entity = governList.get(position - mListview.getHeaderViewsCount());
                BaseParams mBaseParams = new BaseParams();
                mBaseParams.setItem(entity);
                mBaseParams.setType(1);
                BaseVolleyActivity.newInstance(FaultGovernListFragment.this, FaultGovernListDetailsActivity.class, mBaseParams, 0);
            }
        });


    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appGetList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty mPrams = new ParamsNotEmpty();
        mPrams.put("mainId", disposalEntity.getId());
        return mPrams.getParams();
    }

    private GovernListAdapter governListAdapter;
    private ArrayList<GovernList> governList;
    private EmergencyDisposalEntity disposalEntity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FaultGovernNewFragment sets RESULT_OK only after a successful save, so a cancelled
        // screen leaves the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        refreshFromTop();
    }
}
