/*
 * Pager activity whose first page is MyTestFragment and whose second is MineJnZcFragment. Each
 * page is given the activity's mBaseParams through newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;

public class MyTestActivity extends BasePagerActivity {

    @Override
    protected Fragment createFragmentOne() {
        MyTestFragment fragment = new MyTestFragment();

        return MyTestFragment.newInstance(mBaseParams, fragment);
    }

    @Override
    protected Fragment createFragmentTwo() {
        MineJnZcFragment fragment = new MineJnZcFragment();

        return MineJnZcFragment.newInstance(mBaseParams, fragment);
    }

    @Override
    protected int[] createTitle() {
        // The titles follow the same order as createFragmentOne and createFragmentTwo.
        return new int[]{
                R.string.learn_title_ks_rw, R.string.learn_title_jn_zc
        };
    }
}
