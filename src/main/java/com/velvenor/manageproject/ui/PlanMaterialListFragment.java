/*
 * Lists the materials of one plan stage of the current project. initData takes the stage from the
 * params item. getparameters sends the project id and the stage id. resolveResponse refills
 * materials, the list given to the adapter. Tapping a row opens PlanMaterialDetailActivity with
 * the stage and the tapped material, using request code 1. An OK result for code 1 or 2 calls
 * volleyPost.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PlanMaterialAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.PlanMaterialDetailParams;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.ddProjectStageDefDate;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlanMaterialListFragment extends BaseListFragment {
  /**
   * Never null after initData: if the params item is not a ddProjectStageDefDate, an empty stage
   * is used, so getparameters and the detail screen can use it without null checks.
   */
  private ddProjectStageDefDate planStage;
  private ArrayList<RMaterialAheadList> materials;
  private PlanMaterialAdapter adapter;

  @Override
  public void initData() {
    super.initData();
    if (mBaseParams.getItem() instanceof ddProjectStageDefDate) {
      planStage = (ddProjectStageDefDate) mBaseParams.getItem();
    } else {
      planStage = new ddProjectStageDefDate();
    }
  }

  @Override
  public void initView(View v, Bundle savedInstanceState) {
    super.initView(v, savedInstanceState);
    setTitleCustom("材料/构件进场计划");
    mListview.setDividerHeight(0);
  }

  @Override
  public HashMap<String, String> getparameters() {
    ParamsNotEmpty params = new ParamsNotEmpty();
    params.put("projectId", CurrentProject.getInstance().getProject().getId());
    // The stage id sent here is what limits the list to one stage; with the empty fallback stage
    // it is whatever a new ddProjectStageDefDate returns.
    params.put("planId", planStage.getId());
    return params.getParams();
  }

  @Override
  public void resolveResponse(String response) {
    Gson gson = new Gson();
    Type type = new TypeToken<BaseOriginal<RMaterialAheadList>>() {
    }.getType();
    BaseOriginal<RMaterialAheadList> original = gson.fromJson(response, type);
    ArrayList<RMaterialAheadList> dataRows = original.getRows();
    // materials is created once and then cleared and refilled, keeping the same list object across
    // reloads.
    if (materials == null) {
      materials = new ArrayList<RMaterialAheadList>();
    }
    materials.clear();
    materials.addAll(dataRows);
    if (adapter == null) {
      adapter = new PlanMaterialAdapter(mActivity, materials);
    }
    // Unlike PlanMaterialInOverListFragment, setListAdapter runs on every response, not only when
    // the adapter is created.
    setListAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    // Header rows are not list items.
    if (position < l.getHeaderViewsCount()) {
      return;
    }
    // The material index is the tapped position less the header count. The outer 1 is the request
    // code that onActivityResult reacts to.
    PlanMaterialDetailActivity.newInstance(this, PlanMaterialDetailActivity.class, new
        PlanMaterialDetailParams(planStage, materials.get(position - l.getHeaderViewsCount()),
            1), 1);
    super.onListItemClick(l, v, position, id);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // Codes 1 and 2 both just call volleyPost. This fragment launches only code 1 itself.
    if (requestCode == 1) {
      volleyPost();
    }
    if (requestCode == 2) {
      volleyPost();
    }
  }

  @Override
  public String getUrl() {
    return "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appGetList.ht";
  }
}
