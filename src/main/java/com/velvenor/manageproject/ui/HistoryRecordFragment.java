/*
 * Shows one project's past duty-person records as a list, filtered by an optional date range that
 * the user picks in a list header. initData takes the project id from mBaseParams. getparameters
 * sends that id and the current begin and end dates with each list request. The query button
 * checks the dates and then calls refreshFromTop. resolveResponse parses the JSON reply with Gson
 * and swaps the new rows into the list the adapter reads. Tapping a row opens
 * HistoryGetAllDutyActivity for that row's id. Date pickers go through showDialog, which can reuse
 * a dialog already registered under a tag.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.HistoryRecordAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.entity.RProjectDutyPersonMain;
import com.velvenor.manageproject.entity.RProjectDutyPersonMainOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HistoryRecordFragment extends BaseListFragment{
    /**
     * The same list object is handed to the adapter, so it is refilled in place and never
     * replaced.
     */
    private ArrayList<RProjectDutyPersonMain> dutyPersons;
    private HistoryRecordAdapter adapter;
    private String projectId;
    /**
     * beginDate and endDate are only set when the query button is clicked; until then they keep
     * whatever value they had before.
     */
    private String beginDate;
    private String endDate;

    @Override
    public void initData() {
        super.initData();
        projectId = mBaseParams.getId();
        dutyPersons = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("beginresultDate", beginDate);
        params.put("endresultDate", endDate);
        params.put("projectId", projectId);
        return params.getParams();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("历史检查项");
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.fragment_hisrecordhead, null, false);
        final SingleLineViewNew beginDateView = (SingleLineViewNew) header.findViewById(R.id.slv_begindate);
        final SingleLineViewNew endDateView = (SingleLineViewNew) header.findViewById(R.id.slv_enddate);
        TextView queryView = (TextView) header.findViewById(R.id.tv_query);
        queryView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                beginDate = beginDateView.getTextContent();
                endDate = endDateView.getTextContent();
                // With neither bound set, the click does nothing and the list is not reloaded.
                if(TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate)){
                    return;
                }
                if(!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)){
                    // Both strings come from the pickers in the yyyy-MM-dd format, so they parse
                    // with the same pattern.
                    Date beginDateC = MyDateUtil.parseDate(beginDate, "yyyy-MM-dd");
                    Date endDateC = MyDateUtil.parseDate(endDate, "yyyy-MM-dd");
                    assert beginDateC != null;
                    // Equal bounds are accepted, so the same day may be chosen for both bounds.
                    boolean isOk = !beginDateC.after(endDateC);
                    // For example, a begin date one day later than the end date makes after()
                    // true, so isOk is false and the toast is shown instead of a reload.
                    if(isOk){
                        refreshFromTop();
                    }else{
                        ToastUtil.show("起始时间不能大于截止时间");
                    }
                }else{
                    // Only one bound is set, so there is nothing to compare and the list reloads
                    // using that single bound.
                    refreshFromTop();
                }
            }
        });
        beginDateView.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, and the chosen day is written back as
                // yyyy-MM-dd text, which the query click reads.
                showFragment(BaseYMDTimeDialogFragment.newInstance(new Date())
                        .setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                beginDateView.setTextContent(MyDateUtil.formatDate(date, "yyyy-MM-dd"));
                            }
                        }));
            }
        });
        endDateView.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(BaseYMDTimeDialogFragment.newInstance(new Date())
                        .setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                            @Override
                            public void select(Date date) {
                                endDateView.setTextContent(MyDateUtil.formatDate(date, "yyyy-MM-dd"));
                            }
                        }));
            }
        });
        mListview.addHeaderView(header);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts 2 from the clicked position to get the dutyPersons index, because rows
                // sit before the data and one of them is the header added above.
                String dutyId = dutyPersons.get(position - 2).getId();
                BaseVolleyActivity.newInstance(mActivity, HistoryGetAllDutyActivity.class, new BaseParams().setId(dutyId), 0);
            }
        });
        mListview.setDividerHeight(0);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonMain/getList.ht";
    }

    @Override
    public void resolveResponse(String response) {
        RProjectDutyPersonMainOriginal rProjectDutyPersonMainOriginal = new Gson().fromJson(response, RProjectDutyPersonMainOriginal.class);
        ArrayList<RProjectDutyPersonMain> rows = rProjectDutyPersonMainOriginal.getRows();
        // Clearing first makes each response replace the rows instead of adding to them.
        dutyPersons.clear();
        dutyPersons.addAll(rows);
        // The adapter is created on the first response only; after that, notifyDataSetChanged
        // redraws it from the refilled list.
        if(adapter == null){
            adapter = new HistoryRecordAdapter(mActivity, dutyPersons);
            mListview.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showDialog(DialogFragment fragment, int requestCode, String tag) {
        if (fragment == null) {
            return;
        }
        // A null tag becomes "", which skips the tag lookup below.
        String fragmentType = "";
        if (tag != null) {
            fragmentType = tag;
        }
        try {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            DialogFragment dialog = fragment;
            if (!MyStringUtil.isBlank(fragmentType)) {
                // If a DialogFragment is already registered under this tag, that instance is shown
                // instead of the one passed in.
                Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragmentType);
                if (fragmentByTag instanceof DialogFragment) {
                    dialog = (DialogFragment) fragmentManager.findFragmentByTag(fragmentType);
                }
            }
            // A dialog that is already visible is not shown again.
            if (!dialog.isVisible()) {
                // The target fragment and requestCode let the dialog send its result back to this
                // fragment.
                dialog.setTargetFragment(this, requestCode);
                dialog.show(fragmentManager, fragmentType);
            }
        } catch (Exception e) {
            // Any failure while showing the dialog is printed and ignored, so the screen stays as
            // it was.
            ThrowableExtension.printStackTrace(e);
        } 
    }
    @Override
    public void showDialog(DialogFragment dialogFragment, int i) {
        showDialog(dialogFragment, i, "");
    }
    /**
     * Always passes an empty tag, so the dialog passed in is shown each time without looking for
     * an existing one.
     */
    public void showFragment(DialogFragment dialogFragment) {
        showDialog(dialogFragment, 0, "");
    }
}
