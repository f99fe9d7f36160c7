/*
 * Lists a project's video-monitoring devices (NVR records), grouped by department in an expandable
 * list. initData fixes the project, member and mode filters. The list base class posts
 * getparameters() to getUrl(), and resolveResponse regroups the rows and expands every group.
 * Tapping a device stores it in selectedNvr, asks the server whether it can be used, and on result
 * 1 openMonitorDevice picks a screen by the device's type code. When that screen returns OK with
 * request code 1, onActivityResult sends a status update for the same device.
 */
package com.velvenor.manageproject.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.adapter.HGMonitorListAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.entity.RNvrIfoListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.LawRecorderDetailActivity;
import com.velvenor.manageproject.ui.MonitorDetailNewActivity;
import com.velvenor.manageproject.ui.MonitorInitDialogFragment;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EPMonitorListFragment extends BaseExpandableListFragment
{
    /**
     * One inner list per department, in the order each department first appears in the response.
     * The adapter is given this same list, and resolveResponse clears and refills it on every
     * load.
     */
    private ArrayList<ArrayList<RNvrIfo>> groups;
    /**
     * True only when the passed code is "dx". It adds the nvrNameLike filter to each request and
     * is handed to the adapter.
     */
    private boolean dxMode;
    private HGMonitorListAdapter adapter;
    protected ExpandableListView expandableListView;
    /**
     * The project filter. It always has a value after initData unless both the passed id and the
     * current project's id are empty.
     */
    private String projectId;
    /**
     * projectName and nvrAlias stay null until the header's query button is tapped, then hold the
     * trimmed text of the two header fields.
     */
    private String projectName;
    private String nvrAlias;
    /**
     * Sent as partMember. It comes from the params name, or the current user's member code when
     * that is empty.
     */
    private String memberCode;
    /**
     * The last tapped device. openMonitorDevice and onActivityResult both read it, so it must be
     * set by a child click before either runs.
     */
    private RNvrIfo selectedNvr;

    /**
     * The first argument is stored as the name, which initData reads back as memberCode (sent as
     * partMember). The second is stored as the remark, which getparameters sends as deptCode.
     */
    public static BaseParams createParams(String code, String memberCode)
    {
        BaseParams params = new BaseParams<>();
        params.setName(code);
        params.setRemark(memberCode);
        return params;
    }

    @Override
    public void initData()
    {
        super.initData();
        groups = new ArrayList<>();
        dxMode = MyStringUtil.equalsTrimmed(mBaseParams.getCode(), "dx");
        // A name that is empty or the literal null leaves memberCode unset here, so the next check
        // falls back to the logged-in user.
        if (!MyStringUtil.isEmptyOrNullLiteral(mBaseParams.getName()))
        {
            memberCode = mBaseParams.getName();
        }
        if (MyStringUtil.isEmptyOrNullLiteral(memberCode))
        {
            memberCode = mCurrentUser.getMemberCode();
        }
        // An explicit id in the params wins, and otherwise the globally selected project is used.
        projectId = MyStringUtil.isEmptyOrNullLiteral(mBaseParams.getId()) ? CurrentProject.getInstance().getProject().getId() : mBaseParams.getId();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("视频监控");
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_monitor_list, null, false);
        SingleLineViewNew headerProjectNameSLV = (SingleLineViewNew) headerView.findViewById(R.id.header_project_name);
        // The project-name filter appears only when no project could be resolved, since with a
        // project fixed that filter has no use.
        headerProjectNameSLV.setVisibility(MyStringUtil.isEmptyOrNullLiteral(projectId) ? View.VISIBLE : View.GONE);
        SingleLineViewNew nvrAliasSLV = (SingleLineViewNew) headerView.findViewById(R.id.nvr_alias);
        final LinearLayout llQuery = (LinearLayout) headerView.findViewById(R.id.ll_query);
        TextView tvQuery = (TextView) headerView.findViewById(R.id.header_query);
        final TextView tvQueryShow = (TextView) headerView.findViewById(R.id.header_query_show);
        tvQueryShow.setOnClickListener(v ->
        {
            llQuery.setVisibility(View.VISIBLE);
            tvQueryShow.setVisibility(View.GONE);
        });
        tvQuery.setOnClickListener(v ->
        {
            llQuery.setVisibility(View.GONE);
            tvQueryShow.setVisibility(View.VISIBLE);
            // Both filters are read only at this tap, so text typed without pressing query does
            // not affect later refreshes.
            projectName = headerProjectNameSLV.getTvContent().getText().toString().trim();
            nvrAlias = nvrAliasSLV.getTvContent().getText().toString().trim();
            refreshFromTop();
        });
        expandableListView = (ExpandableListView) getListView();
        // The search header is added only when no project id was passed in, so a screen opened for
        // a given project has no filter header.
        if (MyStringUtil.isEmptyOrNullLiteral(mBaseParams.getId()))
        {
            expandableListView.addHeaderView(headerView);
        }
        expandableListView.setGroupIndicator(null);
        expandableListView.setDivider(null);
        expandableListView.setVerticalScrollBarEnabled(false);
        expandableListView.setHorizontalScrollBarEnabled(false);
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
        {
            // Positions come straight from the listener, so the adapter maps them to the device in
            // groups[groupPosition][childPosition].
            selectedNvr = adapter.getChildItem(groupPosition, childPosition);
            //查询是否在使用设备
            MyUtils.showLoading((Activity) mActivity);
            VolleyPost volleyPost = new VolleyPost(this, mActivity);
            // The device is opened only after the server confirms it is free. The check sends the
            // device id, NVR name and the user's job number.
            volleyPost.queryMonitorStatus(selectedNvr.getId(), selectedNvr.getNvrName(), mCurrentUser.getJobNumber(), new VolleyResponse()
            {
                @Override
                public void onVolleyResponse(String response)
                {
                    Base base = new Gson().fromJson(response, Base.class);
                    // Result 1 shows the server message and continues to openMonitorDevice; any
                    // other result shows it as a failure and stops there.
                    if (base.getResult() == 1)
                    {
                        ToastUtil.showToast(base.getMessage());
                        openMonitorDevice();
                    } else
                    {
                        ToastUtil.showOperationFailed(base.getMessage());
                    }
                }

                @Override
                public void onVolleyError(VolleyError error)
                {
                }
            });

            // Returning true consumes the click so the list takes no default action for it.
            return true;
        });

    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", projectId);
        params.put("partMember", memberCode);
        params.put("projectName", projectName);
        params.put("nvrAlias", nvrAlias);
        if (!MyStringUtil.isEmptyOrNullLiteral(mBaseParams.getRemark()))
        {
            params.put("deptCode", mBaseParams.getRemark());
        }
        if (dxMode)
        {
            params.put("nvrNameLike", "sd");
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        RNvrIfoListOriginal original = new Gson().fromJson(response, RNvrIfoListOriginal.class);
        groups.clear();
        // groupByDept returns an empty list for null or empty rows, so an empty response clears
        // the screen rather than failing.
        groups.addAll(groupByDept(original.getRows()));
        // A new adapter is built and set on every response instead of reusing the old one.
        adapter = new HGMonitorListAdapter(mActivity, groups, dxMode);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Every group is expanded so each device is visible without tapping a department header.
        for (int i = 0; i < groups.size(); i++)
        {
            expandableListView.expandGroup(i);
        }
    }

    protected void openMonitorDevice()
    {
        // The three exact codes are checked first (trimmed, ignoring case), so "HKISCRounded"
        // opens the detail screen even though it also starts with "HK". Other HK-prefixed codes
        // fall to the dialog branch.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("HiKsVoiceWatchDog", selectedNvr.getInformTypeCode())
                || MyStringUtil.equalsIgnoreCaseTrimmed("HKISCRounded", selectedNvr.getInformTypeCode())
                || MyStringUtil.equalsIgnoreCaseTrimmed("HKISCLawMeter", selectedNvr.getInformTypeCode()))
        {
            BaseVolleyActivity.newInstance(this, MonitorDetailNewActivity.class, MonitorDetailNewActivity.buildParams(new SubResourceNodeBean(), selectedNvr), 0);
        } else if (MyStringUtil.startsWithText(selectedNvr.getInformTypeCode(), "HK"))
        {
            MonitorInitDialogFragment dialogFragment = new MonitorInitDialogFragment();
            // Request code 1 here and in the lawMeter branch is what makes onActivityResult send
            // the status update. The detail screen above uses 0 and gets no update.
            showDialog(MonitorInitDialogFragment.newInstance(MonitorInitDialogFragment.buildParams(selectedNvr), dialogFragment), 1);
        } else if (MyStringUtil.equalsIgnoreCaseTrimmed("lawMeter", selectedNvr.getInformTypeCode()))
        {
            BaseVolleyActivity.newInstance(this, LawRecorderDetailActivity.class, LawRecorderDetailActivity.createParams(selectedNvr), 1);
        } else
        {
            ToastUtil.showToast("未找到设备类型!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results do nothing, so the update is sent only after the opened
        // screen finishes with OK.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }
        if (requestCode == 1)
        {
            VolleyPost volleyPost = new VolleyPost(this, mActivity);
            volleyPost.updateMonitorStatus(selectedNvr.getId(), selectedNvr.getNvrName(), mCurrentUser.getJobNumber(), false);
        }
    }

    /**
     * Splits rows by department name, keeping the order of first appearance. For example, rows (a1
     * deptA, b1 deptB, a2 deptA) give [[a1, a2], [b1]].
     */
    public ArrayList<ArrayList<RNvrIfo>> groupByDept(ArrayList<RNvrIfo> data)
    {
        ArrayList<ArrayList<RNvrIfo>> result = new ArrayList<>();
        if (data == null || data.size() == 0)
        {
            return result;
        }
        // A LinkedHashMap keeps keys in insertion order, which fixes the group order. Rows with a
        // null department name form one group of their own.
        Map<String, ArrayList<RNvrIfo>> list = new LinkedHashMap<>();
        for (RNvrIfo item : data)
        {
            ArrayList<RNvrIfo> temp = list.get(item.getDeptName());
            if (temp == null)
            {
                temp = new ArrayList<>();
                temp.add(item);
                list.put(item.getDeptName(), temp);
            } else
            {
                temp.add(item);
            }
        }
        Set<String> keySet = list.keySet();
        for (String key : keySet)
        {
            result.add(list.get(key));
        }
        return result;
    }

    @Override
    public String getUrl()
    {
        // Relative path of the list endpoint that the base class posts getparameters() to.
        return "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/getList.ht";
    }
}
