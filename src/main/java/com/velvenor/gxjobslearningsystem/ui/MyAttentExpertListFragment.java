/*
 * Lists the experts the current user follows and lets them unfollow one. The base list class uses
 * getUrl and getparameters for its request and passes the reply to resolveResponse, which refills
 * the experts list and sets a new adapter. The adapter calls back onStatusClick with a row
 * position, which posts the cancel request and reloads the list through the base volleyPost on
 * success.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyFriendListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.MyFriend;
import com.velvenor.gxjobslearningsystem.entity.MyFriendOriginal;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我关注的专家列表, 点击状态图标取消关注
 */
public class MyAttentExpertListFragment extends BaseListFragment implements MyFriendListAdapter.Callback {
    /**
     * Holds the rows behind the adapter, so a position from onStatusClick indexes into it
     * directly.
     */
    private ArrayList<MyFriend> experts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.learn_myFollow);
        experts = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        params.put("jobno", CurrentUser.newInstance(getActivity()).getJobNumber());
        return params;
    }

    @Override
    public void resolveResponse(String response) {
        // The list reply reports success as the integer 1 and is accepted only if it also carries
        // rows; on any other reply the current list stays as it was.
        MyFriendOriginal original = new Gson().fromJson(response, MyFriendOriginal.class);
        if (original.getResult() == 1 && original.getRows() != null) {
            experts.clear();
            experts.addAll(original.getRows());
            // The fragment passes itself as the callback, which routes taps on a row's status icon
            // to onStatusClick.
            setListAdapter(new MyFriendListAdapter<MyFriend>(getActivity(), experts, this, 0));
        } else {
            ToastUtil.showToast("获取列表失败");
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow" +
                "/showMyCollectExpert.ht";
    }

    /**
     * 取消关注, 成功后重新加载列表
     */
    @Override
    public void onStatusClick(int position) {
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/cancelFollow.ht");
        HashMap<String, String> params = new HashMap<>();
        // The followed expert is chosen by toAddJobno from the row at the tapped position.
        params.put("toAddJobno", experts.get(position).getToAddJobno());
        MyUtils.showProgressDialog(getActivity(), "正在取消关注");
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgressDialog();
                SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                // Unlike the list reply, this reply's result is compared as the string "1".
                if ("1".equals(successMessage.getResult())) {
                    ToastUtil.showToastResId(R.string.learn_success_operation);
                    volleyPost();
                } else {
                    ToastUtil.showToast(successMessage.getMessage());
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }
}
