/*
 * Shows a project's attendance summary as an always-expanded list under a header that holds the
 * project name and day count. initView inflates and binds the header, and makes group clicks do
 * nothing so groups never collapse. resolveResponse parses the server reply, fills the header,
 * rebuilds the adapter and expands every group. A child click opens that person's sign list for
 * the current project.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.AttendanceSummaryListAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.AttendanceSummary;
import com.velvenor.manageproject.entity.AttendanceSummaryOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.HashMap;

public class AttendanceSummaryFragment extends BaseExpandableListFragment {
    @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)
    TextView mTvProjectName;
    @BindView(R.id.slv_days)
    SingleLineViewNew mSlvDays;
    private ArrayList<AttendanceSummary> summaries;
    private ExpandableListView listView;
    private AttendanceSummaryListAdapter adapter;

    public AttendanceSummaryFragment() {
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("考勤汇总");
        // The header is inflated separately and bound with ButterKnife so its @BindView fields
        // point into the header rather than the fragment view.
        View headerTable = getLayoutInflater(savedInstanceState).inflate(R.layout.header_attendance_summary,
                null, false);
        ButterKnife.bind(this, headerTable);
        mListview.addHeaderView(headerTable);

        summaries = new ArrayList<>();
        listView = (ExpandableListView) getListView();
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        // Returning true consumes group clicks, so the expanded groups can never collapse.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Opens SignListActivity with the clicked person's sign job number, the value 3,
                // and the current project id as params.
                AttendanceSummary.Attendance attendance = adapter.getAttendance(groupPosition, childPosition);
                BaseVolleyActivity.newInstance(AttendanceSummaryFragment.this, SignListActivity.class,
                        SignListFragment.buildParams(attendance.getSignJobNo(), 3,
                                CurrentProject.getInstance().getProject().getId()),0);
                return true;
            }
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The current project's id is the only request parameter.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        AttendanceSummaryOriginal attendanceSummaryOriginal = new Gson().fromJson(response, AttendanceSummaryOriginal.class);
        // Only a non-null reply with result 1 updates the screen; anything else leaves it
        // unchanged.
        if (attendanceSummaryOriginal != null && 1 == attendanceSummaryOriginal.getResult()) {
            mTvProjectName.setText(attendanceSummaryOriginal.getData().getProjectName());
            // An empty day count falls back to "0", so the label reads "0天".
            mSlvDays.setTextContent(MyStringUtil.defaultIfEmpty(attendanceSummaryOriginal.getData().getProjectDays(), "0") + "天");
            summaries.clear();
            summaries.addAll(attendanceSummaryOriginal.getRows());
            // A new adapter is built for each reply over the refreshed summaries list.
            adapter = new AttendanceSummaryListAdapter(getActivity(), summaries);
            listView.setAdapter(adapter);
            // Expands every group, since group clicks are disabled and cannot expand them.
            for (int i = 0; i < summaries.size(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    @Override
    public String getUrl() {
        return "/exampleUI/hrManagement/standard/attendanceManage/attendanceCheck/getProjectAttendGather.ht";
    }

}
