/*
 * Shows the experts of a forum channel and lets the user follow or unfollow each one, or open the
 * topic publish page aimed at that expert. The base list class builds the list request from getUrl
 * and getparameters and passes the raw reply to resolveResponse, which parses it with Gson and
 * puts a new adapter over the experts list. The adapter reports taps through onActionClick, which
 * stores the tapped row in selectedExpert. cancelFollow, addFollow and startTopicPublish all read
 * that field, so it must be set before any of them runs. Both follow requests share one callback,
 * which calls volleyPost() after a successful change.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyExpertListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;
import com.velvenor.gxjobslearningsystem.entity.Expert;
import com.velvenor.gxjobslearningsystem.entity.ExpertOriginal;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 专家列表
 */

public class AgriculturalMyExpertListFragment extends BaseListFragment implements MyExpertListAdapter.Callback{

    /**
     * Backs every adapter this fragment creates and is refilled in place on each successful reply.
     * The positions passed to onActionClick index into this list, so it has to stay in step with
     * the adapter's rows.
     */
    private ArrayList<Expert> experts;
    /**
     * Bundle key for the channel passed through newInstance.
     */
    private static final String EXTAR_TYPE="com.velvenor.joblearningsystem.ui.AgriculturalMyExpertListFragment.EXTAR_TYPE";
    private CompanyForumType forumType;  //论坛类团队信息

    /**
     * Stores the channel in the arguments that onCreate reads back, so the fragment should be
     * built through this factory.
     */
    public static AgriculturalMyExpertListFragment newInstance(CompanyForumType forumType){
        Bundle args = new Bundle();
        args.putSerializable(EXTAR_TYPE, forumType);
        AgriculturalMyExpertListFragment fragment = new AgriculturalMyExpertListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments() returns null and this line throws.
        forumType=(CompanyForumType)getArguments().getSerializable(EXTAR_TYPE);
        experts=new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListview.setDividerHeight(0);  //去除分割线
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The custom title is set only when a channel was given and the host is not a
        // BasePagerActivity. Inside a pager the fragment leaves the title untouched.
        if(forumType!=null&&!(mActivity instanceof BasePagerActivity)){
            setTitleCustom(R.string.learn_expertList);
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The channel's customAttrs picks the expert list when it is non-empty. Otherwise the
        // saved learn_KEY_FORUM_SUBCODE preference is used, and "01" if nothing is saved. For
        // example, a channel whose customAttrs is "" sends the stored subcode.
        if(forumType!=null&&!TextUtils.isEmpty(forumType.getCustomAttrs())){
            params.put("scoretypecode", forumType.getCustomAttrs());  //获取不同频道的专家列表时服务器需要提交的参数
        }else{
            params.put("scoretypecode", SharedPreferencesUtil.getString(mActivity,"learn_KEY_FORUM_SUBCODE","01"));
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // A reply counts as a success only when result is 1 and rows is non-null. On any other
        // reply a toast is shown and the list already on screen is kept.
        ExpertOriginal expertOriginal=new Gson().fromJson(response,ExpertOriginal.class);
        if(expertOriginal.getResult()==1&&expertOriginal.getRows()!=null){  //获取专家列表成功
            experts.clear();
            experts.addAll(expertOriginal.getRows());
            // The new adapter is given the same experts list object, and this fragment acts as its
            // action callback.
            setListAdapter(new MyExpertListAdapter<Expert>(getActivity(),experts,this));
        }else{
            ToastUtil.showToast("获取列表失败");
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/staffForumPoints/getExpert.ht";
    }

    /**
     * Set by onActionClick and then read by the follow, unfollow and publish calls.
     */
    private Expert selectedExpert;
    @Override
    public void onActionClick(int actionIndex,int position) {
        selectedExpert=experts.get(position);
        // Action 0 toggles following and action 1 starts publishing. Any other index does nothing.
        if(actionIndex==0){ //关注或取消关注
            // A remark of "T", in any letter case, marks an expert the user already follows. Any
            // other remark, including null, leads to a follow request.
            if(selectedExpert.getRemark()!=null&&"T".equalsIgnoreCase(selectedExpert.getRemark())){
                cancelFollow();  //已关注则请求取消关注的接口
            }else{
                addFollow(); //未关注就关注
            }
        }else if(actionIndex==1){  //发表
            startTopicPublish();
        }
    }

    private void startTopicPublish(){  //跳转到发表话题页面
        Intent intent = new Intent(getActivity(), AgriculturalTopicPublishActicity.class);
        // Passes the channel and the chosen expert but no type extra, so the publish activity
        // reads null for the type.
        intent.putExtra(AgriculturalTopicPublishFragment.extraForumType, forumType);
        intent.putExtra(AgriculturalTopicPublishFragment.extraFrom,selectedExpert);  //发帖类型为从某个专家那进入
        startActivityForResult(intent, 1);
    }

    private void cancelFollow(){
        String url= ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/cancelFollow.ht");
        // Unfollowing sends only the expert's job number.
        HashMap<String,String> params=new HashMap<>();
        params.put("toAddJobno",selectedExpert.getJobno());
        // The dialog stays open until the shared callback dismisses it when the reply arrives.
        MyUtils.showProgressDialog(getActivity(),"正在取消关注");
        mActivity.volleyPost(url,params,createFollowResponse());
    }

    private void addFollow(){
        String url=ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/addToMyFriend.ht");
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("toAddJobno",selectedExpert.getJobno());
        // Following also sends the fixed friendOrFollow value "F" and the saved forum subcode,
        // which is "" when no subcode is stored.
        params.put("friendOrFollow","F");
        params.put("subCode", SharedPreferencesUtil.getString(mActivity, "learn_KEY_FORUM_SUBCODE",""));
        MyUtils.showProgressDialog(getActivity(),"正在关注");
        mActivity.volleyPost(url,params.getParams(),createFollowResponse());
    }

    private VolleyResponse createFollowResponse(){  //注册关注和取消关注的回调方法
        return new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                // The dialog is dismissed before parsing, so it closes even if the reply cannot be
                // read.
                MyUtils.dismissProgressDialog();
                try {
                    SuccessMessage successMessage=new Gson().fromJson(response,SuccessMessage.class);
                    // In this reply result is compared as the string "1", while the list reply
                    // compares it as the number 1. After a success the list is requested again
                    // through volleyPost().
                    if(successMessage.getResult().equals("1")){  //成功操作
                        ToastUtil.showToastResId(R.string.learn_success_operation);
                        volleyPost();
                    }else{  //操作失败
                        ToastUtil.showToast(successMessage.getMessage());
                    }
                }catch (Exception e){
                    LogUtil.logException("error",e);
                    ToastUtil.showToastResId(R.string.learn_failure_operation);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        };
    }


}
