/*
 * Lists the progress records of one project stage and opens the detail screen to add or view them.
 * getUrl and getparameters describe the list request, and resolveResponse turns the reply into
 * rows. It refills one shared list in place and creates the adapter only the first time. The
 * floating button, list clicks and the adapter's star and flag callbacks each start another
 * screen, and onActivityResult reloads the list when one of those returns RESULT_OK.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.StageRecordAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class StageRecordRegistListFragment extends BaseListFragment implements StageRecordAdapter.Callback
{

    private StageRecordAdapter adapter;
    /**
     * The adapter is given this same list object, so the list is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<StageRecord> records;
    private ProjectStage projectStage;
    /**
     * Holds the from value of the incoming parameters; it decides whether the add button shows and
     * is passed on as from to the detail screens.
     */
    protected int type;

    @Override
    public void initData()
    {
        super.initData();
        projectStage = mBaseParams.getItem() instanceof ProjectStage ? (ProjectStage) mBaseParams.getItem() : new ProjectStage();
        type = mBaseParams.getFrom();
    }



    @Override
    public void initView(View rootView, Bundle savedInstanceState)
    {
        super.initView(rootView, savedInstanceState);
        setTitleCustom("阶段进展");
        FloatingActionButton fam = getFamButton();
        // Only type 1 can add records.
        fam.setVisibility(type==1?View.VISIBLE:View.GONE);
        fam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                StageRecord record = new StageRecord();
                // The new record gets a random UUID before it is saved, so it already has an id
                // when the detail screen uploads images or posts the save.
                record.setId(UUID.randomUUID().toString());
                record.setMainId(projectStage.getId());
                record.setRegStaffName(mCurrentUser.getRealName());
                record.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                // Type 2 makes the detail screen draw this local record without fetching it;
                // request code 1 leads to a reload when the screen returns successfully.
                StageRecordDetailActivity.newInstance(StageRecordRegistListFragment.this, StageRecordDetailActivity.class,
                        new BaseParams().setItem(record).setType(2).setFrom(type),1);
            }
        });
    }


    @Override
    public String getUrl()
    {
        return "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetList.ht";
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Rows are limited to the stage's id, sent as mainId.
        params.put("mainId", projectStage.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        BaseOriginal<StageRecord> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<StageRecord>>()
        {
        }.getType());

        // A null parse or a result other than 1 keeps the old rows and shows a failure toast.
        if (original != null && 1 == original.getResult())
        {
            ArrayList<StageRecord> data = original.getRows();
            if (records == null)
            {
                records = new ArrayList<>();
            }
            records.clear();
            records.addAll(data);
            if (adapter == null)
            {
                adapter = new StageRecordAdapter(mActivity, records, this);
                setListAdapter(adapter);
            } else
            {
                adapter.notifyDataSetChanged();
            }
        } else
        {
            ToastUtil.showToast("获取列表失败!");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        // Header rows are ignored, and positions are shifted past them; with one header, position
        // 3 maps to adapter item 2.
        if (position < l.getHeaderViewsCount()) return;
        StageRecord record = adapter.getItem(position - l.getHeaderViewsCount());
        StageRecordDetailActivity.newInstance(this, StageRecordDetailActivity.class,
                new BaseParams().setItem(record).setType(1).setFrom(type),1);
    }

    @Override
    public void onStarClick(StageRecord record)
    {
        // The star and flag screens open with state 1 and request codes 2 and 3, which
        // onActivityResult answers with refreshFromTop.
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class
                , BusinessRecordStarDetailActivity.newStarParams("1", record.getId(), 1), 2);
    }

    @Override
    public void onFlagClick(StageRecord record)
    {
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class
                , BusinessRecordStarDetailActivity.newStarParams("2", record.getId(),1), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (Activity.RESULT_OK != resultCode)
        {
            return;
        }
        // Code 1 reissues the list request as it is, while codes 2 and 3 go through
        // refreshFromTop.
        if (requestCode == 1)
        {
            volleyPost();
        }
        if (requestCode == 2 || requestCode == 3)
        {
            refreshFromTop();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
