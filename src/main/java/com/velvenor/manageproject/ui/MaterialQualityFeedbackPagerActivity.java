/*
 * Shows one feedback in two tabs, the detail form and its reply list, and builds both from this
 * activity's incoming params. The title ids are listed in the same order as fragment one and
 * fragment two.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.neimeng.R;

public class MaterialQualityFeedbackPagerActivity extends BasePagerActivity {
    @Override
    protected Fragment createFragmentOne() {
        return MaterialQualityFeedbackDetailFragment.newInstance(mBaseParams, new MaterialQualityFeedbackDetailFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        return MaterialQualityReplyListFragment.newInstance(mBaseParams, new MaterialQualityReplyListFragment());
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.feedback, R.string.reply};
    }
}
