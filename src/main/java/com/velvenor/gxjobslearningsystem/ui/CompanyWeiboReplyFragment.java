/*
 * Lets the user write a reply in a forum thread and posts it to the server. newInstance packs the
 * topic id, the answer being replied to and the request type into arguments, and initData reads
 * them back. onCreateView finds the text box and the anonymity check box. The reply menu item runs
 * submitIfValid, which refuses empty text and otherwise calls postReply. A reply whose result is
 * "1" finishes the host activity with RESULT_OK; any other reply shows a failure toast and leaves
 * the screen open.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

public class CompanyWeiboReplyFragment extends BaseFragment {
    private EditText replyEdit;
    private CheckBox anonymityBox;
    /**
     * Id of the answer being replied to. It stays null when no answer was passed, and it is sent
     * only for message replies.
     */
    private String parentId;
    /**
     * Topic id, sent to the server as mainId.
     */
    private String itemId;
    private String requestType;

    /**
     * The keys match the ones CompanyWeiboReplyActivity reads from its intent and the ones
     * initData reads from the arguments. The answer may be null.
     */
    public static Fragment newInstance(String topicId, CompanyForumAnswer.actualObject serializableExtra, String requestType) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvenor.joblearningsystem.ui.EXTRA_ITEM", topicId);
        bundle.putSerializable("com.velvenor.joblearningsystem.ui.EXTRA_VALUE", serializableExtra);
        bundle.putString("com.velvenor.joblearningsystem.ui.REQUEST_TYPE", requestType);

        CompanyWeiboReplyFragment fragment = new CompanyWeiboReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        itemId = getArguments().getString("com.velvenor.joblearningsystem.ui.EXTRA_ITEM");
        requestType = getArguments().getString("com.velvenor.joblearningsystem.ui.REQUEST_TYPE");

        CompanyForumAnswer.actualObject value = (CompanyForumAnswer.actualObject)getArguments().getSerializable("com.velvenor.joblearningsystem.ui.EXTRA_VALUE");
        // Without an answer, parentId keeps its null default.
        if(value != null){
            parentId = value.getId();
        }
    }

    @Override
    public void initView(android.view.View view, android.os.Bundle bundle){
        super.initView(view, bundle);
        setTitleCustom(R.string.learn_answer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.learn_fragment_forum_topic_reply,container,false);
        replyEdit = (EditText)view.findViewById(R.id.et_topic_reply);
        anonymityBox =(CheckBox)view.findViewById(R.id.cb_is_annoymity);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater menuInflater){
        // Adds the reply item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.learn_menu_forum_reply,menu);
        super.onCreateOptionsMenu(menu,menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case R.id.menu_item_reply:
                submitIfValid();
                break;
        }
        // The reply item also falls through to super, and super's result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }

    protected void submitIfValid(){
        // Empty text shows a toast and sends nothing to the server.
        if(MyUtils.isTextViewEmpty(replyEdit)){
            Toast.makeText(getActivity(),R.string.learn_completeAnswerContent,Toast.LENGTH_SHORT).show();
            return;
        }
        postReply();
    }

    private void postReply() {
        MyUtils.showLoadingDialog(getActivity());
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/save.ht");

        ParamsNotEmpty paramsBuilder = new ParamsNotEmpty();
        String replyContent = replyEdit.getText().toString();

        paramsBuilder.put("mainId", itemId);
        paramsBuilder.put("discussContents", replyContent);

        // PId is added only when the request type is the message-reply value. For any other
        // request type, mainId alone places the reply.
        if("com.velvenor.joblearningsystem.ui.VALUE_MESSAGE_REPLY".equals(requestType))
            paramsBuilder.put("PId", parentId);
        // ifDisPlay is "T" when the anonymity box is checked and "F" otherwise.
        paramsBuilder.put("ifDisPlay", anonymityBox.isChecked() ? "T":"F");
        mActivity.volleyPost(url, paramsBuilder.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                try {
                    // The dialog is dismissed before parsing, so a JSON failure below still clears
                    // it.
                    MyUtils.dismissProgressDialog();
                    SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    // Success needs a parsed message whose result equals "1", ignoring case. Gson
                    // returns null for an empty body, and that case counts as a failure.
                    if (successMessage != null && MyStringUtil.isEqualIgnoreCase(successMessage.getResult(), "1")) {
                        ToastUtil.showToastResId(R.string.learn_success_operation);
                        // RESULT_OK tells the calling screen that a reply was saved before this
                        // screen closes.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
