/*
 * Opens the sign-in list screen, wrapping a SignCollectListFragment with the activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SignCollectListActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return BaseFragment.newInstance(mBaseParams, new SignCollectListFragment());
	}

	/**
	 * Bundles the project id, the title, the date text as remark, and the from flag; from 1 makes
	 * list rows open navigation.
	 */
	public static BaseParams newParams(String id, String title, String remark, int from) {
		BaseParams params = new BaseParams();
		params.setId(id);
		params.setTitle(title);
		params.setRemark(remark);
		params.setFrom(from);
		return params;
	}
}
