/*
 * Hosts a two-page person picker: a tree page and a list page, titled by the unitPerson and
 * otherUnitPerson strings. Both pages are built from the same incoming params. Whenever a person
 * is checked or unchecked on one page, the activity passes the change to the other page so both
 * keep the same selection. The tree page writes the final result under the extra keys declared
 * here.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

public class PersonSelectPagerActivity extends BasePagerActivity implements
        OtherPersonSelectListFragment.Callback, PersonSelectTreeFragment.Callback
{
    private PersonSelectTreeFragment treeFragment;
    private OtherPersonSelectListFragment listFragment;

    /**
     * Result extra keys. The tree fragment puts the confirmed selection under these keys, so
     * callers must read it back with the same constants. Every key is prefixed with the tree
     * fragment's simple class name.
     */
    public static final String extraNames = PersonSelectTreeFragment.class.getSimpleName() + ".EXTRA_NAMES";
    public static final String extraJobNos = PersonSelectTreeFragment.class.getSimpleName() + ".EXTRA_JOBNOS";
    public static final String extraDeptNames = PersonSelectTreeFragment.class.getSimpleName() + ".EXTRA_DEPTNAMES";
    public static final String extraDeptCode = PersonSelectTreeFragment.class.getSimpleName() + ".EXTRA_DEPCODE";
    public static final String extraManageOrgName = PersonSelectTreeFragment.class.getSimpleName() + ".EXTRA_MANAGEORG_NAME";
    public static final String extraManageOrgCode = PersonSelectTreeFragment.class.getSimpleName() + ".EXTRA_MANAGEORG_CODE";

    /**
     * Packs the caller's input: the comma-separated jobNos go in code and creator goes in name.
     * The tree fragment splits both on commas to pre-check people, so the two lists must line up
     * position by position.
     */
    public static BaseParams buildParams(int fromType, String jobNos, String creator)
    {
        BaseParams baseParams = new BaseParams();
        baseParams.setName(creator);
        baseParams.setCode(jobNos);
        baseParams.setFrom(fromType);
        return baseParams;
    }

    @Override
    protected Fragment createFragmentOne()
    {
        // Any from value other than 0 is passed to the page as 2; for example, from 5 gives 2. The
        // fragment reference is kept so onNodeChecked can reach this page later.
        treeFragment = (PersonSelectTreeFragment) PersonSelectTreeFragment
                .newInstance(PersonSelectTreeFragment.buildParams(mBaseParams.getFrom() == 0 ? 0 : 2, mBaseParams.getCode(), mBaseParams
                                .getName())
                        , new PersonSelectTreeFragment());
        return treeFragment;
    }

    @Override
    protected Fragment createFragmentTwo()
    {
        listFragment = (OtherPersonSelectListFragment) OtherPersonSelectListFragment
                .newInstance(OtherPersonSelectListFragment.buildParams(mBaseParams.getFrom() == 0 ? 0 : 2, mBaseParams.getCode(), mBaseParams
                                .getName())
                        , new OtherPersonSelectListFragment());
        return listFragment;
    }

    @Override
    protected int[] createTitle()
    {
        return new int[]{R.string.unitPerson, R.string.otherUnitPerson};
    }

    /**
     * Sends a check change made on the tree page to the list page. listFragment is only set once
     * createFragmentTwo has run.
     */
    @Override
    public void onTreeNodeChecked(ZTreeNode node, boolean isChecked)
    {
        listFragment.updateSelection(node, isChecked);
    }

    @Override
    public void onNodeChecked(ZTreeNode zTreeNode, boolean isChecked)
    {
        treeFragment.updateSelection(zTreeNode, isChecked);
    }

    /**
     * The passed arguments are ignored: the title is always fixed to the selectPerson string.
     */
    @Override
    protected void setFixedTitle(boolean isFixedTitle, String title)
    {
        super.setFixedTitle(true, getString(R.string.selectPerson));
    }
}
