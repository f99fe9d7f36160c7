/*
 * Hosts a PersonHomeMypostFragment built from this activity's mBaseParams as its single fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonHomeMypostActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return PersonHomeMypostFragment.newInstance(mBaseParams,new PersonHomeMypostFragment());
    }
}
