/*
 * Shows one plan stage's fields as a form of single-line widgets. initData calls
 * LocationUtil.locateOnce and resolves the params and the stage being shown, falling back to empty
 * objects where missing. onCreateView inflates the layout and binds the widget fields. initView
 * wires the start time, end time and milestone widgets to pickers that write into both the stage
 * and the displayed text. For type 1 it then disables five of the widgets, and it finishes by
 * filling every field through showStage.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.entity.PlanStageDetailParams;
import com.velvenor.manageproject.entity.ddProjectStageDefDate;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.Date;

public class PlanStageDetailFragment extends BaseFragment {
    @BindView(R.id.slv_chargeManName)
    SingleLineViewNew mSlvChargeManName;
    @BindView(R.id.slv_ifMilepost)
    SingleLineViewNew mSlvIfMilepost;
    @BindView(R.id.slv_planETime)
    SingleLineViewNew mSlvPlanETime;
    @BindView(R.id.slv_planSTime)
    SingleLineViewNew mSlvPlanSTime;
    @BindView(R.id.slv_regDate)
    SingleLineViewNew mSlvRegDate;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_stageName)
    SingleLineViewNew mSlvStageName;

    /**
     * Taken from mBaseParams when it is a PlanStageDetailParams; it supplies the stage, its
     * parent, the type and the title.
     */
    private PlanStageDetailParams params;
    private ddProjectStageDefDate stage;
    private ddProjectStageDefDate parentStage;

    @Override
    public void initData() {
        super.initData();
        LocationUtil.locateOnce(mActivity);
        if (mBaseParams instanceof PlanStageDetailParams) {
            params = (PlanStageDetailParams) mBaseParams;
        } else {
            // The fallback has a null item and type 1, so a screen opened without suitable params
            // shows an empty stage as the read-only detail view.
            params = new PlanStageDetailParams(null, 1);
        }
        // Substituting empty stages for null items lets the listeners and showStage call getters
        // and setters without null checks.
        stage = params.getItem() == null ? new ddProjectStageDefDate() : params.getItem();
        parentStage = params.getItemParent() == null ? new ddProjectStageDefDate() : params.getItemParent();
        // Type 1 is the read-only detail view.
        if (1 == params.getType()) {
            params.setTitle("详情");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_plan_stage_detail, container, false);
        // Fills the @BindView fields from this layout. They stay null until this call, so any code
        // touching the widgets must run after it.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom(params.getTitle());
        // Opens a time dialog seeded with the stage's current start time. A chosen date is stored
        // in the stage and shown in the field, both formatted as "yyyy-MM-dd HH:mm".
        mSlvPlanSTime.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(stage
                    .getPlanSTime())).setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        // A null date means nothing was chosen, so the stage and the field are
                        // left unchanged.
                        if (date == null) {
                            return;
                        }
                        stage.setPlanSTime(MyDateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
                        mSlvPlanSTime.setTextContent(MyDateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
                    }
                }), 0);
            }
        });
        // The same flow as the start time, but for the end time; no check relates the two times.
        mSlvPlanETime.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(stage
                    .getPlanETime())).setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        if (date == null) {
                            return;
                        }
                        stage.setPlanETime(MyDateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
                        mSlvPlanETime.setTextContent(MyDateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
                    }
                }), 0);
            }
        });
        mSlvIfMilepost.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offers the choices from ddProjectStageDefDate.getListIfMilePost. The chosen
                // object's code is stored in the stage, while its name is what the field displays.
                showDialog(SimpleArrayCallBackDialogFragment.newInstance
                    (ddProjectStageDefDate.getListIfMilePost(mActivity)).setCallBack(new
                    BaseArrayCallBackDialogFragment.CallBack<BaseSelectObject>() {
                        @Override
                        public void select(BaseSelectObject object) {
                            if (object == null) {
                                return;
                            }
                            stage.setIfMilepost(object.getCode());
                            mSlvIfMilepost.setTextContent(object.getName());
                        }
                    }));
            }
        });
        // Type 1 disables input on five widgets; the registration staff and date widgets are not
        // in this array.
        if (params.getType() == 1) {
            MyViewUtil.setInputEnabled(false, new SingleLineView[]{mSlvChargeManName, mSlvIfMilepost,
                mSlvPlanETime, mSlvPlanSTime, mSlvStageName});
        }
        // Runs after the listeners are wired, and fills every field, including the registration
        // fields, from the resolved stage.
        showStage(stage);
    }

    /**
     * Only calls super, so this fragment adds no menu items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Also replaces the stored stage with the argument, so the picker listeners then write into
     * the stage being displayed. A null argument leaves both the stage and the fields unchanged.
     */
    private void showStage(ddProjectStageDefDate stage) {
        if (stage == null) {
            return;
        }
        this.stage = stage;
        mSlvChargeManName.setTextContent(stage.getChargeManName());
        mSlvPlanETime.setTextContent(stage.getPlanETime());
        mSlvPlanSTime.setTextContent(stage.getPlanSTime());
        mSlvStageName.setTextContent(stage.getStageName());
        // A milepost value that MyStringUtil.equalsIgnoreCaseTrimmed matches to "T" shows 是; any
        // other value, including one that fails the match, shows 否.
        mSlvIfMilepost.setTextContent(MyStringUtil.equalsIgnoreCaseTrimmed(stage.getIfMilepost(),
            "T") ? "是" : "否");
        mSlvRegStaffName.setTextContent(stage.getRegStaffName());
        mSlvRegDate.setTextContent(stage.getRegDate());
    }
}
