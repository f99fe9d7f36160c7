/*
 * Loads the user's collected experts for multi-selection and returns the checked ones to the
 * calling activity. getparameters sends only the job number. resolveResponse fills friends and
 * builds a new MyFriendMultiListAdapter on each success, and the confirm menu item reads checked
 * state from that adapter, so confirming relies on a response having been resolved. The result is
 * a CustomerDialog holding comma-joined names and job numbers. It is put in the result Intent
 * under a fixed extra key with RESULT_OK, and then the activity finishes.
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

public class MyExpertMultiListFragment extends BaseListFragment {
    private ArrayList<MyFriend> 				friends;
    private MyFriendMultiListAdapter            friendAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.learn_myFollow);
        friends = new ArrayList<>();

    }
    @Override
    public HashMap<String, String> getparameters() {
        // Builds a fresh map instead of starting from the base parameters, so jobno is the only
        // parameter sent.
        HashMap<String,String> params = new HashMap<>();
        params.put("jobno", CurrentUser.newInstance(getActivity()).getJobNumber());

        return params;
    }
    @Override
    public void resolveResponse(String response) {
        MyFriendOriginal original = new Gson().fromJson(response,MyFriendOriginal.class);
        // Rows are taken only when result equals 1 and rows is present; otherwise a toast is shown
        // and the previous list and adapter stay.
        if(original.getResult()==1&&original.getRows()!=null){
            friends.clear();
            friends.addAll(original.getRows());
            // A new adapter is built and set on every successful response, replacing the previous
            // one.
            friendAdapter = new MyFriendMultiListAdapter(getActivity(),friends);
            setListAdapter(friendAdapter);
        }else{
            ToastUtil.showToast("获取列表失败");
        }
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
                // Navigates up only when a parent activity is declared; the item counts as handled
                // either way.
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                return true;
            case R.id.menu_item_confirm:

                if(friends == null && friends.size() == 0)
                    return true;

                StringBuilder jobnos = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Walks the list from last to first, so the joined strings follow reverse list
                // order: checked rows A, B, C give "C,B,A".
                for (int i = friends.size() - 1; i >= 0; i--) {
                    MyFriend people = friends.get(i);
                    // Null entries are skipped and add nothing to either string.
                    if (people==null)
                        continue;

                    String jobno = people.getToAddJobno();
                    String name = people.getToAddName();
                    if (!friendAdapter.isChecked(jobno))
                        continue;

                    // A comma goes only between entries, so there is no leading separator, and
                    // names and job numbers stay aligned by position.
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
                // If no row is checked, a prompt is shown and false is returned, and the activity
                // stays open.
                if(jobnos.length() == 0){
                    ToastUtil.showToastResId(R.string.learn_choosePerson);
                    return false;
                }
                CustomerDialog customerDialog = new CustomerDialog(names.toString(),jobnos.toString());
                Intent intent = new Intent();
                intent.putExtra("com.velvenor.joblearningsystem.ui.MyExpertMultiListFragment.EXTRA_VALUE",customerDialog);
                LogUtil.logInfo("jobnos==="+jobnos.toString());
                // The caller receives the CustomerDialog under this extra key, and then this
                // activity closes.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow" +
                "/showMyCollectExpert.ht";
    }
}
