/*
 * Shows the project's monitoring devices in an expandable list grouped by department, and opens
 * the matching viewer when a device is tapped. initData sets isDxCode from the base parameters,
 * and both getparameters and resolveResponse read it: the first adds a name filter to the request,
 * the second passes the flag to each new adapter after grouping the returned rows. A child tap
 * stores the device in selectedNvr, asks the server to record its status, and on success
 * openMonitorDevice picks a screen. onActivityResult later reads the same selectedNvr to send a
 * status update when request 1 comes back OK.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.adapter.MonitorListAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.entity.RNvrIfoListOriginal;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MonitorListFragment extends BaseExpandableListFragment {
    protected ExpandableListView listView;
    /**
     * Rows grouped by department in server order. The same list object is handed to every new
     * adapter, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<ArrayList<RNvrIfo>> groups;
    /**
     * True when the base parameters carry code "dx", as createParams sets. It adds the nvrNameLike
     * filter and is passed to the adapter.
     */
    private boolean isDxCode;
    /**
     * Device from the most recent child tap. openMonitorDevice and onActivityResult both read it,
     * so a tap must happen before either runs.
     */
    private RNvrIfo selectedNvr;
    private MonitorListAdapter adapter;

    /**
     * Builds parameters with code "dx", which makes initData set isDxCode for the fragment that
     * receives them.
     */
    public static BaseParams createParams() {
        BaseParams params = new BaseParams();
        params.setCode("dx");
        return params;
    }

    @Override
    public void initData() {
        super.initData();
        groups = new ArrayList<>();
        isDxCode = MyStringUtil.isEqual(mBaseParams.getCode(), "dx");

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("视频监控");
        listView = (ExpandableListView) getListView();
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setHorizontalScrollBarEnabled(false);
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Taps on header rows are consumed without action. Later positions are shifted by the
            // header count so that they index the adapter's groups.
            if (groupPosition < parent.getHeaderViewsCount()) return true;
            selectedNvr = adapter.getChildItem(groupPosition - parent.getHeaderViewsCount(), childPosition);
            MyUtils.showLoading(((Activity) mActivity));
            new VolleyPost(MonitorListFragment.this, mActivity).
                    queryMonitorStatus(selectedNvr.getId(), selectedNvr.getNvrName(), mCurrentUser.getJobNumber(), new VolleyResponse() {
                        @Override
                        public void onVolleyResponse(String response) {
                            Base base = new Gson().fromJson(response, Base.class);
                            // Only result 1 counts as success, so the device screen opens only
                            // after the server accepts the status query; other results show the
                            // server message instead.
                            if (base.getResult() == 1) {
                                ToastUtil.show(base.getMessage());
                                openMonitorDevice();
                            } else {
                                ToastUtil.showOperationFailed(base.getMessage());
                            }
                        }

                        @Override
                        public void onVolleyError(VolleyError error) {

                        }
                    });
            return true;
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("partMember", CurrentUser.newInstance(mActivity).getMemberCode());
        // nvrNameLike is sent only in "dx" mode, which narrows the device list on the server side.
        if (isDxCode) params.put("nvrNameLike", "sd");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        RNvrIfoListOriginal original = new Gson().fromJson(response, RNvrIfoListOriginal.class);
        // Clearing first drops rows from any earlier response. A new adapter is then built over
        // the refilled list on every response.
        groups.clear();
        groups.addAll(groupByDeptName(original.getRows()));
        adapter = new MonitorListAdapter(mActivity, groups, isDxCode);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Every group is expanded so that all devices are visible without tapping group headers.
        for (int i = 0; i < groups.size(); i++) {
            listView.expandGroup(i);
        }
    }

    // Opens the screen that matches the selected device's inform type.
    protected void openMonitorDevice() {
        // The three exact codes are tested before the "HK" prefix check. As a result, HKISCRounded
        // and HKISCLawMeter, which also begin with HK, open MonitorDetailNewActivity with an empty
        // SubResourceNodeBean under request code 0 instead of opening the dialog.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("HiKsVoiceWatchDog", selectedNvr.getInformTypeCode()) ||
                MyStringUtil.equalsIgnoreCaseTrimmed("HKISCRounded", selectedNvr.getInformTypeCode()) ||
                MyStringUtil.equalsIgnoreCaseTrimmed("HKISCLawMeter", selectedNvr.getInformTypeCode())
                ) {
            BaseVolleyActivity.newInstance(this, MonitorDetailNewActivity.class,
                    MonitorDetailNewActivity.buildParams(new SubResourceNodeBean(), selectedNvr), 0);
        } else {
            // Other HK-prefixed codes open the initialisation dialog with 1 as its second
            // argument, and lawMeter opens the recorder screen under request code 1. Any other
            // code only shows a toast.
            if (MyStringUtil.startsWithText(selectedNvr.getInformTypeCode(), "HK")) {
                showDialog(MonitorInitDialogFragment.newInstance(
                        MonitorInitDialogFragment.buildParams(selectedNvr),
                        new MonitorInitDialogFragment()), 1);
            } else if (MyStringUtil.equalsIgnoreCaseTrimmed("lawMeter", selectedNvr.getInformTypeCode())) {
                BaseVolleyActivity.newInstance(this, LawRecorderDetailActivity.class,
                        LawRecorderDetailActivity.createParams(selectedNvr), 1);
            } else {
                ToastUtil.show("未找到设备类型!");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns send nothing to the server.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only request code 1 triggers the update, so a return from MonitorDetailNewActivity (code
        // 0) leaves the status alone. The update is sent for selectedNvr with false.
        if (requestCode == 1) {
            new VolleyPost(MonitorListFragment.this, mActivity).
                    updateMonitorStatus(selectedNvr.getId(), selectedNvr.getNvrName(), mCurrentUser.getJobNumber(),
                            false);
        }
    }

    /**
     * Groups rows by department name. Groups keep the order in which each name first appears, and
     * rows keep their input order; null or empty input gives an empty list. Example: rows A1, B1,
     * A2 give [[A1, A2], [B1]]. A null department name is a valid LinkedHashMap key, so all such
     * rows form one group.
     */
    public ArrayList<ArrayList<RNvrIfo>> groupByDeptName(ArrayList<RNvrIfo> rNvrIfos) {
        ArrayList<ArrayList<RNvrIfo>> list = new ArrayList<>();
        if (rNvrIfos == null || rNvrIfos.size() == 0) return list;
        LinkedHashMap<String, ArrayList<RNvrIfo>> linkedHashMap = new LinkedHashMap<>();
        for (RNvrIfo rNvrIfo : rNvrIfos) {
            ArrayList<RNvrIfo> rNvrIfoList = linkedHashMap.get(rNvrIfo.getDeptName());
            if (rNvrIfoList == null) {
                rNvrIfoList = new ArrayList<>();
                rNvrIfoList.add(rNvrIfo);
                linkedHashMap.put(rNvrIfo.getDeptName(), rNvrIfoList);
            } else {
                rNvrIfoList.add(rNvrIfo);
            }
        }
        for (String deptName : linkedHashMap.keySet()) {
            list.add(linkedHashMap.get(deptName));
        }
        return list;
    }

    @Override
    public String getUrl() {
        // Relative path of the device list request; getparameters supplies its fields.
        return "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/getList.ht";
    }
}
