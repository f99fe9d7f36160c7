/*
 * Shows one plan stage as two pages: a detail page and a material list. Both pages are built from
 * the BaseParams stored in the launching intent under BaseFragment.EXTRA_PARAMS.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

public class PlanStagePagerActivity extends BasePagerActivity {
	private PlanStageDetailFragment detailFragment;
	private PlanMaterialListFragment materialFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the params are already in place for anything the base
		// class does during creation.
		mBaseParams = (BaseParams) getIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected Fragment createFragmentOne() {
		mBaseParams = (BaseParams) getIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
		// The params are read again from the intent here, so the fragment gets them regardless of
		// whether onCreate's assignment has happened.
		detailFragment = (PlanStageDetailFragment) BaseFragment.newInstance(mBaseParams, new PlanStageDetailFragment());
		return detailFragment;
	}

	@Override
	protected Fragment createFragmentTwo() {
		mBaseParams = (BaseParams) getIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
		materialFragment = (PlanMaterialListFragment) BaseListFragment.newInstance(mBaseParams, new PlanMaterialListFragment());
		return materialFragment;
	}

	//获取与Fragment一一对应的Title
	@Override
	protected int[] createTitle(){
		// Order matters: the first title labels createFragmentOne's detail page and the second
		// labels createFragmentTwo's material list.
		return new int[]{R.string.planDetail,R.string.planMaterialAhead};
	}
}
