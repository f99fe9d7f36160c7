/*
 * Builds a three-tab pager of project stage lists: current stages, unfinished stages and finished
 * stages. All three tabs share this activity's base parameters. The title is always the fixed
 * project-progress text, shown as a two-line title.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.neimeng.R;

/**
 * 项目进度列表ViewPager
 */
public class ProjectStageListActivity extends BasePagerActivity {


    @Override
    protected Fragment createFragmentOne() {
        return ProjectNowProgressListFragment.newInstance(mBaseParams, new ProjectNowProgressListFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        // "F" and "T" are sent to the server as the ifECommit filter; per createTitle, "F" is the
        // not-finished tab and "T" the finished one.
        return ProjectStageNewListFragment.newIfCommitInstance(mBaseParams, "F");
    }

    @Override
    public Fragment createFragmentThree() {
        return ProjectStageNewListFragment.newIfCommitInstance(mBaseParams, "T");
    }

    @Override
    protected void setFixedTitle(boolean ifTwoLineTitle, String title) {
        super.setFixedTitle(true, "项目进度");
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.currentStage, R.string.notFinish, R.string.hasFinish};
    }
}
