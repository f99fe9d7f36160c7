/*
 * Hosts a single project-detail fragment and passes its own mBaseParams to it. It picks the
 * executor screen or the plain info screen from the project's kind code.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.utils.MyStringUtil;

public class Tj2ProjectInfoActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		// A missing or mistyped item becomes an empty RProjectListMain, so the kind-code test
		// below never runs on a null project.
		RProjectListMain project = mBaseParams.getItem() instanceof RProjectListMain ?
				(RProjectListMain) mBaseParams.getItem() : new RProjectListMain();
		return BaseFragment.newInstance(mBaseParams, (MyStringUtil
				.startsWithText(project.getProjectKindCode(), "dz"))? new Tj2ProjectInfoExecutorFragment()
				: new Tj2ProjectInfoFragment
		());
	}
}
