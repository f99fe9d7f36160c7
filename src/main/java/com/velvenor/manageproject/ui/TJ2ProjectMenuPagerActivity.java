/*
 * Pager activity with four tabs (project details, sign-in, work record and scene monitor), each
 * backed by its own fragment. Its fixed title always shows the current project's name and date
 * range, whatever arguments the base class passes.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

@SuppressLint("Registered")
public class TJ2ProjectMenuPagerActivity extends BasePagerActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTabLayoutBackground(R.color.standard_background);
	}

	@Override
	protected int[] createTitle()
	{
		return new int[]{R.string.projectDetail, R.string.sign_in, R.string.projectWorkRecord, R.string.sceneMonitor};
	}

	@Override
	protected Fragment createFragmentOne()
	{
		return new ProjectDetailFragment();
	}

	@Override
	protected Fragment createFragmentTwo()
	{
		return new SignDetailFragment();
	}

	@Override
	public Fragment createFragmentThree()
	{
		// Only the work record tab receives this activity's mBaseParams.
		return BaseFragment.newInstance(mBaseParams, new TJBusinessWorkRecordTabFragment());
	}

	@Override
	public Fragment createFragmentFour()
	{
		return new MonitorListFragment();
	}

	@Override
	protected void setFixedTitle(boolean checked, String title, String subTitle)
	{
		RProjectListMain project = CurrentProject.getInstance().getProject();
		// Ignores its arguments and reads CurrentProject, which the list screen sets before
		// opening this activity; the subtitle joins the begin and finish dates with " ~ ".
		super.setFixedTitle(true, project.getProjectName(), MyStringUtil.concatAll(new String[]{project.getBeginWorkDate(), " ~ ", project.getFinishDate()}));
	}

	@Override
	public int setCurrentTab()
	{
		// Returns 2, the value the base class uses to choose the tab shown first.
		return 2;
	}

}
