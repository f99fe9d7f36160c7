/*
 * Shows the user's circles as a multi-select list and returns the checked ones to the calling
 * activity. getUrl and getparameters give the request path and the user's job number.
 * resolveResponse parses the JSON reply into circles and builds the adapter that tracks which ones
 * are checked. The confirm menu item reads that check state, joins the chosen ids and names into
 * comma lists, and sets them as the activity result before finishing.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyCircleMultiListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.entity.MyCircle;
import com.velvenor.gxjobslearningsystem.entity.MyCircleOriginal;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyWeiboCircleMultipleFragment extends BaseListFragment {
    /**
     * Backing list shared with the adapter; it is assigned only in onCreate and is later cleared
     * and refilled in place.
     */
    private ArrayList<MyCircle> circles;
    /**
     * Created only in resolveResponse after a successful load; the confirm action asks it which
     * circle ids are checked.
     */
    private MyCircleMultiListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.learn_myCircle);
        circles = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> parameters = new HashMap<>();
        // The request is scoped to the signed-in user through their job number, sent under the
        // "jobno" key.
        CurrentUser user =CurrentUser.newInstance(getActivity());
        String jobnumber = user.getJobNumber();
        parameters.put("jobno", jobnumber);
        return parameters;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the confirm item whose selection is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.learn_menu_confirm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_confirm) {
            if(circles != null||circles.size()!=0){
                StringBuilder strCircleJobnos=new StringBuilder();
                StringBuilder strCircleNames=new StringBuilder();
                // walk the list backwards, collecting the checked circles' ids and names
                for(int i=circles.size()-1;i>=0;i--){
                    MyCircle circle=circles.get(i);
                    if(circle==null){
                        continue;
                    }
                    String strJobNo=circle.getId();
                    String strName=circle.getCirclename();
                    // Ids and names are appended together, so the two comma lists stay aligned by
                    // position. For example, with A (id 3) at index 0 and B (id 7) at index 1 both
                    // checked, the backward loop gives "7,3" and "B,A".
                    if(adapter.isChecked(strJobNo)){
                        if(strCircleJobnos.length()>0){
                            strCircleJobnos.append(",");
                            strCircleJobnos.append(strJobNo);

                            strCircleNames.append(",");
                            strCircleNames.append(strName);
                        }else{
                            strCircleJobnos.append(strJobNo);
                            strCircleNames.append(strName);
                        }
                    }
                }
                // If nothing is checked, a toast asks for a choice and the screen stays open.
                if(strCircleJobnos.length()==0){
                    ToastUtil.showToastResId(R.string.learn_choosePerson);
                    return false;
                }
                // The names and ids travel together in one extra, and RESULT_OK with finish hands
                // them back to whichever activity launched this screen.
                CustomerDialog dialog=new CustomerDialog(strCircleNames.toString(),strCircleJobnos.toString());
                Intent i = new Intent();
                i.putExtra("com.velvenor.joblearningsystem.ui.MyCircleMultiListFragment.EXTRA_VALUE", dialog);
                LogUtil.logInfo("jobnos===" + strCircleJobnos.toString());
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void resolveResponse(String response) {
        MyCircleOriginal circle = new Gson().fromJson(response, MyCircleOriginal.class);
        // Only result code 1 with non-null rows replaces the list; otherwise the current list is
        // kept and a failure toast is shown.
        if (circle.getResult() == 1 && circle.getRows() != null) {
            circles.clear();
            circles.addAll(circle.getRows());
            // A new adapter is built over the same list on each successful load.
            adapter = new MyCircleMultiListAdapter(getActivity(), circles);
            setListAdapter(adapter);
        }else {
            ToastUtil.showToast("获取列表失败");
        }
    }
    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/circleOa/getMyAddCircle.ht";

    }

}
