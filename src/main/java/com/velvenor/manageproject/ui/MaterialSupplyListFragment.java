/*
 * Lists the supply records of one plan in the current project and opens the detail screen to view
 * a record or add one. initData stores the from value and plan item, getUrl and getparameters
 * describe the list request, and resolveResponse refills one list shared with the adapter. Adding
 * is offered only in from 1, and any detail screen ending with RESULT_OK makes the list reload
 * from the top.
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
import com.velvenor.manageproject.adapter.MaterialSupplyListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * 主材供应列表
 */

public class MaterialSupplyListFragment extends BaseListFragment {
   /**
    * Created once and refilled in place, because the adapter keeps this same list.
    */
   private ArrayList<MaterialSupply> materialList;
   private MaterialSupplyListAdapter adapter;
   /**
    * Plan whose records are listed; an empty one is used when no plan item is passed.
    */
   private RMaterialAheadList aheadList;
   private int from;
   private static int requestCodeDetail = 1;

   @Override
   public void initData() {
      super.initData();
      from = mBaseParams.getFrom();
      aheadList = mBaseParams.getItem() instanceof RMaterialAheadList ? (RMaterialAheadList) mBaseParams.getItem() : new RMaterialAheadList();
   }

   @Override
   public void initView(View view, Bundle savedInstanceState) {
      super.initView(view, savedInstanceState);
      setTitleCustom(R.string.material_record);
      FloatingActionButton actionButton = getFamButton();
      // The add button appears only in from 1, the mode in which the detail screen offers save.
      actionButton.setVisibility(1 == from ? View.VISIBLE : View.GONE);
      actionButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The new record gets a random id up front so the detail screen can attach images
            // before saving; plan, material, name and unit come from the plan, and the current
            // user is both checker and registrant.
            MaterialSupply material = new MaterialSupply();
            material.setPlanId(aheadList.getId());
            material.setId(UUID.randomUUID().toString());
            material.setMaterialId(aheadList.getMaterialId());
            material.setMaterialName(aheadList.getMaterialName());
            material.setUnit(aheadList.getMunit());
            material.setCheckPerson(mCurrentUser.getRealName());
            material.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
            material.setRegStaffName(mCurrentUser.getRealName());
            MaterialSupplyDeatailActivity.newInstance(MaterialSupplyListFragment.this, MaterialSupplyDeatailActivity.class, new BaseParams().setItem(material).setFrom(from).setType(2), requestCodeDetail);
         }
      });
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      mListview.setDividerHeight(0);
   }

   @Override
   public String getUrl() {
      return "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/getList.ht";
   }

   @Override
   public HashMap<String, String> getparameters() {
      ParamsNotEmpty params = new ParamsNotEmpty();
      // Records are filtered by the current project and the plan id.
      params.put("projectId", CurrentProject.getInstance().getProject().getId());
      params.put("planId", aheadList.getId());
      return params.getParams();
   }

   @Override
   public void resolveResponse(String response) {
      BaseOriginal<MaterialSupply> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<MaterialSupply>>() {
      }.getType());
      // A missing body or any result other than 1 keeps the previous rows and only shows a toast.
      if (original == null || 1 != original.getResult()) {
         ToastUtil.showToast("获取列表失败!");
         return;
      }
      ArrayList<MaterialSupply> materialSupplies = original.getRows();

      if (materialList == null) materialList = new ArrayList<>();
      materialList.clear();
      materialList.addAll(materialSupplies);
      if (adapter == null) {
         adapter = new MaterialSupplyListAdapter(mActivity, materialList);
         setListAdapter(adapter);
      } else adapter.notifyDataSetChanged();
   }

   @Override
   public void onListItemClick(ListView l, View v, int position, long id) {
      super.onListItemClick(l, v, position, id);
      // Header rows are not records: with one header, position 3 maps to adapter item 2; type 1
      // opens the record read-only.
      if (position < l.getHeaderViewsCount()) return;
      MaterialSupply item = (MaterialSupply) adapter.getItem(position - l.getHeaderViewsCount());
      MaterialSupplyDeatailActivity.newInstance(this, MaterialSupplyDeatailActivity.class, new BaseParams().setItem(item).setFrom(from).setType(1), requestCodeDetail);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode != Activity.RESULT_OK) return;
      // Only detail results with OK trigger a reload; the detail screen sets OK after a successful
      // save, delete, evaluation or alter.
      if (requestCode == requestCodeDetail) refreshFromTop();
   }
}
