/*
 * Shows one project's sign-in records for a date as an expandable list, with one group per mobile
 * combine name. initData reads the project id, title, date (passed as remark) and from flag from
 * mBaseParams. initView sets up the list, its click handling and a header naming the date. The
 * base class then requests getUrl with getparameters and hands the body to resolveResponse, which
 * groups the rows, binds a fresh adapter and expands every group.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.SignCollectListAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.AttendanceQuery;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignCollectListFragment extends BaseExpandableListFragment {


    protected ExpandableListView listView;
    /**
     * The outer list holds one group per mobile combine name, and each group keeps its records in
     * response order.
     */
    private ArrayList<ArrayList<AttendanceQuery>> groups;
    private SignCollectListAdapter adapter;
    private String title;
    private String projectId;
    private String remark;
    private boolean clickable;

    @Override
    public void initData() {
        super.initData();
        groups = new ArrayList<ArrayList<AttendanceQuery>>();
        projectId = mBaseParams.getId();
        title = mBaseParams.getTitle();
        remark = mBaseParams.getRemark();
        // Only from == 1 enables child clicks; any other value makes clicks a no-op.
        clickable = (mBaseParams.getFrom() == 1);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Falls back to a fixed title when none was passed in.
        setTitleCustom(MyStringUtil.defaultIfEmpty(title, "签到查看"));
        listView = (ExpandableListView) getListView();
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setHorizontalScrollBarEnabled(false);

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Clicks are consumed even when disabled, so nothing else reacts to them.
                if (!clickable) {
                    return true;
                }
                // The group position already leaves the header out, so it indexes the adapter.
                AttendanceQuery item = adapter.getChildItem(groupPosition, childPosition);
                // Opens navigation to the tapped record's latitude and longitude.
                MyUtils.startAmapNavi(mActivity, item.getLatitude(), item.getLongitude());
                return true;
            }
        });

        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_sign_collect, null, false);
        TextView tvMsg = (TextView) header.findViewById(R.id.tv_msg);
        // The header text is the date string (remark) followed by a fixed label.
        tvMsg.setText(MyStringUtil.concatAll(new String[]{remark, " 项目人员签到情况："}));
        mListview.addHeaderView(header);

    }


    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("realProjectId", projectId);
        params.put("jobNos", "");
        params.put("date", remark);//后台把这个字段当成查询的日期
        // Page 1 with a size of 10000 asks for all records in one call, since this screen does not
        // page.
        params.put("curPage", "1");
        params.put("pageSize", "10000");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<AttendanceQuery>>() {
        }.getType();
        BaseOriginal baseOriginal = gson.fromJson(response, type);
        groups.clear();
        // Existing groups are replaced, not appended, on each response.
        groups.addAll(groupByMobileName(baseOriginal.getRows()));
        // A new adapter is built for each response; the child click handler reads whichever
        // adapter is current.
        adapter = new SignCollectListAdapter(mActivity, groups);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Every group is expanded so all records show without tapping.
        for (int i = 0; i < groups.size(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * A LinkedHashMap keeps groups in first-seen order, so names A, B, A give [[A1, A3], [B2]].
     * Null or empty input returns an empty list.
     */
    public ArrayList<ArrayList<AttendanceQuery>> groupByMobileName(ArrayList<AttendanceQuery> attendanceQueries) {
        ArrayList<ArrayList<AttendanceQuery>> collect = new ArrayList<ArrayList<AttendanceQuery>>();
        if (attendanceQueries == null || attendanceQueries.size() == 0) {
            return collect;
        }
        Map<String, ArrayList<AttendanceQuery>> groupMap = new LinkedHashMap<String, ArrayList<AttendanceQuery>>();
        for (AttendanceQuery query : attendanceQueries) {
            ArrayList<AttendanceQuery> group = groupMap.get(query.getMobileCombineName());
            if (group == null) {
                group = new ArrayList<>();
                group.add(query);
                groupMap.put(query.getMobileCombineName(), group);
            } else {
                group.add(query);
            }
        }
        for (String key : groupMap.keySet()) {
            collect.add(groupMap.get(key));
        }
        return collect;
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriodProject.ht";
    }


}
