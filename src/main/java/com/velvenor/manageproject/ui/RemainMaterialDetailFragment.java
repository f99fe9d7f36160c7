/*
 * Shows, registers or edits one surplus-material record, and the params type picks the mode: 2
 * registers a new record, 1 shows one read-only, and 3 edits one. initData sets the title and menu
 * flags, and for a new record it also sets a fresh id and makes the current user the registrant.
 * initView fills the views and hooks up the material and type pickers, whose picks come back
 * through onActivityResult. Menu item 2 saves, 3 opens the edit screen and 4 deletes, and a save
 * or delete that succeeds finishes with RESULT_OK. surplusMaterial is the shared record that the
 * pickers update and saveMaterial reads.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.RemainMaterialDetailParams;
import com.velvenor.manageproject.entity.SurplusMaterial;
import com.velvenor.manageproject.entity.rMaterialTypeArea;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class RemainMaterialDetailFragment extends BaseFragment {
    @BindView(R.id.slv_materialName)
    SingleLineViewNew mSlvMaterialName;
    @BindView(R.id.slv_unitName)
    SingleLineViewNew mSlvUnitName;
    @BindView(R.id.slv_totalReach)
    SingleLineViewNew mSlvTotalReach;
    @BindView(R.id.slv_remainMaterial)
    SingleLineViewNew mSlvRemainMaterial;
    @BindView(R.id.slv_dealDesc)
    MultiLinesViewNew mSlvDealDesc;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regDate)
    SingleLineViewNew mSlvRegDate;
    @BindView(R.id.slv_regAddress)
    SingleLineViewNew mSlvRegAddress;
    @BindView(R.id.slv_mtype)
    SingleLineViewNew mSlvMtype;
    @BindView(R.id.iv_attachImage)
    ImageView mIvAttachImage;
    @BindView(R.id.ll_gallery)
    LinearLayout mLlGallery;
    /**
     * Holds the mode (type), the title and the menu flags. initData replaces a params object of
     * any other class with a type-1 default that has no item.
     */
    private RemainMaterialDetailParams detailParams;
    /**
     * The record being shown or saved. The pickers write materialCode and ext3 into it, and
     * showMaterial swaps it for any non-null record it is given.
     */
    private SurplusMaterial surplusMaterial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remain_material_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        LocationUtil.locateOnce(mActivity);
        // The fallback is built the same way as the edit-screen params below: no item, type 1 and
        // a false third argument.
        detailParams = !(mBaseParams instanceof RemainMaterialDetailParams) ? new RemainMaterialDetailParams(null, 1, false) : (RemainMaterialDetailParams) mBaseParams;
        // With no item, an empty SurplusMaterial is used so that later getters and setters have an
        // object to work on.
        surplusMaterial = detailParams.getItem() == null ? new SurplusMaterial() : detailParams.getItem();
        // This branch reads the type from mBaseParams and the others read it from detailParams;
        // these are the same object whenever mBaseParams is a RemainMaterialDetailParams.
        if (2 == mBaseParams.getType()) {
            detailParams.setTitle("剩余材料登记");
            detailParams.setShowMenuConfirm(true);
            // A new record gets its random UUID here, before any save, so the upload dialog and
            // the later save request both use this one id.
            surplusMaterial.setId(UUID.randomUUID().toString());
            surplusMaterial.setRegStaffName(mCurrentUser.getRealName());
            surplusMaterial.setRegStaffId(mCurrentUser.getJobNumber());
            // Registration time has minute precision (yyyy-MM-dd HH:mm), and the user's address is
            // stored in ext1.
            surplusMaterial.setRegDate(MyDateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
            surplusMaterial.setExt1(mCurrentUser.getAddress());
        }
        if (1 == detailParams.getType()) {
            detailParams.setTitle("剩余材料详情");
            // Alter and delete are offered only when the detail was not opened from the read menu.
            if (!detailParams.isFromReadMenu()) {
                detailParams.setShowMenuAlter(true);
                detailParams.setShowMenuDelete(true);
            }
        }
        if (3 == detailParams.getType()) {
            detailParams.setTitle("剩余材料修改");
            detailParams.setShowMenuConfirm(true);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(detailParams.getTitle());
        showMaterial(surplusMaterial);
        // Detail mode locks the four input rows and hides the attach icon, while register and edit
        // modes leave them usable.
        if (1 == detailParams.getType()) {
            MyViewUtil.setInputEnabled(false, new SingleLineView[]{mSlvDealDesc, mSlvMaterialName, mSlvRemainMaterial, mSlvMtype});
            mIvAttachImage.setVisibility(View.GONE);
        }
        mIvAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing image list is replaced with an empty one so that showUploadDialog
                // receives a list.
                if (surplusMaterial == null || surplusMaterial.getImageList() == null) {
                    surplusMaterial.setImageList(new ArrayList<>());
                }
                // Uploads are passed the record id, which for a new record is the UUID set in
                // initData.
                MyViewUtil.showUploadDialog(mActivity, surplusMaterial.getId(), "project.r_business_config_record", surplusMaterial.getImageList(), mLlGallery, true, true);
            }
        });
        mSlvMaterialName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen material comes back as request 8 in onActivityResult.
                BaseVolleyActivity.newInstance(RemainMaterialDetailFragment.this, PlanMaterialSearchListActivity.class, null, 8);
            }
        });
        mSlvMtype.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type picker is built from the material code, so with no material chosen the
                // user sees a toast and the picker does not open.
                if (MyStringUtil.isBlank(surplusMaterial.getMaterialCode())) {
                    ToastUtil.showToast("请先选择材料!");
                    return;
                }
                MaterialTypeListActivty.newInstance(RemainMaterialDetailFragment.this, MaterialTypeListActivty.class, MaterialTypeListActivty.newParams(surplusMaterial.getMaterialCode()), 9);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Item ids 2, 3 and 4 here must match the ids checked in onOptionsItemSelected.
        if (detailParams.isShowMenuConfirm()) {
            MenuUtil.addMenuItem(menu, 2, R.string.confirm).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if (detailParams.isShowMenuAlter()) {
            MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if (detailParams.isShowMenuDelete()) {
            MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // only the registering staff may alter or delete the record
        if ((4 == item.getItemId() || 3 == item.getItemId()) && !MyStringUtil.equalsTrimmed(mCurrentUser.getJobNumber(), surplusMaterial.getRegStaffId())) {
            ToastUtil.showToast("只有登记人才能编辑!");
            return true;
        }
        if (2 == item.getItemId()) {
            saveMaterial();
        }
        if (3 == item.getItemId()) {
            // The edit screen gets this same record with type 3 and the read-menu flag carried
            // over, and its result returns as request 7.
            RemainMaterialDetailActivity.newInstance(this, RemainMaterialDetailActivity.class, new RemainMaterialDetailParams(surplusMaterial, 3, detailParams.isFromReadMenu()), 7);
        }
        if (4 == item.getItemId()) {
            // Deletion runs only after the user confirms; cancel does nothing.
            DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除?").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                @Override
                public void select() {
                    deleteMaterial(surplusMaterial.getId());
                }

                @Override
                public void selectCancle() {

                }
            }), "");
        }
        // Handled ids also fall through to the base handler, whose return value becomes this
        // method's result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the record and the views untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A successful edit in the child screen also closes this detail screen and passes
        // RESULT_OK up to whoever opened it.
        if (requestCode == 7) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        if (requestCode == 8) {
            // The returned intent must carry an RMaterialAheadList under EXTRA_PARAMS, and its
            // materialId becomes the record's material code.
            RMaterialAheadList rMateriaBean = (RMaterialAheadList) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            surplusMaterial.setMaterialCode(rMateriaBean.getMaterialId());
            mSlvUnitName.setTextContent(rMateriaBean.getMunit());
            // Only the shown type text is cleared. ext3 keeps any earlier type id until a new type
            // comes back through request 9.
            mSlvMtype.clearContent();
            mSlvMaterialName.setTextContent(rMateriaBean.getMaterialName());
            // The total is looked up by the picked row's id, not by its materialId.
            loadTotalReach(rMateriaBean.getId());
        }
        if (requestCode == 9) {
            rMaterialTypeArea rMaterialType = (rMaterialTypeArea) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
            // The type id goes into ext3 and its name only into the view. saveMaterial later sends
            // that view text as ext2.
            surplusMaterial.setExt3(rMaterialType.getId());
            mSlvMtype.setTextContent(rMaterialType.getTypeName());
        }
    }

    private void showMaterial(SurplusMaterial material) {
        if (material == null) {
            return;
        }
        // The record is stored before the views are filled, so later picks and saves work on it.
        this.surplusMaterial = material;
        mSlvMaterialName.setTextContent(material.getMaterialName());
        mSlvMtype.setTextContent(material.getExt2());
        mSlvUnitName.setTextContent(material.getUnitName());
        // A null total or remainder shows as "0"; any other value shows its own string form.
        mSlvTotalReach.setTextContent(material.getTotalReach() == null ? "0" : "" + material.getTotalReach());
        mSlvRegStaffName.setTextContent(material.getRegStaffName());
        mSlvRegAddress.setTextContent(material.getExt1());
        mSlvDealDesc.setTextContent(material.getDealDesc());
        mSlvRemainMaterial.setTextContent(material.getRemainMaterial() == null ? "0" : "" + material.getRemainMaterial());
        mSlvRegDate.setTextContent(material.getRegDate());
        // The last argument is false only when mBaseParams has type 1, the detail mode.
        MyViewUtil.renderAttachments(mActivity, material.getImageList(), mLlGallery, 1 != mBaseParams.getType());
    }

    private void deleteMaterial(String id) {
        // With no id, no request is sent.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/delete.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", id);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 0 shows the server's message and keeps the screen open. Any other
                // result shows success, sets RESULT_OK and finishes.
                if (base.getResult() == 0) {
                    ToastUtil.showToast(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void saveMaterial() {
        if (surplusMaterial == null) {
            return;
        }
        // If any of these four views returns true from isContentValid(), the save stops with the
        // notComplete toast and nothing is posted.
        if (mSlvMaterialName.isContentValid() || mSlvRemainMaterial.isContentValid() || mSlvMtype.isContentValid() || mSlvDealDesc.isContentValid()) {
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/save.ht");
        // Most values come from the views' current text, while id, materialCode and ext3 come from
        // the record that the pickers keep up to date.
        ParamsNotEmpty param = new ParamsNotEmpty();
        param.put("id", surplusMaterial.getId());
        param.put("dealDesc", mSlvDealDesc.getTextContent());
        param.put("materialCode", surplusMaterial.getMaterialCode());
        param.put("materialName", mSlvMaterialName.getTextContent());
        param.put("ext2", mSlvMtype.getTextContent());
        param.put("ext3", surplusMaterial.getExt3());
        // The record is tied to the project held by CurrentProject at the moment of saving.
        param.put("projectId", CurrentProject.getInstance().getProject().getId());
        param.put("remainMaterial", mSlvRemainMaterial.getTextContent());
        param.put("totalReach", mSlvTotalReach.getTextContent());
        param.put("unitName", mSlvUnitName.getTextContent());
        param.put("ext1", mSlvRegAddress.getTextContent());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, param.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // Same outcome rules as deleteMaterial: 0 keeps the screen open with the server
                // message, and anything else finishes with RESULT_OK.
                if (base.getResult() == 0) {
                    ToastUtil.showToast(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void loadTotalReach(String id) {
        // A blank id skips the lookup and leaves the shown total as it was.
        if (MyStringUtil.isBlank(id)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/collectMaterialData.ht");
        ParamsNotEmpty param = new ParamsNotEmpty();
        param.put("projectId", CurrentProject.getInstance().getProject().getId());
        param.put("materialId", id);
        // Unlike save and delete, this lookup shows no loading indicator.
        mActivity.volleyPost(url, param.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                BaseOriginal<MaterialSupply> base = new Gson().fromJson(response, new TypeToken<BaseOriginal<MaterialSupply>>() {
                }.getType());
                // The total is the materialCount string from the response data, with "0" through
                // defaultIfEmpty when that string is empty, so "" shows "0" and "35" shows "35".
                String totalReach = base.getData().getMaterialCount();
                mSlvTotalReach.setTextContent(MyStringUtil.defaultIfEmpty(totalReach,"0"));
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
