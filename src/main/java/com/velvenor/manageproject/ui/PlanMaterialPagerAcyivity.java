/*
 * Shows three tabs about material plans: the entry plan list, the material count list, and the
 * list fetched with isGetAll "F". Each tab fragment is built with this activity's mBaseParams.
 * createTitle must keep its three string ids in the same order as the three fragments.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.neimeng.R;

public class PlanMaterialPagerAcyivity extends BasePagerActivity {
    @Override
    protected Fragment createFragmentOne() {
        return PlanMaterialInListFragment.newInstance(mBaseParams, new PlanMaterialInListFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        return MaterialCountListFragment.newInstance(mBaseParams, new MaterialCountListFragment());
    }

    @Override
    protected Fragment createFragmentThree() {
        return PlanMaterialInOverListFragment.newInstance(mBaseParams, new PlanMaterialInOverListFragment());
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.planAhead, R.string.material_count, R.string.planMaterialAheadOver};
    }

    /**
     * Ignores both arguments and always asks the base class for a fixed title showing the
     * planMaterialAhead string.
     */
    @Override
    protected void setFixedTitle(boolean needFixed, String title) {
        super.setFixedTitle(true, getString(R.string.planMaterialAhead));
    }
}
