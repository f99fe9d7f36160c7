/*
 * Hosts the project-type picker fragment; callers prepare its input with buildParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class WeekProjectTypeListActivity extends SingleFragmentActivity
{
	/**
	 * Packs the three query values into generic slots. WeekProjectTypeListFragment.getparameters
	 * reads id, remark and code back as modeId, dimension and projectKindCode, so both sides must
	 * use the same slots.
	 */
	public static BaseParams buildParams(String modelId, String dimension, String projectKindCode)
	{
		BaseParams baseParams = new BaseParams();
		baseParams.setId(modelId);// modelId
		baseParams.setRemark(dimension);// dimension
		baseParams.setCode(projectKindCode);// projectKindCode
		return baseParams;
	}

    @Override
    protected Fragment createFragment()
    {
		return BaseFragment.newInstance(mBaseParams, new WeekProjectTypeListFragment());
    }
}
