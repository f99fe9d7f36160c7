/*
 * Shows the construction-progress screen, with a planned-stage row and an actual-stage row.
 * onCreateView inflates the layout and binds the views with ButterKnife, and initView then
 * attaches the click listeners. Tapping either row opens ProjectStageListActivity with from set to
 * 1 and request code 0.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.neimeng.R;

public class ProjectStageDetailFragment extends BaseFragment {

    @BindView(R.id.tv_planStage)
    TextView mTvPlanStage;
    @BindView(R.id.ll_planStage)
    LinearLayout mLlPlanStage;
    @BindView(R.id.tv_actualStage)
    TextView mTvActualStage;
    @BindView(R.id.ll_actualStage)
    LinearLayout mLlActualStage;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_project_stage,container,false);
        // Binding has to happen here so the four fields are set before initView reads mLlPlanStage
        // and mLlActualStage. The returned Unbinder is not stored.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("工程进度");
        mLlPlanStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the stage list with fresh BaseParams whose from value is 1; the stage list
                // fragments later read this as their from value.
                BaseVolleyActivity.newInstance(ProjectStageDetailFragment.this,ProjectStageListActivity.class,new BaseParams().setFrom(1),0);
            }
        });
        mLlActualStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target, parameters and request code as the planned-stage row.
                BaseVolleyActivity.newInstance(ProjectStageDetailFragment.this,ProjectStageListActivity.class,new BaseParams().setFrom(1),0);
            }
        });
    }
}
