/*
 * Lists self-test task records for the current member, with paging and an optional staff-name
 * filter. initView turns paging on and automatic loading off, wires the name field and the search
 * button, then calls refreshFromTop once. getparameters sends a fixed task type and ordering, plus
 * the typed name when there is one. resolveResponse appends the parsed rows and clears them first
 * only when page 1 arrives. staffName is written by the text watcher on every edit and read by
 * getparameters at request time, so any later page request also uses the current text.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.ExerciseAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.ExerciseResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class MyExerciseDetailFragment extends BaseListFragment {
    /**
     * This one list is shared with the adapter, and rows build up in it across pages.
     */
    private ArrayList<ExerciseResponse.RowsBean> rows;
    private ExerciseAdapter adapter;
    private RelativeLayout emptyView;
    private EditText nameSearchEdit;
    private Button searchButton;
    /**
     * Holds the latest text of the name field; null or empty means no filter is sent.
     */
    private String staffName;

    @Override
    public void initData() {
        super.initData();
        rows = new ArrayList<>();
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.learn_fragment_zczhcx;
    }

    @Override
    protected int setCustomtListViewId() {
        return R.id.lv_common_select_line;
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = super.getparameters();
        params.put("manageCode", mCurrentUser.getMemberCode());
        // Both manageCode and memberCode carry the user's member code.
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("taskType", "seltTest");
        params.put("orderField", "tps.order_no");
        params.put("orderSeq", "desc");
        // staffName is added only when it is non-empty, so clearing the field drops the filter
        // from later requests.
        if (!TextUtils.isEmpty(staffName)) {
            params.put("staffName", staffName);
        }
        return params;
    }

    @Override
    public void resolveResponse(String response) {
        // An empty body shows a toast and leaves the list and the empty view unchanged.
        if (TextUtils.isEmpty(response)) {
            Toast.makeText(mActivity, "自测列表 response null,服务端异常", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            ExerciseResponse exerciseResponse = new Gson().fromJson(response, ExerciseResponse.class);
            ArrayList<ExerciseResponse.RowsBean> responseRows = exerciseResponse.getRows();
            // A null rows field leaves the list as it is, but the empty-view visibility below is
            // still updated.
            if (responseRows != null) {
                // Only page 1 replaces the list; later pages append. For example, page 1 with 10
                // rows followed by page 2 with 10 rows gives 20.
                if (isPaging() && getCurrentPage() == 1) {
                    rows.clear();
                }
                rows.addAll(responseRows);
            }
            if (rows.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } catch (JsonSyntaxException e) {
            Toast.makeText(mActivity, "会话超时，请重新登陆", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleCustom("自测任务综合查询");
        // With paging on and automatic loading off, the first load comes from the refreshFromTop
        // call at the end of this method.
        setIsPaging(true);
        setAutoRequestData(false);
        mListview.setDividerHeight(0);
        nameSearchEdit = (EditText) rootView.findViewById(R.id.et_person_name_search);
        nameSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text after each edit; it is only sent when the next request is built.
                staffName = null == s ? null : s.toString();

            }
        });
        searchButton = (Button) rootView.findViewById(R.id.btn_search);
        // The adapter wraps the same rows list that resolveResponse fills, so it has to exist
        // before the first refresh delivers a response.
        adapter = new ExerciseAdapter(mActivity, rows);
        mListview.setAdapter(adapter);
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching with an empty name only shows a prompt and does not reload.
                if (TextUtils.isEmpty(staffName)) {
                    Toast.makeText(mActivity, "请输入要筛选的条件", Toast.LENGTH_SHORT).show();
                    return;
                }
                refreshFromTop();
            }
        });
        refreshFromTop();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/getSelfExamList.ht";
    }
}
