/*
 * Lists the signed-in member's equipment for picking. getUrl and getparameters describe the
 * request, and resolveResponse refills devices and the parallel names list shown by a plain
 * ArrayAdapter. A tap maps the row back to devices by index, puts that device's id and name into
 * the result and finishes the host activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.entity.RDeviceList;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The equipment list of the current member; a tap returns that device to the caller.
 */
public class FacilityListFragment extends BaseListFragment {
    /**
     * devices and names stay index for index: names.get(i) is the name of devices.get(i), and
     * onListItemClick relies on that.
     */
    private ArrayList<RDeviceList> devices = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void initView(View v, android.os.Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("选择机械设备");
    }

    @Override
    public String getUrl() {
        return ApiConst.URL_QUERY_LIST_DEVICE;
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getMemberCode());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<RDeviceList> original = new Gson().fromJson(response,
                new TypeToken<BaseOriginal<RDeviceList>>() {
                }.getType());
        // Both lists are refilled in place rather than replaced, because the adapter keeps the
        // names list it was built with; a new list would leave it showing old rows.
        devices.clear();
        names.clear();
        if (original != null && original.getRows() != null) {
            devices.addAll(original.getRows());
        }
        for (RDeviceList device : devices) {
            names.add(device.getDeviceName());
        }
        if (adapter == null) {
            adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names);
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The click position counts header rows: with one header, position 3 maps to
        // devices.get(2), and a tap on the header gives -1 and is ignored.
        int index = position - l.getHeaderViewsCount();
        if (index < 0 || index >= devices.size()) {
            return;
        }
        RDeviceList device = devices.get(index);
        Intent data = new Intent();
        data.putExtra("facilityid", device.getId());
        data.putExtra("facilityname", device.getDeviceName());
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }
}
