/*
 * Searches for a user by account and adds the chosen one as a friend. A header with a search box
 * and a button sits above the list, and the button calls volleyPost. Search replies are parsed in
 * resolveResponse, which fills the list. Tapping a row stores it in selectedFriend and opens a
 * confirm dialog targeted at this fragment. The dialog's OK result returns through
 * onActivityResult with defaultCode and calls addFriend, which sends the add request and toasts
 * the outcome.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MySeachFriendListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseConfirmDialogFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.MySeachFriend;
import com.velvenor.gxjobslearningsystem.entity.MySeachFriendOriginal;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class AddMyFrendFrament extends BaseListFragment
{
    /**
     * Request code given to the confirm dialog as its target; onActivityResult matches on it, so
     * it must stay a compile-time constant.
     */
    private final int defaultCode = 0 ;
    private  MySeachFriendListAdapter adapter;
    /**
     * Backing list for the adapter; resolveResponse clears and refills it in place.
     */
    private ArrayList<MySeachFriend> friends;
    private EditText searchInput;
    private TextView searchButton ;
    private MySeachFriend selectedFriend;
    @Override
    protected void isPostStart(boolean justGetDataFromCache, boolean isShowDialog)
    {
        super.isPostStart(false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.learn_query);
        friends = new ArrayList<>();
        adapter = new MySeachFriendListAdapter(getActivity(), friends);
        setListAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with a null parent and added as a list header, so it takes a row position
        // counted in onListItemClick.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.learn_header_search_friend, null, false);
        searchInput = (EditText) header.findViewById(R.id.et_search_searchPersonHeader);
        searchButton = (TextView) header.findViewById(R.id.tv_search);
        mListview.addHeaderView(header);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box only shows a toast; no request is sent.
                if(TextUtils.isEmpty(searchInput.getText().toString())){
                    ToastUtil.showToast("请输入账号");
                }else{
                    volleyPost();
                }
            }
        });
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        HashMap<String,String> params = new HashMap<>();
        // Read at call time, so the query carries whatever is typed when the parameters are built.
        params.put("toAddNumber",searchInput.getText().toString());
        return params;
    }

    @Override
    public void resolveResponse(String response)
    {
        MySeachFriendOriginal original = new Gson().fromJson(response, MySeachFriendOriginal.class);
        // A result of 1 with rows replaces the list contents, and a result of 1 without rows shows
        // the server message and empties the list. Any other result keeps the old list and shows a
        // failure toast.
        if(original.getResult() == 1){
            if(original.getRows() !=null){
                ArrayList<MySeachFriend> outerFriends = original.getRows();
                friends.clear();
                friends.addAll(outerFriends);
                // A new adapter is built over the same list and set again, rather than notifying
                // the old one.
                adapter = new MySeachFriendListAdapter(getActivity(), friends);
                setListAdapter(adapter);
            }else{
                ToastUtil.showToast(original.getMessage());
                friends.clear();
                adapter = new MySeachFriendListAdapter(getActivity(), friends);
                setListAdapter(adapter);
            }
        }else{
            ToastUtil.showToast("获取列表失败");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // The first two positions are not data rows, so the data index is position minus 2. For
        // example, a tap on position 2 selects friends.get(0); positions 0 and 1 only reach the
        // base handler.
        if (position - 2 < 0) {
            super.onListItemClick(l, v, position, id);
            return;
        }
        selectedFriend = friends.get(position - 2);
        showAddConfirmDialog();
        super.onListItemClick(l, v, position, id);
    }

	private void showAddConfirmDialog(){

		DialogFragment newFragment = BaseConfirmDialogFragment.newInstance("是否确定添加为好友?", R.string.learn_hintMessage);
		FragmentManager fm = getFragmentManager();
		// Targeting this fragment with defaultCode routes the dialog's result back to
		// onActivityResult below.
		newFragment.setTargetFragment(this,defaultCode);
		newFragment.show(fm,"");
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result other than OK returns at once, before super is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case defaultCode:
                addFriend();
                break ;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addFriend(){
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/addToMyFriend.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("toAddJobno", selectedFriend.getJobNo());
        // friendOrFollow is fixed to T, and subCode comes from shared preferences, with an empty
        // string as the default.
        params.put("friendOrFollow", "T");
        params.put("subCode", SharedPreferencesUtil.getString(mActivity, "learn_KEY_FORUM_SUBCODE", ""));
        // Shown before the request and dismissed first thing when a response arrives.
        MyUtils.showProgressDialog(getActivity(), "请求添加好友");
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse()
        {
            @Override
            public void onVolleyError(VolleyError error)
            {

            }

            @Override
            public void onVolleyResponse(String response) throws JSONException
            {
                MyUtils.dismissProgressDialog();
                try{
                    SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    // A result other than 1 shows the failure toast; a null result or a parse
                    // error throws into the catch below, which shows the same toast.
                    if(successMessage.getResult().equals("1")){
                        ToastUtil.showToastResId(R.string.learn_success_operation);
                    }else{
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                    }
                }catch(Exception e){
                    LogUtil.logException("error",e);
                    ToastUtil.showToastResId(R.string.learn_failure_operation);
                }
            }
        });

    }

    @Override
    public String getUrl()
    {
        // Relative path of the account search endpoint for this list.
        return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/findUserByAccount.ht";
    }

}
