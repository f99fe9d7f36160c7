/*
 * Displays one material or component arrival plan entry in labelled rows. initData starts a
 * one-time location request and resolves the params, with empty defaults for missing data.
 * initView sets the title, locks the editable rows when the type is 1, and fills every row from
 * the entry.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.PlanMaterialDetailParams;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.ddProjectStageDefDate;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class PlanMaterialDetailFragment extends BaseFragment {
    @BindView(R.id.slv_materialName)
    SingleLineViewNew mSlvMaterialName;
    @BindView(R.id.slv_aheadDays)
    SingleLineViewNew mSlvAheadDays;
    @BindView(R.id.slv_mnumber)
    SingleLineViewNew mSlvMnumber;
    @BindView(R.id.slv_mtype)
    SingleLineViewNew mSlvMtype;
    @BindView(R.id.slv_remark)
    MultiLinesViewNew mSlvRemarkInfo;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regDate)
    SingleLineViewNew mSlvRegDate;

    private PlanMaterialDetailParams params;
    private ddProjectStageDefDate stageDefDate;
    private RMaterialAheadList materialAhead;

    @Override
    public void initData() {
        super.initData();
        // Starts a one-time location lookup through LocationUtil; nothing else in this class reads
        // a result.
        LocationUtil.locateOnce(mActivity);
        if (!(mBaseParams instanceof PlanMaterialDetailParams)) {
            // Params of any other type fall back to no item, no main item and type 1, which makes
            // the screen read-only.
            params = new PlanMaterialDetailParams(null, null, 1);
        } else {
            params = (PlanMaterialDetailParams) mBaseParams;
        }
        // Empty entities replace missing ones, so the getters in fillFields always have an object
        // to call.
        materialAhead = params.getItem() == null ? new RMaterialAheadList() : params.getItem();
        stageDefDate = params.getItemMain() == null ? new ddProjectStageDefDate() : params
                .getItemMain();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan_material_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleCustom("材料/构件进场计划详情");
        // Type 1 locks five rows; the staff name and registration date rows are not in this list.
        if (params.getType() == 1) MyViewUtil.setInputEnabled(false, new SingleLineView[]{mSlvAheadDays,
                mSlvMaterialName, mSlvMnumber, mSlvMtype, mSlvRemarkInfo});
        fillFields(materialAhead);
    }

    private void fillFields(RMaterialAheadList model) {
        if (model == null) return;
        // Keeps the field pointing at the entry that was actually shown.
        materialAhead=model;
        mSlvMaterialName.setTextContent(model.getMaterialName());
        // Numbers are joined with "" to make strings and passed to defaultIfEmpty with "0" as the
        // fallback.
        mSlvAheadDays.setTextContent(MyStringUtil.defaultIfEmpty(model.getAheadDays() + "", "0"));
        mSlvMnumber.setTextContent(MyStringUtil.defaultIfEmpty(model.getMnumber() + "", "0"));
        mSlvMtype.setTextContent(model.getMtype());
        mSlvRemarkInfo.setTextContent(model.getRemarkInfo());
        mSlvRegStaffName.setTextContent(model.getRegStaffName());
        mSlvRegDate.setTextContent(model.getRegDate());
    }
}
