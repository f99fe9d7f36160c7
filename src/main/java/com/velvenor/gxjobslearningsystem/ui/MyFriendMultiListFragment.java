/*
 * Loads the user's friend list for multi-selection and sends the checked friends back to the
 * calling activity. onCreate enables the options menu so that the confirm item is inflated.
 * getparameters sends only the job number, and resolveResponse replaces friends and builds a new
 * MyFriendMultiListAdapter on each success. The confirm item joins the checked job numbers and
 * names, using the adapter's isChecked, into one CustomerDialog, sets it as the RESULT_OK extra
 * and finishes the activity, so a response has to be resolved before confirming.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyFriendMultiListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.entity.MyFriend;
import com.velvenor.gxjobslearningsystem.entity.MyFriendOriginal;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MyFriendMultiListFragment extends BaseListFragment {
    private ArrayList<MyFriend> 				friends;
    private MyFriendMultiListAdapter            friendAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android does not call onCreateOptionsMenu for this fragment, and the
        // confirm item would not appear.
        setHasOptionsMenu(true);
        setBack(true);
        setTitleCustom(R.string.learn_myFriend);
        friends = new ArrayList<>();

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_confirm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigates up only when a parent activity is declared; the item is handled either
                // way.
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                return true;
            case R.id.menu_item_confirm:

                if(friends == null && friends.size() == 0)
                    return true;

                StringBuilder jobnos = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Iterates from the end, so the result lists the checked friends in reverse order:
                // checked rows X then Y give job numbers "Y,X".
                for (int i = friends.size() - 1; i >= 0; i--) {
                    MyFriend people = friends.get(i);
                    if (people==null)
                        continue;

                    String jobno = people.getToAddJobno();
                    String name = people.getToAddName();
                    // Rows the adapter reports as unchecked are left out of both strings.
                    if (!friendAdapter.isChecked(jobno))
                        continue;

                    // A separator is added only before the second and later entries, which keeps
                    // names and job numbers paired by position.
                    if (jobnos.length() > 0) {
                        jobnos.append(",");
                        jobnos.append(jobno);
                        names.append(",");
                        names.append(name);
                    } else {
                        jobnos.append(jobno);
                        names.append(name);
                    }
                }
                // If nothing is checked, a prompt is shown and false is returned, so the screen
                // stays open.
                if(jobnos.length() == 0){
                    ToastUtil.showToastResId(R.string.learn_choosePerson);
                    return false;
                }
                CustomerDialog customerDialog = new CustomerDialog(names.toString(),jobnos.toString());
                Intent intent = new Intent();
                intent.putExtra("com.velvenor.joblearningsystem.ui.MyFriendMultiListFragment.EXTRA_VALUE",customerDialog);
                LogUtil.logInfo("jobnos==="+jobnos.toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public HashMap<String, String> getparameters() {
        // A fresh map is used instead of the base parameters, so only jobno is sent.
        HashMap<String,String> params = new HashMap<>();
        params.put("jobno", CurrentUser.newInstance(getActivity()).getJobNumber());

        return params;
    }
    @Override
    public void resolveResponse(String response) {
        MyFriendOriginal original = new Gson().fromJson(response,MyFriendOriginal.class);
        // Success needs result equal to 1 and a non-null rows field; any other response shows a
        // toast and keeps the current list.
        if(original.getResult()==1&&original.getRows()!=null){
            friends.clear();
            friends.addAll(original.getRows());
            // Each successful load builds a new adapter over the refilled list and sets it on the
            // list view.
            friendAdapter = new MyFriendMultiListAdapter(getActivity(),friends);
            setListAdapter(friendAdapter);
        }else{
            ToastUtil.showToast("获取列表失败");
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow" +
                "/getFriendlist.ht";
    }
}
