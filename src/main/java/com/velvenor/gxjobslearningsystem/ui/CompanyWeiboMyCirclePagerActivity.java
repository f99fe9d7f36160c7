/*
 * Hosts one circle in a two-page pager: page one shows the circle's topic forum list and page two
 * shows its member list. The circle is read from the intent before super.onCreate runs, so it is
 * already set if the base class calls the factory methods during its own onCreate. The title
 * labels come from createTitle. setFixedTitle always shows the circle name, whatever arguments it
 * receives.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;
import com.velvenor.gxjobslearningsystem.entity.MyCircle;

public class CompanyWeiboMyCirclePagerActivity extends BasePagerActivity {
    private MyCircle circle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        circle = (MyCircle) getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.MyCircleMembersListFragment.EXTRA_VALUE");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragmentOne() {
        return CompanyWeiboForumListFrament.newInstance("CIRCLE", circle.getId());
    }

    @Override
    protected Fragment createFragmentTwo() {
        return CompanyWeiboMyCircleMembersListFragment.newInstance(circle);
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.learn_circleTopic, R.string.learn_circleMember};
    }

    @Override
    protected void setFixedTitle(boolean isFixed, String text) {
        // Both arguments are ignored: the title is always fixed and always set to the circle's
        // name.
        super.setFixedTitle(true, circle.getCirclename());
    }
}
