/*
 * Hosts two pager pages, both built from the same mBaseParams: the first lists the user's unified
 * exams and the second uses MineZcJnTestedFragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;

public class PersonHomeTestActivity extends BasePagerActivity {
    @Override
    protected Fragment createFragmentOne() {
        return PersonHomeTestFragment.newInstance(mBaseParams, new PersonHomeTestFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        return MineZcJnTestedFragment.newInstance(mBaseParams, new MineZcJnTestedFragment());
    }

    @Override
    protected int[] createTitle() {
        // Title resources, in the same order as the two fragments above.
        return new int[]{R.string.learn_str_my_kaoshi_list, R.string.learn_str_my_zc_kaoshi_list};
    }
}
