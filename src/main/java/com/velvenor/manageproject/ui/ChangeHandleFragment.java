/*
 * Lets the user hand the current task over to another person. The recipient row opens
 * PersonSelectPagerActivity for a result, and onActivityResult fills in the assignee id and name
 * from the chosen node. The confirm menu item checks that a recipient and a reason are present,
 * then submitAssign posts them with the task id to the assign endpoint. A server result of "1"
 * closes the host activity with RESULT_OK. onCreate must run before the menu is used, because it
 * sets the activity reference and the task id that submitAssign depends on.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.HashMap;

public class ChangeHandleFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Request code for the person picker; onActivityResult only reads the chosen node when the
     * returned code equals this value.
     */
    private static final int CODE_IB_PERSON_SELECT = 1;

    protected String taskId;
    private TextView recipientView;
    private EditText changeCauseEdit;
    /**
     * Assignee fields start empty and are only set from the node returned by the person picker;
     * submitAssign sends them as they are.
     */
    private String assigneeName="";
    private String assigneeId="";

    /**
     * Host activity cast once in onCreate; its volleyPost carries the assign request.
     */
    private BaseVolleyActivity activity;



    /**
     * Puts the task id into the fragment arguments under the same key that onCreate uses to read
     * it.
     */
    public static ChangeHandleFragment newInstance(String taskId)
    {
        Bundle args = new Bundle();
        args.putString("com.velvenor.managesystem.ui.ChangeHandleFragment.EXTRA_TASK_ID", taskId);

        ChangeHandleFragment fragment = new ChangeHandleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.changeHandle);
        // The host must be a BaseVolleyActivity, or this cast throws ClassCastException.
        activity=(BaseVolleyActivity)getActivity();
        CurrentUser.newInstance(getActivity());
        // The task id is read from the hosting activity's intent, not from the fragment arguments,
        // so the activity has to be started with this extra.
        taskId = getActivity().getIntent().getStringExtra("com.velvenor.managesystem.ui.ChangeHandleFragment.EXTRA_TASK_ID");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_confirm_no_icon_confirm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_change_handle, container, false);
        recipientView=(TextView)v.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_recipient);
        ImageView recipientButton=(ImageView)v.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_recipient);
        changeCauseEdit=(EditText)v.findViewById(R.id.et_change_cause);
        recipientButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId()== com.velvenor.gxjobslearningsystem.R.id.ib_recipient)
        {
           startPersonSelect(CODE_IB_PERSON_SELECT);
        }
    }

    private void startPersonSelect(int requestCode)
    {
        // Opens the picker for a result; the chosen node comes back through onActivityResult with
        // the given request code.
        BaseVolleyActivity.newInstance(ChangeHandleFragment.this, PersonSelectPagerActivity.class,
                PersonSelectPagerActivity.buildParams(0, "", ""), requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up navigation happens only when the activity declares a parent; otherwise the
                // tap does nothing here.
                if (NavUtils.getParentActivityName(getActivity()) != null)
                {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                break;
            case R.id.menu_item_confirm:
                // The recipient text is set only after a pick, so an empty view means no assignee
                // was chosen; the change reason is also required.
                if(TextUtils.isEmpty(recipientView.getText().toString())||TextUtils.isEmpty(changeCauseEdit.getText().toString()))
                {
                    Toast.makeText(getActivity(), R.string.notComplete, Toast.LENGTH_SHORT).show();
                }else
                {
                    submitAssign();
                }
                break;
        }
        // The superclass result is returned even when this method has already handled the item.
        return super.onOptionsItemSelected(item);
    }

    private void submitAssign()
    {
        String url = ApiConst.getAbsoluteUrl("/platform/bpm/bpmTaskExe/assignSave.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("assigneeId", assigneeId);
        params.put("assigneeName", assigneeName);
        params.put("memo",changeCauseEdit.getText().toString());
        // memo carries the typed reason; informtype is always sent as "3".
        params.put("informtype", "3");
        LogUtil.logWarn("params===" + params.toString());
        MyUtils.showLoading(getActivity());
        activity.volleyPost(url, params, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                LogUtil.logWarn("转交arg0===" + response);
                MyUtils.dismissProgress();
                // Gson returns null for an empty body, and that case is handled by the failure
                // toast below.
                SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                if (successMessage == null || successMessage.getResult() == null)
                {
                    Toast.makeText(getActivity(), R.string.failure_operation, Toast.LENGTH_SHORT).show();
                    return;
                }


                String code = successMessage.getResult();
                // "0" shows the server's own message and keeps the screen open; "1" reports
                // success and finishes; any other code produces no feedback.
                if (code.equals("0"))
                {
                    ToastUtil.showToast(successMessage.getMessage());
                } else if (code.equals("1"))
                {
                    Toast.makeText(getActivity(), R.string.success_operation, Toast.LENGTH_SHORT).show();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
            @Override
            public void onVolleyError(VolleyError volleyError)
            {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled or failed pick leaves any earlier selection unchanged.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }


        if (requestCode == CODE_IB_PERSON_SELECT)
        {
            ZTreeNode node=(ZTreeNode)data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            if (node == null)
            {
                return;
            }
            // The node's custom attributes are used as the assignee id, while its name is shown in
            // the recipient view and also sent.
            assigneeId = node.getCustomAttrs();
            assigneeName = node.getName();
            recipientView.setText(assigneeName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
