/*
 * Lets the user write a forum reply and post it. newInstance packs the item id, the answer being
 * replied to and a request type into the arguments, and onCreate unpacks them. onCreateView finds
 * the text box and the anonymous checkbox. The reply menu item runs submitReply, which rejects
 * empty text before postReply sends a Volley POST through the host BaseVolleyActivity. A result of
 * "1" in the JSON response sets RESULT_OK and finishes the activity.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.util.HashMap;

import org.json.JSONException;

/**
 *
 * 回复父话题Fragment
 */
public class KnowledgeFroumTopicReplyFragment extends Fragment {
    private BaseVolleyActivity volleyActivity;
    private EditText replyText;
    /**
     * itemId is sent as mainId. topicId is sent as PId only when requestType is the message-reply
     * value.
     */
    private String itemId,staffName,topicId,requestType,parentId;
    private CompanyForumAnswer.actualObject answer;

    //是否匿名
    private CheckBox anonymousBox;

    /**
     * requestType decides whether the reply carries the answer's id; the keys match the extras the
     * hosting activity reads.
     */
    public static Fragment newInstance(String itemId, CompanyForumAnswer.actualObject answer,String requestType){
        Bundle bundle=new Bundle();
        bundle.putString("com.velvenor.joblearningsystem.ui.EXTRA_ITEM",itemId);
        bundle.putSerializable("com.velvenor.joblearningsystem.ui.EXTRA_VALUE",answer);
        bundle.putString("com.velvenor.joblearningsystem.ui.REQUEST_TYPE",requestType);
        KnowledgeFroumTopicReplyFragment fragment=new KnowledgeFroumTopicReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        if (NavUtils.getParentActivityName(getActivity())!=null){
            ((BaseVolleyActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((BaseVolleyActivity)getActivity()).getSupportActionBar().setTitle(R.string.learn_answer);

        // The host must be a BaseVolleyActivity, because postReply sends its request through it.
        volleyActivity=(BaseVolleyActivity)getActivity();
        itemId=getArguments().getString("com.velvenor.joblearningsystem.ui.EXTRA_ITEM");
        requestType=getArguments().getString("com.velvenor.joblearningsystem.ui.REQUEST_TYPE");
        answer=(CompanyForumAnswer.actualObject) getArguments().getSerializable("com.velvenor.joblearningsystem.ui.EXTRA_VALUE");
        // Without an answer, topicId stays null.
        if (answer!=null){
            topicId=answer.getId();
            parentId=answer.getPid();
            LogUtil.logInfo("——————————————"+topicId);

            staffName=answer.getRegStaffName();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.learn_fragment_forum_topic_reply,container,false);
        replyText=(EditText)v.findViewById(R.id.et_topic_reply);
        anonymousBox=(CheckBox)v.findViewById(R.id.cb_is_annoymity);
        return v;
    }

    /**
     * 在actionBar上显示回复菜单
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the reply item handled in onOptionsItemSelected; setHasOptionsMenu(true) in
        // onCreate is what causes this method to be called.
        inflater.inflate(R.menu.learn_menu_forum_reply,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                if(NavUtils.getParentActivityName(getActivity())!=null){
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                break;
            case R.id.menu_item_reply:
                submitReply();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    protected void submitReply() {
        // When the box is reported empty, a toast is shown and the method returns before the
        // loading dialog appears, so no request is sent.
        if (MyUtils.isTextViewEmpty(replyText)){
            Toast.makeText(getActivity(),R.string.learn_completeAnswerContent,Toast.LENGTH_SHORT).show();
            return;
        }
        postReply();
    }

    /**
     * 提交回复内容
     */
    private void postReply() {
        // The loading dialog shown here is dismissed inside the response callback.
        MyUtils.showLoadingDialog(getActivity());
        String url= ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/erpOenterpriseforumMain/save.ht");
        HashMap<String,String>map=new HashMap<>();
        String discussContents=replyText.getText().toString();
        map.put("mainId",itemId);
        map.put("discussContents",discussContents);
        // PId is added only for the message-reply type; for any other type, including null, the
        // request carries only mainId, discussContents and ifDisPlay.
        if ("com.velvenor.joblearningsystem.ui.VALUE_MESSAGE_REPLY".equals(requestType)){
            map.put("PId",topicId);
        }
        // The anonymous checkbox maps to ifDisPlay: checked sends "T" and unchecked sends "F".
        if (anonymousBox.isChecked()){
            map.put("ifDisPlay","T");
        }else {
            map.put("ifDisPlay","F");
        }
        volleyActivity.volleyPost(url, map, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                try {
                    LogUtil.logInfo("response="+response);
                    // The dialog is dismissed before parsing, so it closes even if the JSON turns
                    // out to be malformed.
                    MyUtils.dismissProgressDialog();
                    Gson gson=new Gson();
                    SuccessMessage message=gson.fromJson(response,SuccessMessage.class);
                    // A body that parses to null, or that has no result, counts as a failure.
                    if (message==null||message.getResult()==null){
                        Toast.makeText(getActivity(),R.string.learn_failure_operation,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String result=message.getResult();
                    // A result of "0" means failure and "1" means success; any other value shows
                    // nothing and leaves the screen open.
                    if (result.equals("0")){
                        Toast.makeText(getActivity(),R.string.learn_failure_operation,Toast.LENGTH_SHORT).show();
                        return;
                    }else if (result.equals("1")){
                        Toast.makeText(getActivity(),R.string.learn_success_operation,Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the launching screen that a reply was saved before this
                        // screen closes.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only printed; the screen stays open without a toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });

    }

}
