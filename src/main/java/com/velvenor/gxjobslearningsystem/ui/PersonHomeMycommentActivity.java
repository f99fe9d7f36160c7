/*
 * Hosts a PersonHomeMycommentFragment built from this activity's mBaseParams as its single
 * fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonHomeMycommentActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return PersonHomeMycommentFragment.newInstance(mBaseParams,new PersonHomeMycommentFragment());
    }
}
