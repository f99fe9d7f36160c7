/*
 * Hosts a PersonHomeMycoureseFragment built from this activity's mBaseParams as its single
 * fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonHomeMycoureseActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return PersonHomeMycoureseFragment.newInstance(mBaseParams,new PersonHomeMycoureseFragment());
    }
}
