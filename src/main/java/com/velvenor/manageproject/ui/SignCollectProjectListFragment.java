/*
 * Lists projects for a chosen sign-in date, filtered by project name, as a paged list under a
 * search-and-date header. The date picker and the search button both call refreshFromTop, and
 * getparameters reads the current date and search text, so each reload uses what the header shows.
 * resolveResponse fills a shared projects list behind one adapter. Tapping a row opens
 * SignCollectListActivity for that project and date.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.SignCollectProjectListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 项目列表页面
 */
public class SignCollectProjectListFragment extends BaseListFragment {

    private EditText searchInput; // 搜索框
    private ArrayList<RProjectListMain> projects;
    private SignCollectProjectListAdapter adapter;
    private TextView dateView;

    @Override
    public void initData() {
        super.initData();
        // Turns on paging, so resolveResponse can tell a first page from later ones.
        setIsPaging(true);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.todaySignCollect);
        View header =
                getLayoutInflater(savedInstanceState).inflate(R.layout.header_search_with_date,
                        null, false);
        searchInput = (EditText) header.findViewById(R.id.et_search);
        TextView tvSearchButton = (TextView) header.findViewById(R.id.btn_search);
        dateView = (TextView) header.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_date);
        // Defaults to today; the same yyyy-MM-dd text is parsed back for the picker and sent as
        // signDate.
        dateView.setText(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd"));
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDialogFragment(mActivity, BaseYMDTimeDialogFragment.newInstance(MyDateUtil.parseDate(dateView.getText().toString())).setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        dateView.setText(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        // Reloads from the first page so the list reflects the new date.
                        refreshFromTop();
                    }
                }), "");
            }
        });
        searchInput.setHint("项目名称");
        tvSearchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                refreshFromTop();
            }
        });
        mListview.addHeaderView(header);

    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("roleTypeFlag", "");
        params.put("dataStatus", "publish");
        params.put("signDate", dateView.getText().toString().trim());
        params.put("projectName", searchInput.getText().toString().trim());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Type listType = new TypeToken<BaseOriginal<RProjectListMain>>() {
        }.getType();
        BaseOriginal<RProjectListMain> original = new Gson().fromJson(response, listType);
        // The list and adapter are created once and reused, so later pages append to the same
        // data.
        if (projects == null) {
            projects = new ArrayList<RProjectListMain>();
        }
        if (adapter == null) {
            adapter = new SignCollectProjectListAdapter(mActivity, projects);
            setListAdapter(adapter);
        }
        // Page 1 clears the old rows so a refresh replaces them; later pages add on.
        if (isPaging() && getCurrentPage() == 1) {
            projects.clear();
        }
        projects.addAll(original.getRows());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps on the header are ignored.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        // Converts the position to a projects index; with one header, position 1 maps to
        // projects.get(0).
        position -= l.getHeaderViewsCount();
        RProjectListMain item = projects.get(position);
        // Passes from 0, so the opened list does not start navigation on row taps.
        BaseVolleyActivity.newInstance(this, SignCollectListActivity.class, SignCollectListActivity.newParams(item.getId(), item.getProjectName(), dateView.getText().toString().trim(), 0), 0);
    }


    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    }
}
