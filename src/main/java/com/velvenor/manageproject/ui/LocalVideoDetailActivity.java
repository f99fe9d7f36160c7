/*
 * Hosts one LocalVideoDetailFragment built from this activity's mBaseParams; createParams puts the
 * video file path in the remark field, which the fragment's initData reads.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class LocalVideoDetailActivity extends SingleFragmentActivity
{

	@Override
	protected Fragment createFragment()
	{
		return BaseFragment.newInstance(mBaseParams, new LocalVideoDetailFragment());
	}

	public static BaseParams createParams(String filePath)
	{
		BaseParams params = new BaseParams();
		params.setRemark(filePath);
		return params;
	}
}
