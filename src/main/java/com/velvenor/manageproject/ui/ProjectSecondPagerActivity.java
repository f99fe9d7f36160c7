/*
 * Builds a four-tab pager for the current project: progress, work records, a remaining-problems
 * list built from fixed node parameters, and a "more" menu built from a fixed GuideMenu item.
 * createTitle gives the tab labels in the order progress, work record, remaining problems, more.
 * The title bar is always two lines and ignores the title and subtitle passed in. It shows the
 * current project's name, with its begin and finish dates joined by " ~ " as the subtitle.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

/**
 * 项目第二级ViewPager
 */
public class ProjectSecondPagerActivity extends BasePagerActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabLayoutBackground(R.color.standard_background);
    }

    @Override
    protected Fragment createFragmentOne() {
        return new ProjectProgressNewFragment();
    }

    @Override
    protected Fragment createFragmentTwo() {
        return BaseFragment.newInstance(mBaseParams,new TJBusinessWorkRecordTabFragment());

    }

    @Override
    public Fragment createFragmentThree(){
        // The remaining-problems tab reuses the business record list fragment, fed with parameters
        // from createParamsWithNode rather than this activity's own base params.
        return BaseFragment.newInstance(BusinessRecordListActivity.createParamsWithNode(getString(R.string.remainProblem),"",true,null,
                "10000060800200",null,0),new BusinessRecordListFragment());
    }

    @Override
    public Fragment createFragmentFour(){
        GuideMenu target = new GuideMenu("", "2041");
        // The "more" tab gets fresh BaseParams holding only the GuideMenu item, not mBaseParams.
        return MoreSecondFragment.newInstance(new BaseParams<GuideMenu>().setItem(target), new MoreSecondFragment());
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.jindu,R.string.projectWorkRecord,R.string.remainProblem,R.string.more};
    }

    @Override
    protected void setFixedTitle(boolean ifTwoLineTitle, String title, String subTitle) {
        // A project must already be set in CurrentProject, because its fields are read directly
        // below.
        RProjectListMain currentProject = CurrentProject.getInstance().getProject();
        // Subtitle reads "begin ~ finish", using the project's begin-work date and finish date as
        // stored.
        String mySubTitle = MyStringUtil.concatAll(currentProject.getBeginWorkDate()," ~ ",currentProject.getFinishDate());
        super.setFixedTitle(true, currentProject.getProjectName(),mySubTitle);
    }
}
