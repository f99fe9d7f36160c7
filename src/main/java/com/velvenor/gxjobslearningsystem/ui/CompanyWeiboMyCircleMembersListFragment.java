/*
 * Shows the members of one circle as a list and lets the user add a member or leave the circle.
 * The circle comes in as a serialized argument through newInstance and is read back in onCreate.
 * Its id then scopes the list request in getparameters, the add request in addMember and the quit
 * request in quitCircle. resolveResponse parses the list JSON and replaces the adapter, and
 * tapping a row opens that member's forum posts by job number. Adding goes through a person-search
 * activity and leaving goes through a confirm dialog; both return through onActivityResult and are
 * told apart by the two request codes.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyCircleMembersListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseConfirmDialogFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.MyCircle;
import com.velvenor.gxjobslearningsystem.entity.MyCircleMembers;
import com.velvenor.gxjobslearningsystem.entity.MyCircleMembersOriginal;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyWeiboMyCircleMembersListFragment extends BaseListFragment {
    private ArrayList<MyCircleMembers> members;
    private MyCircle circle;
    /**
     * Request codes that route results in onActivityResult: 0 for the person search started from
     * the add item, and 1 for the confirm dialog that has this fragment as its target.
     */
    private final int addRequestCode = 0;
    private final int outRequestCode = 1;


    public static CompanyWeiboMyCircleMembersListFragment newInstance(MyCircle body) {
        Bundle bundle = new Bundle();
        // The same key string is read back in onCreate, and CompanyWeiboMyCirclePagerActivity uses
        // it to read its intent extra.
        bundle.putSerializable("com.velvenor.joblearningsystem.ui.MyCircleMembersListFragment.EXTRA_VALUE", body);
        CompanyWeiboMyCircleMembersListFragment fragment = new CompanyWeiboMyCircleMembersListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and the add and out items never
        // appear.
        setHasOptionsMenu(true);
        setBack(true);
        // getArguments is only non-null when the fragment was built through newInstance, so the
        // circle must always be passed that way.
        circle = (MyCircle) getArguments().getSerializable("com.velvenor.joblearningsystem.ui.MyCircleMembersListFragment.EXTRA_VALUE");
        members = new ArrayList<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_add_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            getActivity().finish();
            return true;
        } else if (i == R.id.menu_item_add) {
            Intent intent = new Intent(getActivity(), SearchPersonMultipleActicity.class);
            intent.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM",
                    "com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON");
            // The chosen person's job number comes back in onActivityResult under addRequestCode
            // as the EXTRA_JOB extra.
            startActivityForResult(intent, addRequestCode);
            return true;
        } else if (i == R.id.menu_item_out) {
            DialogFragment dialog = BaseConfirmDialogFragment.newInstance("是否确认退出此圈子?");
            FragmentManager fm = getFragmentManager();
            // onActivityResult treats outRequestCode with RESULT_OK as the user's confirmation and
            // then calls quitCircle.
            dialog.setTargetFragment(this, outRequestCode);
            dialog.show(fm, "");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        // The member list is limited to this circle by sending its id under the mainid key.
        params.put("mainid", circle.getId());
        return params;
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/circleExtOa/getCircleList.ht";
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        MyCircleMembersOriginal membersOriginal = gson.fromJson(response, MyCircleMembersOriginal.class);
        // Only a result of 1 with non-null rows counts as success. Any other response shows a
        // failure toast and leaves the list that is already shown untouched.
        if (membersOriginal.getResult() == 1 && membersOriginal.getRows() != null) {
            // The list is cleared and refilled in place because onListItemClick reads from this
            // same list, so positions stay in step with what is displayed.
            members.clear();
            members.addAll(membersOriginal.getRows());
            setListAdapter(new MyCircleMembersListAdapter<>(getActivity(), members));
        } else {
            ToastUtil.showToast("获取列表失败");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // List positions are one ahead of the members indexes, so row 1 maps to members.get(0).
        MyCircleMembers list = members.get(position - 1);
        Intent intent = new Intent(getActivity(), CompanyWeiboForumListActivity.class);
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", "person");
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", list.getJobno());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped for both request codes, so a dismissed dialog or an
        // abandoned search changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == addRequestCode) {
            String UserJob = data.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB");
            addMember(UserJob);
        }
        if (requestCode == outRequestCode) {
            quitCircle();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the job number together with the circle id to addToCircle. The server's message is
     * toasted whatever the outcome, and only a result equal to "1" (ignoring case) calls
     * refreshFromTop to reload the members. The loading dialog is dismissed as soon as any
     * response arrives.
     */
    private void addMember(String UserJob) {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/circleExtOa/addToCircle.ht");
        ParamsNotEmpty param = new ParamsNotEmpty();
        param.put("jobNo", UserJob);
        param.put("mainId", circle.getId());
        MyUtils.showLoadingDialog(getActivity());
        mActivity.volleyPost(url, param.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgressDialog();
                Gson gson = new Gson();
                SuccessMessage successMessage = gson.fromJson(response, SuccessMessage.class);
                if (successMessage != null) {
                    ToastUtil.showToast(successMessage.getMessage());
                    if (MyStringUtil.isEqualIgnoreCase("1", successMessage.getResult())) {
                        refreshFromTop();
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Builds the handler for quitCircle's reply. A result equal to "1" (ignoring case) shows the
     * success string, sets RESULT_OK on the host activity and finishes it. Any other result, or a
     * reply that parses to null, shows the failure string and keeps the screen open.
     */
    private VolleyResponse quitResponse() {
        return new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgressDialog();
                Gson gson = new Gson();
                SuccessMessage successMessage = gson.fromJson(response, SuccessMessage.class);
                if (successMessage != null) {
                    if (MyStringUtil.isEqualIgnoreCase("1", successMessage.getResult())) {
                        ToastUtil.showToastResId(R.string.learn_success_operation);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                } else {
                    ToastUtil.showToastResId(R.string.learn_failure_operation);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        };
    }

    /**
     * Sends the circle id under the key id. The progress dialog shown here is dismissed by the
     * handler from quitResponse on every reply.
     */
    private void quitCircle() {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/circleExtOa/quitCircle.ht");
        ParamsNotEmpty param = new ParamsNotEmpty();
        param.put("id", circle.getId());
        MyUtils.showProgressDialog(getActivity(), "退出圈子");
        mActivity.volleyPost(url, param.getParams(), quitResponse());
    }
}
