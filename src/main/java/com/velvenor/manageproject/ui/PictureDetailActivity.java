/*
 * Shows one picture full screen by hosting a PictureFragment built with this activity's base
 * params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PictureDetailActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return BaseFragment.newInstance(mBaseParams, new PictureFragment());
	}

	/**
	 * The path goes into remark; PictureFragment uses a non-empty remark in place of its own
	 * argument.
	 */
	public static BaseParams createParams(String path){
		BaseParams params=new BaseParams<>();
		params.setRemark(path);
		return params;
	}

}
