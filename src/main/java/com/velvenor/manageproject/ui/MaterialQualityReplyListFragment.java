/*
 * Lists the replies to one parent feedback, fetched from the server by that feedback's id. The
 * floating button builds a new reply and opens the detail screen in add mode; tapping a row opens
 * that reply in view mode. Both launches use request code 1, and an OK result from either one
 * triggers a reload through volleyPost, which runs getUrl, getparameters and resolveResponse
 * again.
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
import com.velvenor.manageproject.adapter.MaterialQualityReplyAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.entity.rMaterialFeedbacksub;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class MaterialQualityReplyListFragment extends BaseListFragment {
    /**
     * Parent feedback whose id filters the list and becomes the mainId of new replies. A blank
     * instance stands in when the params carry no feedback.
     */
    private rMaterialFeedback mainFeedback;
    /**
     * Kept as a field so row clicks index the same list the adapter was built from.
     */
    private ArrayList<rMaterialFeedbacksub> feedbackList;
    @Override
    public void initData() {
        super.initData();
        mainFeedback = mBaseParams.getItem() instanceof rMaterialFeedback ? (rMaterialFeedback) mBaseParams.getItem() : new rMaterialFeedback();
        feedbackList=new ArrayList<>();
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        mListview.setDividerHeight(0);
        final FloatingActionButton famButton = getFamButton();
        famButton.setVisibility(View.VISIBLE);
        famButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rMaterialFeedbacksub feedbacksub=new rMaterialFeedbacksub();
                // The id is created on the client, so the detail screen can key attachment uploads
                // and the save call to it before the record exists on the server.
                feedbacksub.setId(UUID.randomUUID().toString());
                feedbacksub.setMainId(mainFeedback.getId());
                // The registration date and staff name are filled in here and only displayed on
                // the detail screen.
                feedbacksub.setRegDate(MyDateUtil.formatDateSafe(new Date(),"yyyy-MM-dd"));
                feedbacksub.setRegStaffName(mCurrentUser.getRealName());
                BaseParams params=new BaseParams();
                params.setItem(feedbacksub).setType(2);
                BaseVolleyActivity.newInstance(MaterialQualityReplyListFragment.this, MaterialQualityReplyDetailActivity.class, params, 1);
            }
        });
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/getList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        // Asks the server only for replies that belong to the parent feedback.
        params.put("mainId",mainFeedback.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson=new Gson();
        BaseOriginal<rMaterialFeedbacksub> original=gson.fromJson(response,new TypeToken<BaseOriginal<rMaterialFeedbacksub>>(){}.getType());
        // A missing body or any result other than 1 counts as failure; the rows already shown stay
        // as they are.
        if(original==null||1!=original.getResult()){
            ToastUtil.showToast("获取数据失败");
            return;
        }
        // Clearing first means a reload replaces the rows instead of appending duplicates. A new
        // adapter is set on each load.
        feedbackList.clear();
        feedbackList.addAll(original.getRows());
        MaterialQualityReplyAdapter adapter=new MaterialQualityReplyAdapter(mActivity,feedbackList);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows come first in ListView positions, so they are skipped and the rest are
        // shifted. With one header, position 1 maps to index 0.
        if(position<l.getHeaderViewsCount()){
            return;
        }
        rMaterialFeedbacksub feedbacksub=feedbackList.get(position-l.getHeaderViewsCount());
        BaseParams params=new BaseParams();
        // Type 1 opens the reply read-only; alter and delete are available from there.
        MaterialQualityReplyDetailActivity.newInstance(this,MaterialQualityReplyDetailActivity.class,params.setItem(feedbacksub).setType(1),1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK!=resultCode){
            return;
        }
        // Code 1 covers both the add screen and the view screen, so a save, edit or delete in
        // either one refreshes the list.
        if(requestCode==1){
            volleyPost();
        }
    }
}
