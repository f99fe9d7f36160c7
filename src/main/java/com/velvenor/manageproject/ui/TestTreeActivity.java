package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Activity whose only fragment is a new TestTreeFragment, which lists district rows as a tree.
 */
public class TestTreeActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment()
    {
        return new TestTreeFragment();
    }

}
