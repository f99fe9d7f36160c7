/*
 * Single-fragment host that passes its incoming params unchanged to a PersonTreeFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PersonTreeActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return PersonTreeFragment.newInstance(mBaseParams, new PersonTreeFragment());
    }
}
