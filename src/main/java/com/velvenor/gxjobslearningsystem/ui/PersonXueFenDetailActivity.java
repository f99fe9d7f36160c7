/*
 * Hosts a PersonXueFenDetailFragment, handing it the activity's mBaseParams through the fragment's
 * newInstance helper.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonXueFenDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PersonXueFenDetailFragment.newInstance(mBaseParams, new PersonXueFenDetailFragment());
    }
}
