/*
 * Lists the attachment entries of one project stage and opens them for viewing or adding. The base
 * list class posts to getUrl with getparameters and hands the reply to resolveResponse, which
 * refills one shared list behind the adapter. Detail screens start with request code 1, and an OK
 * result reloads the list.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.StageFileAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class StageFileListFragment extends BaseListFragment {

    private StageFileAdapter adapter;
    private ArrayList<DdProjectSdefpropData> files;
    private ProjectStage stage;
    protected int from;

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/getList.ht";
    }

    @Override
    public void initData() {
        super.initData();
        // Without a ProjectStage item an empty stage is used, so later getters still have an
        // object to call on.
        stage = (mBaseParams.getItem() instanceof ProjectStage) ? (ProjectStage) mBaseParams.getItem() : new ProjectStage();
        from = mBaseParams.getFrom();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleCustom("阶段附件资料");
        mListview.setDividerHeight(0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adding is offered only when from is 1, which matches the detail screen's menu rule.
        if (from == 1) {
            inflater.inflate(R.menu.menu_add, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_add) {
            // A new entry gets a random id made on the device, the current user and time as
            // registrant, its stage, and the attachment kind. It then opens in mode 2.
            DdProjectSdefpropData d = new DdProjectSdefpropData();
            d.setId(UUID.randomUUID().toString());
            d.setRegStaffName(mCurrentUser.getRealName());
            d.setRegDate(MyDateUtil.formatDateTime(new Date()));
            d.setStageId(stage.getId());
            d.setStageName(stage.getStageName());
            d.setSdefpropEditKind("03");//新增的条目默认是附件类型
            BaseVolleyActivity.newInstance(this, StageFileDetailActivity.class, new BaseParams().setItem(d).setType(2).setFrom(from), 1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("stageId", stage.getId());
        // One page of up to 1000 rows is requested in a single call.
        params.put("page", "1");
        params.put("rows", "1000");
        return params;
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal object = new Gson().fromJson(response, new TypeToken<BaseOriginal<DdProjectSdefpropData>>() {
        }.getType());
        // Only result 1 updates the list; any other reply leaves the shown rows unchanged.
        if (object != null && 1 == object.getResult()) {
            if (files == null) {
                files = new ArrayList<>();
            }
            // The same list instance is cleared and refilled, so the adapter, which holds this
            // list, shows the new rows after notifyDataSetChanged.
            files.clear();
            files.addAll(object.getRows());
            if (adapter == null) {
                adapter = new StageFileAdapter(mActivity, files);
                setListAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The position is shifted down by one before the adapter is indexed, so list row 1 maps to
        // the first entry.
        DdProjectSdefpropData f = (DdProjectSdefpropData) adapter.getItem(position - 1);
        // Opens in view mode 1 and passes on the same from value.
        BaseVolleyActivity.newInstance(this, StageFileDetailActivity.class, new BaseParams().setItem(f).setType(1).setFrom(from), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        // Any OK return from a detail screen, whether after save, delete or a chained edit, runs
        // the list request again.
        if (requestCode == 1) {
            volleyPost();
        }
    }

}
