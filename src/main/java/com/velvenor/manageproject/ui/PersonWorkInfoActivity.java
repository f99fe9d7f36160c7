/*
 * Shows four tabs about one person: work records, record type counts, sign records and login
 * records, titled in that order by createTitle. Every tab is keyed by the job number taken from
 * the ZTreeNode passed as the params item. The header shows that node's extParam3.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.entity.SignParams;
import com.velvenor.manageproject.neimeng.R;

public class PersonWorkInfoActivity extends BasePagerActivity
{

    @Override
    protected Fragment createFragmentOne()
    {
        // Work record page filtered to this person's job number.
        return BaseFragment.newInstance(
                BusinessRecordListActivity.createParamsWithNode(getString(R.string.workRecord)
                        , "", false, null, "10000059420116", getJobNo(), 4)
                , new BusinessRecordListFragment());
    }

    @Override
    protected Fragment createFragmentTwo()
    {
        return BaseFragment.newInstance(TJPersonBusinessRecordTypeListFragment.createParams(getJobNo())
                , new TJPersonBusinessRecordTypeListFragment());
    }

    @Override
    protected Fragment createFragmentThree()
    {
        // Sign list scoped to this person's job number, with typeFrom set to 2.
        SignParams signParams = new SignParams();
        signParams.setJobNos(getJobNo());
        signParams.setTypeFrom(2);
        return SignListFragment.newInstance(signParams, new SignListFragment());
    }

    @Override
    public Fragment createFragmentFour()
    {
        BaseParams params = new BaseParams();
        params.setCode(getJobNo());
        return PersonCountListFragment.newInstance(params, new PersonCountListFragment());
    }

    /**
     * The params item must be a ZTreeNode: any other item type throws ClassCastException, and a
     * null item throws NullPointerException.
     */
    private String getJobNo()
    {
        ZTreeNode node = (ZTreeNode) mBaseParams.getItem();
        return node.getCustomAttrs();
    }

    @Override
    protected int[] createTitle()
    {
        return new int[]{R.string.personWorkRecord, R.string.typeCollect, R.string.signRecord, R.string.loginRecord};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ZTreeNode projectInfo = (ZTreeNode) mBaseParams.getItem();
        TextView projectName = (TextView) findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
        TextView stageName = (TextView) findViewById(R.id.tv_stageName);
        // The stage name line is hidden, and the project name line is reused to show the person
        // node's extParam3.
        stageName.setVisibility(View.GONE);
        projectName.setText(projectInfo.getExtParam3());
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_project_stage;
    }
}
