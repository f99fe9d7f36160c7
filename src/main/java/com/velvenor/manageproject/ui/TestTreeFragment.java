/*
 * Fetches district rows from the getDistrict endpoint with empty pcode and memberCode values and
 * shows them in the list through a TestTreeAdapter. Each response builds a new adapter instead of
 * updating an existing one.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.TestTreeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.SysDistrictListOriginal;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.HashMap;

public class TestTreeFragment extends BaseListFragment {

    @Override
    public void initData()
    {
        super.initData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
    }

    @Override
    public HashMap<String, String> getparameters() {
        return new ParamsNotEmpty().put("pcode", "").put("memberCode", "").getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        SysDistrictListOriginal districtListOriginal =
                gson.fromJson(response, SysDistrictListOriginal.class);
        try {
            // The adapter receives the ListView itself and the value 10 along with the rows. Its
            // constructor can throw IllegalAccessException, which is only printed, and in that
            // case the previous adapter stays in place.
            TestTreeAdapter adapter = new TestTreeAdapter<>(mListview,
                    mActivity, districtListOriginal.getRows(), 10);
            mListview.setAdapter(adapter);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht";
    }

}
