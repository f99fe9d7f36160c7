/*
 * Shows one workflow task's business record and lets the user complete it or hand it over.
 * newInstance stores the Task in the arguments, initData reads it back, and initView needs that
 * Task to title the screen and embed a BusinessRecordDetailFragment built from it. Menu item 1
 * asks for a note in a dialog and posts it to the task completion endpoint. Menu item 2, when
 * allowed, opens ChangeHandleActivity. Either path, once it succeeds, ends the host activity with
 * RESULT_OK.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SimpleEditDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;
import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

public class ToDoFormDetailFragment extends BaseFragment {
    private static final String extraTaskKey = ToDoFormDetailFragment.class.getSimpleName() + ".EXTRA_TASK";

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Null until initData has run; initView and the menu code read it without a null check.
     */
    private Task task;

    public static ToDoFormDetailFragment newInstance(Task task) {
        Bundle arg = new Bundle();
        // Only this factory sets the arguments, so a fragment created any other way has none and
        // initData would fail on them.
        arg.putSerializable(extraTaskKey, task);
        ToDoFormDetailFragment fragment = new ToDoFormDetailFragment();
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arg = getArguments();
        task = (Task) arg.getSerializable(extraTaskKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_to_do_form_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        mTvTitle.setText(task.getRecordTypeName());
        String businessKey = task.getBusinessKey();
        // Builds the embedded screen's parameters from the task's business key and record type;
        // the literal null, 1 and false are passed as they stand.
        BusinessRecordDetailParams bundle = BusinessRecordDetailActivity.createParams(businessKey, null,
            task.getRecordTypeName(), task.getRecordTypeCode(), 1,
            false);
        BaseFragment fragment = (BaseFragment) BusinessRecordDetailFragment.newInstance(bundle,
            new BusinessRecordDetailFragment());
        fragment.setHasMenu(false);
        // The child manager ties the embedded record screen to this fragment's lifecycle, inside
        // the ll_content container.
        getChildFragmentManager().beginTransaction().add(R.id.ll_content, fragment).commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Id 1 must match the "complete task" branch in onOptionsItemSelected.
        MenuUtil.addMenuItem(menu, 1, R.string.send).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Item 2 is added only when the record type code matches "wisdomZGTZD" and the current
        // user's flag matches "T", both compared through MyStringUtil.equalsIgnoreCaseTrimmed;
        // otherwise only the send item appears.
        if (MyStringUtil.equalsIgnoreCaseTrimmed(task.getRecordTypeCode(), "wisdomZGTZD")
            && MyStringUtil.equalsIgnoreCaseTrimmed("T", mCurrentUser.getWisdomZGTZD())) { // 可转待办
            MenuUtil.addMenuItem(menu, 2, R.string.convert_to_do).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) { // 完成任务
            // The text typed in the dialog reaches completeTask as inputDigit and is sent as
            // voteContent.
            DialogUtil.showDialogFragment(mActivity,
                BaseDialogFragment.newInstance(SimpleEditDialogFragment.getParams("附言：", null, "处理确认"),
                    new SimpleEditDialogFragment().setCallBack(inputDigit -> completeTask(inputDigit))), "");
            return true;
        } else if (item.getItemId() == 2) { //  转待办
            Intent intent = new Intent(getActivity(), ChangeHandleActivity.class);
            intent.putExtra("com.velvenor.managesystem.ui.ChangeHandleFragment.EXTRA_TASK_ID", task.getMyTaksId());
            // Request code 7 is the one onActivityResult checks before finishing the host.
            startActivityForResult(intent, 7);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void completeTask(String inputDigit) {
        final String url = ApiConst.getAbsoluteUrl("/platform/bpm/task/complete.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();

        params.put("businessKey", task.getBusinessKey());
        params.put("taskId", task.getId());
        params.put("voteContent", inputDigit);

        MyUtils.showLoading(getActivity());
        // The request is made through the host activity, and its response is handled on the
        // activity's behalf.
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                Base model = gson.fromJson(response, Base.class);
                // The reply's result field decides the outcome: 0 shows the server message as a
                // failure, while any other value, such as 1, shows a toast, sets RESULT_OK and
                // closes the host.
                if (model.getResult() == 0) {
                    ToastUtil.showOperationFailed(model.getMessage());
                } else {
                    ToastUtil.showToast("处理完成");
                    // RESULT_OK tells the screen that opened this one that the task was handled.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed hand-over returns here with a non-OK code and leaves the screen
        // open.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 7) { // 结束activity
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }
}
