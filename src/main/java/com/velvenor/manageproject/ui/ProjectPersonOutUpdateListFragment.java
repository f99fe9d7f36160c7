/*
 * Lets the user pick which construction staff leave the current project and submit them as one
 * departure record. initData() always starts a new RuserInout with a random id and the current
 * user's member info. initView() adds the header with a time picker, and the base fragment fills
 * the list through getparameters(), getUrl() and resolveResponse(). Menu item 3 calls submit(),
 * which checks the header, collects the checked staff and posts them with status "out". On success
 * it returns RESULT_OK to the launcher and finishes.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectPersonOutAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.SummaryStaffChildListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;

public class ProjectPersonOutUpdateListFragment extends BaseListFragment {
    @BindView(R.id.slv_submitTime)
    SingleLineViewNew mSlvSubmitTime;
    @BindView(R.id.slv_personInfo)
    SingleLineViewNew mSlvPersonInfo;
    @BindView(R.id.tv_title_person)
    TextView mTvTitle;
    private RuserInout inout;
    private ArrayList<SummaryStaff> staffs;
    private ProjectPersonOutAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // A new id is made on every open, so each submit saves a new record under that id.
        inout = new RuserInout();
        inout.setId(UUID.randomUUID().toString());
        inout.setBelongMemberName(mCurrentUser.getMemberName());
        inout.setBelongMemberCode(mCurrentUser.getMemberCode());
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("本次离场人员");
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_person_out,null, false);
        ButterKnife.bind(this, header);
        mListview.addHeaderView(header);
        mListview.setDividerHeight(0);
        mTvTitle.setText("请选择本次离场人员");
        // Tapping the submit time opens a date picker set to the current time; the chosen value is
        // written back as "yyyy-MM-dd HH:mm" text, which submit() then sends as is.
        mSlvSubmitTime.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showDialogFragment(mActivity, BaseTimeDialogFragment.newInstance(new Date())
                                .setCallBack(new BaseTimeDialogFragment.CallBack() {
                                    @Override
                                    public void select(Date date) {
                                        mSlvSubmitTime.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
                                    }
                                }),
                        "");
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Id 3 is the value onOptionsItemSelected() checks to run submit().
        MenuUtil.addMenuItem(menu, 3, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // After submit() starts, the item is still passed to the base class.
        if (3 == item.getItemId()) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", CurrentProject.getInstance().getProject().getId());
        // Unlike the plain staff list, this request also sends memberType "constructionMember".
        params.put("memberType", "constructionMember");
        return params.getParams();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonList.ht";
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<SummaryStaffChildListOriginal> original = new  Gson().fromJson(response, new TypeToken<BaseOriginal<SummaryStaffChildListOriginal>>(){}.getType());
        // These checks only look at the first row's children; an empty reply shows the "that is
        // all" toast and keeps the current list.
        if(original == null || original.getRows() == null || original.getRows().size() == 0){
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        ArrayList<SummaryStaff> staffList = original.getRows().get(0).getChild();
        if(staffList == null || staffList.size() == 0){
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        ArrayList<SummaryStaff> staffs = new ArrayList<>();
        // The children of every row are gathered, skipping null ones: rows holding 2 and 3 people
        // give a list of 5.
        for(SummaryStaffChildListOriginal item : original.getRows()){
            if(item.getChild() != null){
                staffs.addAll(item.getChild());
            }
        }

        // The field list is made once and then reused, so the adapter made on the first reply
        // keeps pointing at the list that is refilled here.
        if(this.staffs == null){
            this.staffs = new ArrayList<>();
        }
        if(adapter == null){
            adapter = new ProjectPersonOutAdapter(mActivity, this.staffs);
        }
        this.staffs.clear();
        this.staffs.addAll(staffs);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Does nothing without a record and stops with a toast if no staff are checked; otherwise it
     * posts the record and waits for the reply.
     */
    private void submit(){
        if (inout == null) {
            return;
        }
        if (mSlvSubmitTime.isContentValid() || mSlvPersonInfo.isContentValid()) {
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        // Null before any staff have loaded, and empty when none are checked; both stop the submit
        // with the same toast.
        ArrayList<SummaryStaff> items = getCheckedStaffs(staffs);
        if(items == null || items.size() == 0){
            ToastUtil.showToast("请选择离场人员");
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id",inout.getId());
        params.put("personInfo", mSlvPersonInfo.getTextContent());
        params.put("projectId",CurrentProject.getInstance().getProject().getId());
        params.put("status","out");
        params.put("submitTime",mSlvSubmitTime.getTextContent());
        // The ids of the checked staff are joined with commas, for example ids a and b become
        // "a,b".
        params.put("sIds", MyStringUtil.joinField(items,"id",","));
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 0 shows the server's message and keeps the screen open. Any other
                // result sets RESULT_OK so the launching screen can reload, then closes this one.
                if (base.getResult() == 0) {
                    ToastUtil.showOperationFailed(base.getMessage());
                } else {
                    ToastUtil.showToastResource(R.string.success_operation);
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });

    }

    /**
     * Returns only the staff whose isChecked() is true, in list order. The result is null for a
     * null or empty input and an empty list when nobody is checked.
     */
    private ArrayList<SummaryStaff> getCheckedStaffs(ArrayList<SummaryStaff> staffs){
        if(staffs == null || staffs.size() == 0){
            return null;
        }
        ArrayList<SummaryStaff> items = new ArrayList<>();
        for(SummaryStaff staff : staffs){
            if(staff.isChecked()){
                items.add(staff);
            }
        }
        return items;
    }
}
